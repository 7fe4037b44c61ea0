package app.di2;

import android.content.Context;
import app.auth.AuthRepository;
import app.auth.AuthRepositoryImpl;
import app.network.NetworkStateListener;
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
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        single(module, AppPreferences.class, (scope, it) -> new AppPreferences(get(scope, Context.class)));
        single(module, NetworkStateListener.class, ConnectivityDefinitionKt.getConnectivityDefinition()::invoke);
        single(module, Schedulers.class, (scope, it) -> new Schedulers());
        single(module, FcmTokenRefresher.class, (scope, it) -> new FcmTokenRefresher());
        // Bit 0 of the defaults mask makes AuthRepositoryImpl build its own PhoneAuthRepository.
        single(module, AuthRepository.class, (scope, it) -> new AuthRepositoryImpl(null, 1));
        factory(module, SessionPresenter.class, (scope, it) -> new SessionPresenter(get(scope, AuthRepository.class),
                get(scope, FcmTokenRefresher.class), get(scope, Link.class), get(scope, UserSessionManager.class),
                get(scope, AppPreferences.class), get(scope, Schedulers.class)));
        // Finishing a task, its photos and the rests timeline.
        single(module, photos.PhotoPicker.class, (scope, it) -> new photos.PhotoPicker(get(scope, Context.class)));
        single(module, settings.AppSettings.class, (scope, it) -> new settings.AppSettings());
        single(module, imagecompress.Compressor.class, (scope, it) -> new imagecompress.Compressor(get(scope, Context.class),
                get(scope, app.item.AttachmentUploader.class)));
        single(module, app.eta.DownloadedFileMapper.class, (scope, it) -> new app.eta.DownloadedFileMapper());
        return Unit.INSTANCE;
    }

    static <T> T get(Scope scope, Class<T> type) {
        return scope.get(type, null, null);
    }

    private static <T> void single(Module module, Class<T> type, Function2<Scope, DefinitionParameters, T> definition) {
        declare(module, type, definition, Kind.Single);
    }

    private static <T> void factory(Module module, Class<T> type, Function2<Scope, DefinitionParameters, T> definition) {
        declare(module, type, definition, Kind.Factory);
    }

    private static <T> void declare(Module module, Class<T> type, Function2<Scope, DefinitionParameters, T> definition, Kind kind) {
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(type), null, definition, kind,
                CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
    }
}
