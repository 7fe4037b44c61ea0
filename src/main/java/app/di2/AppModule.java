/*
 * Builds a Koin module as a Function1 over Module. invoke declares each app-wide object with
 * single and each screen model with factory. Both go through declare, which adds a BeanDefinition
 * on the module's root scope. Each definition resolves its dependencies through get only when it
 * is requested, so the order of the declarations does not matter, but every type asked for must be
 * declared in some loaded module. A single is built on first request and then reused; a factory
 * builds a new instance on every request.
 */
package app.di2;

import analytics2.AnalyticsHolder;
import analytics2.ScreenViewTracker;
import android.content.Context;
import app.dashboard.DashboardViewModel;
import app.dashboard.model.DashboardDisplayableFactory;
import app.eta.VehicleMapper;
import app.message.MessageHelper;
import app.network.NetworkStateListener;
import app.selleren.ZaltetiaViewModel;
import app.vehicle.VehicleEvents;
import app.vehicle.VehicleManager;
import app.vehicles.VehicleViewModel;
import app.zaltetia.ZaltetiaPresenter;
import app.zaltetia.ZaltetiaVehicleEvents;
import screen.ScreenViewModel;
import sollato.ZaltetiaController;
import ui.toll.TwoDigitFormatter;
import zaltetia.VehicleTaskScheduler;
import zaltetia.ZaltetiaStateHolder;
import app.item.AttachmentUploader;
import app.main.MainViewModel;
import app.navigation.FragmentListeners;
import app.navigation.ListenerProvider;
import app.registration.RegistrationViewModel;
import app.sync.tasks.TaskDomain;
import app.sync.tasks.TaskEvents;
import app.sync.tasks.TaskSyncManager;
import auth.AuthViewModel;
import driver.DriverEvents;
import driver.DriverSubscriber;
import driver.DriverSync;
import navigation.Navigator;
import pl.brarevo.trucker.R;
import pl.brarevo.trucker.views.main.MainActivity;
import push.ClassRef;
import welcome.WelcomeViewModel;
import app.auth.AuthRepository;
import app.auth.AuthRepositoryImpl;
import app.network2.ConnectivityDefinitionKt;
import link.Link;
import app.session.SessionPresenter;
import app.session2.UserSessionManager;
import app.settings.AppPreferences;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import push.FcmTokenRefresher;
import scheduling.Schedulers;

/**
 * Module body registering the app-wide singletons that no other module declares, and the screens'
 * view models as factories (the screen's ViewModelStore keeps the instance it gets).
 */
public final class AppModule extends Lambda implements Function1 {

    public static final AppModule instance = new AppModule();

    public AppModule() {
        // Arity 1: the function takes the Module as its one argument.
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        // The name is that of the Kotlin receiver; a null module throws here before anything is
        // declared.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The Context comes from the container, so it must be declared before any of these
        // definitions is requested.
        single(module, AppPreferences.class, (scope, it) -> new AppPreferences(get(scope, Context.class)));
        // Each screen model follows the connection with its own listener, started and stopped with it.
        factory(module, NetworkStateListener.class, ConnectivityDefinitionKt.getConnectivityDefinition()::invoke);
        single(module, Schedulers.class, (scope, it) -> new Schedulers());
        single(module, FcmTokenRefresher.class, (scope, it) -> new FcmTokenRefresher());
        // Bit 0 of the defaults mask makes AuthRepositoryImpl build its own PhoneAuthRepository.
        single(module, AuthRepository.class, (scope, it) -> new AuthRepositoryImpl(null, 1));
        // Each request builds a new presenter over the shared repository, token refresher, link,
        // session manager, preferences and schedulers.
        factory(module, SessionPresenter.class, (scope, it) -> new SessionPresenter(get(scope, AuthRepository.class),
                get(scope, FcmTokenRefresher.class), get(scope, Link.class), get(scope, UserSessionManager.class),
                get(scope, AppPreferences.class), get(scope, Schedulers.class)));
        // Finishing a task, its photos and the rests timeline.
        single(module, photos.PhotoPicker.class, (scope, it) -> new photos.PhotoPicker(get(scope, Context.class)));
        single(module, settings.AppSettings.class, (scope, it) -> new settings.AppSettings());
        // The compressor, like the attachment and gallery view models below, resolves
        // AttachmentUploader from the container.
        single(module, imagecompress.Compressor.class, (scope, it) -> new imagecompress.Compressor(get(scope, Context.class),
                get(scope, app.item.AttachmentUploader.class)));
        single(module, app.eta.DownloadedFileMapper.class, (scope, it) -> new app.eta.DownloadedFileMapper());
        // The Resources are taken from the Context once, when the single is first built.
        single(module, DashboardDisplayableFactory.class, (scope, it) -> new DashboardDisplayableFactory(get(scope, Context.class).getResources()));
        // The dashboard model gets its own NetworkStateListener, since that type is declared as a
        // factory.
        factory(module, DashboardViewModel.class, (scope, it) -> new DashboardViewModel(get(scope, VehicleTaskScheduler.class),
                get(scope, ZaltetiaController.class), get(scope, ZaltetiaStateHolder.class),
                get(scope, DashboardDisplayableFactory.class), get(scope, Schedulers.class), get(scope, NetworkStateListener.class)));
        // One formatter for the app; ActionWrapper reads its resources for the e-toll state and
        // alert names.
        single(module, TwoDigitFormatter.class, (scope, it) -> new TwoDigitFormatter(get(scope, Context.class).getResources()));
        // ActionWrapper reads this model's displayableDataFactory as a TwoDigitFormatter when it
        // maps e-toll states.
        factory(module, ZaltetiaViewModel.class, (scope, it) -> new ZaltetiaViewModel(get(scope, ZaltetiaController.class),
                get(scope, ZaltetiaPresenter.class), get(scope, ZaltetiaVehicleEvents.class), get(scope, TwoDigitFormatter.class),
                get(scope, Schedulers.class)));
        single(module, VehicleMapper.class, (scope, it) -> new VehicleMapper());
        single(module, MessageHelper.class, (scope, it) -> new MessageHelper());
        factory(module, VehicleViewModel.class, (scope, it) -> new VehicleViewModel(get(scope, VehicleManager.class),
                get(scope, VehicleEvents.class), get(scope, VehicleMapper.class), get(scope, Schedulers.class)));
        factory(module, ScreenViewModel.class, (scope, it) -> new ScreenViewModel());
        // The main screen's fragment container, where the screens are shown.
        single(module, Navigator.class, (scope, it) -> new Navigator(R.id.container));
        // Each started screen is reported as a screen view.
        single(module, ListenerProvider.class, (scope, it) -> new FragmentListeners(
                new ScreenViewTracker(new AnalyticsHolder(get(scope, Context.class)))));
        // Notifications open the main screen.
        single(module, ClassRef.class, (scope, it) -> new ClassRef(MainActivity.class));
        // Shares the one AppPreferences with the session presenter and the main screen's model.
        factory(module, WelcomeViewModel.class, (scope, it) -> new WelcomeViewModel(get(scope, AppPreferences.class)));
        // Bit 4 of the mask gives the default phone validator.
        factory(module, AuthViewModel.class, (scope, it) -> new AuthViewModel(get(scope, AuthRepository.class),
                get(scope, NetworkStateListener.class), null, 4));
        // Link is resolved from the container; ActionWrapper's linking branch reads its api and
        // schedulers.
        factory(module, RegistrationViewModel.class, (scope, it) -> new RegistrationViewModel(get(scope, Link.class),
                get(scope, Schedulers.class)));
        // Fifteen dependencies in constructor order. The Navigator is the app-wide single, and the
        // NetworkStateListener is a new one.
        factory(module, MainViewModel.class, (scope, it) -> new MainViewModel(get(scope, Link.class),
                get(scope, Navigator.class), get(scope, TaskDomain.class), get(scope, TaskEvents.class),
                get(scope, DriverSync.class), get(scope, DriverEvents.class), get(scope, DriverSubscriber.class),
                get(scope, VehicleManager.class), get(scope, NetworkStateListener.class), get(scope, TaskSyncManager.class),
                get(scope, Schedulers.class), get(scope, AttachmentUploader.class), get(scope, AppPreferences.class),
                get(scope, ZaltetiaController.class), get(scope, ZaltetiaPresenter.class)));
        factory(module, app.task.presentation.AttachmentsViewModel.class, (scope, it) -> new app.task.presentation.AttachmentsViewModel(
                get(scope, app.sync.tasks.TaskEvents.class), get(scope, app.item.ItemHolder.class),
                get(scope, app.sync.tasks.TaskDomain.class), get(scope, app.eta.TasksMapper.class),
                get(scope, app.item.AttachmentUploader.class), get(scope, Schedulers.class), get(scope, imagecompress.Compressor.class)));
        factory(module, app.gallery.GalleryViewModel.class, (scope, it) -> new app.gallery.GalleryViewModel(
                get(scope, app.item.AttachmentUploader.class), get(scope, app.item.ItemHolder.class),
                get(scope, app.eta.DownloadedFileMapper.class), get(scope, imagecompress.Compressor.class), get(scope, Schedulers.class)));
        factory(module, ui.AttachmentViewModel.class, (scope, it) -> new ui.AttachmentViewModel(get(scope, app.item.ItemHolder.class),
                get(scope, app.item.AttachmentUploader.class), get(scope, app.sync.tasks.TaskEvents.class),
                get(scope, imagecompress.Compressor.class)));
        // The task list and a task's details.
        single(module, app.eta.ArrivalEstimationMapper.class, (scope, it) ->
                new app.eta.ArrivalEstimationMapper(get(scope, Context.class).getResources()));
        // Built on the ArrivalEstimationMapper single above; both take the application Resources.
        single(module, app.eta.TasksMapper.class, (scope, it) -> new app.eta.TasksMapper(
                get(scope, app.eta.ArrivalEstimationMapper.class), get(scope, Context.class).getResources()));
        single(module, mappers.TaskComparator.class, (scope, it) -> new mappers.TaskComparator());
        // Two classes named TasksViewModel are declared, this one from tasks.start and one from
        // app.tasks below. Koin keys definitions by class, so they do not clash.
        factory(module, tasks.start.TasksViewModel.class, (scope, it) -> new tasks.start.TasksViewModel(
                get(scope, app.sync.tasks.TaskDomain.class), get(scope, app.sync.tasks.TaskEvents.class),
                get(scope, app.eta.TasksMapper.class), get(scope, Schedulers.class), get(scope, mappers.TaskComparator.class)));
        factory(module, app.taskdetails.TaskDetailsViewModel.class, (scope, it) -> new app.taskdetails.TaskDetailsViewModel(
                get(scope, app.sync.tasks.TaskDomain.class), get(scope, app.sync.tasks.TaskEvents.class),
                get(scope, app.eta.TasksMapper.class), get(scope, Schedulers.class)));
        // A task's rests timeline, and the load date.
        factory(module, app.tasks.TasksViewModel.class, (scope, it) -> new app.tasks.TasksViewModel(
                get(scope, app.sync.tasks.TaskEvents.class), get(scope, app.eta.TasksMapper.class), get(scope, Schedulers.class)));
        factory(module, loaddate.LoadDomainViewModel.class, (scope, it) -> new loaddate.LoadDomainViewModel(
                get(scope, app.events.EventsHolder.class)));
        // The declarations are side effects on the module; Unit is only the Function1's result.
        return Unit.INSTANCE;
    }

    static <T> T get(Scope scope, Class<T> type) {
        // Resolves by class alone, with no qualifier and no parameters; Koin throws if no
        // definition for the type is found.
        return scope.get(type, null, null);
    }

    private static <T> void single(Module module, Class<T> type, Function2<Scope, DefinitionParameters, T> definition) {
        declare(module, type, definition, Kind.Single);
    }

    private static <T> void factory(Module module, Class<T> type, Function2<Scope, DefinitionParameters, T> definition) {
        declare(module, type, definition, Kind.Factory);
    }

    private static <T> void declare(Module module, Class<T> type, Function2<Scope, DefinitionParameters, T> definition, Kind kind) {
        // Every definition sits in the module's root scope with no qualifier and no secondary
        // types. makeOptions(false, false) turns off both override and creation at start. So
        // singles wait for their first request, and a second definition of the same class in the
        // module throws when it is added.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(type), null, definition, kind,
                CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
    }
}
