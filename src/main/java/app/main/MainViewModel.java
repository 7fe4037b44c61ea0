package app.main;

import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.Objects;

import app.dashboard.DashboardFragment;
import app.item.AttachmentUploader;
import app.network.NetworkStateListener;
import app.registration.RegistrationFragment;
import app.settings.AppPreferences;
import app.sync.tasks.TaskDomain;
import app.sync.tasks.TaskEvents;
import app.sync.tasks.TaskSyncManager;
import app.vehicle.VehicleManager;
import base.StateFragment;
import base.Startable;
import driver.DriverEvents;
import driver.DriverSubscriber;
import driver.DriverSync;
import sollato.ZaltetiaController;
import sollato.ZaltetiaDataConsumer;
import sollato.ZaltetiaEventMapper;
import sollato.ThrowableLogger;
import app.zaltetia.ZaltetiaPresenter;
import app.lifecycle.EventLiveData;
import link.Link;
import link.LinkErrorLogger;
import link.LinkResultHandler;
import navigation.Navigator;
import pl.brarevo.trucker.model.request.UserRequest;
import ui.ViewReducer;
import app.rx.RxExtensions;
import scheduling.Schedulers;
import setting.StringSetting;
import mvi.Store;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.collections.CollectionsKt;
/**
 * Main screen: wires task, driver, network and e-toll streams into view events.
 */
public final class MainViewModel extends StateFragment<ScreenAction, ScreenState> implements Startable {
    public final Link link;
    public final Navigator navigator;
    public final TaskDomain taskDomain;
    public final TaskEvents taskEvents;
    public final DriverSync driverAccount;
    public final DriverEvents driverEvents;
    public final DriverSubscriber driverDomain;
    public final VehicleManager vehicleDomain;
    public final NetworkStateListener network;
    public final TaskSyncManager pendingTaskStatus;
    public final Schedulers schedulers;
    public final AttachmentUploader attachmentDomain;
    public final AppPreferences settings;
    public final ZaltetiaController zaltetiaDomain;
    public final EventLiveData<ViewEvent> actions;
    public final Store router;
    /**
     * Holds the subscriptions made in start(). stop() clears it, so start() can subscribe again.
     */
    public final CompositeDisposable disposables;
    /**
     * Holds the subscriptions made in setupViews(). Only onCleared() clears it, so they
     * survive stop/start cycles.
     */
    public final CompositeDisposable taskDisposables;

    public MainViewModel(Link link, Navigator navigator, TaskDomain taskDomain, TaskEvents taskEvents,
            DriverSync driverAccount, DriverEvents driverEvents, DriverSubscriber driverDomain,
            VehicleManager vehicleDomain, NetworkStateListener network, TaskSyncManager pendingTaskStatus,
            Schedulers schedulers, AttachmentUploader attachmentDomain, AppPreferences settings, ZaltetiaController zaltetiaDomain,
            ZaltetiaPresenter zaltetiaVehicleDomain) {
        super();
        this.link = link;
        this.navigator = navigator;
        this.taskDomain = taskDomain;
        this.taskEvents = taskEvents;
        this.driverAccount = driverAccount;
        this.driverEvents = driverEvents;
        this.driverDomain = driverDomain;
        this.vehicleDomain = vehicleDomain;
        this.network = network;
        this.pendingTaskStatus = pendingTaskStatus;
        this.schedulers = schedulers;
        this.attachmentDomain = attachmentDomain;
        this.settings = settings;
        this.zaltetiaDomain = zaltetiaDomain;
        // One-shot channel to the view. Every handler in this package sends through it.
        this.actions = new EventLiveData<>();
        // The router always starts from ScreenState.Initial.
        this.router = new Store(ScreenState.Initial.INSTANCE, new ViewReducer(2));
        this.disposables = new CompositeDisposable();
        this.taskDisposables = new CompositeDisposable();
    }

    @Override
    public Store getRouter() {
        return router;
    }

    @Override
    public void setupViews() {
        ZaltetiaController zaltetia = zaltetiaDomain;
        Observable updates = zaltetia.pushEvents.source;
        io.reactivex.disposables.Disposable zaltetiaDisposable = ia.b_2.c(
                RxExtensions.applySchedulers(
                        updates.filter(new ZaltetiaEventMapper(zaltetia, 0)).map(new ZaltetiaEventMapper(zaltetia, 1)), zaltetia.schedulers),
                ThrowableLogger.INSTANCE, null, new ZaltetiaDataConsumer(zaltetia), 2);
        // Only onCleared() cancels this subscription. stop() leaves it running.
        m4.d_2.a(zaltetiaDisposable, "$this$addTo", zaltetia.compositeDisposable, "compositeDisposable", zaltetiaDisposable);
        taskDomain.dismiss();
        attachmentDomain.dismiss();
        driverDomain.dismiss();
        // With no FCM token yet, the whole re-linking step is skipped.
        String linkedId = link.tokenRefresher.token;
        if (linkedId != null) {
            // Re-link only when a token was sent before and differs from the current one
            boolean shouldLink = false;
            StringSetting storedSetting = link.driverDetailsSettings.get();
            String storedId;
            if (storedSetting == null) {
                storedId = null;
            } else {
                storedId = storedSetting.value;
            }
            // A missing or empty stored id means no link call. For example, linked "A" with stored
            // "B" links, while stored "A" does nothing.
            if (storedId != null && storedId.length() != 0) {
                // The setting is read a second time here. The comparison uses this second read,
                // not storedId.
                StringSetting currentSetting = link.driverDetailsSettings.get();
                if (!Objects.equals(linkedId, currentSetting == null ? null : currentSetting.value)) {
                    shouldLink = true;
                }
            }
            if (shouldLink) {
                UserRequest request = link.wrapLinkedId(link.userStateSettings.loadUser(), linkedId);
                // A null request means no network call is made.
                if (request != null) {
                    io.reactivex.disposables.Disposable linkDisposable = ia.b_2.b(
                            RxExtensions.applySingleSchedulers(link.api.linkAccount(request), link.schedulers),
                            LinkErrorLogger.INSTANCE, new LinkResultHandler(link, linkedId));
                    // Kept in link.compositeDisposable, which this class never clears.
                    m4.d_2.a(linkDisposable, "$this$addTo", link.compositeDisposable, "compositeDisposable",
                            linkDisposable);
                }
            }
        }
        io.reactivex.disposables.Disposable driverDisposable = ia.b_2.c(RxExtensions.applySchedulers(driverEvents.events, schedulers),
                ActionErrorLogger.INSTANCE, null, new UnregisterHandler(this), 2);
        // Driver and opened-task subscriptions go to taskDisposables, so they outlive stop().
        m4.d_2.a(driverDisposable, "$this$addTo", taskDisposables, "compositeDisposable", driverDisposable);
        io.reactivex.disposables.Disposable openedTaskDisposable = ia.b_2.c(RxExtensions.applySchedulers(taskEvents.openedTask, schedulers),
                LoadErrorLogger.INSTANCE, null, new TaskSelectedHandler(this), 2);
        m4.d_2.a(openedTaskDisposable, "$this$addTo", taskDisposables, "compositeDisposable", openedTaskDisposable);
    }

    @Override
    public void start() {
        io.reactivex.disposables.Disposable networkDisposable = ia.b_2.c(RxExtensions.applySchedulers(network.connectedState, schedulers), null,
                null, new InternetCheckHandler(this), 3);
        m4.d_2.a(networkDisposable, "$this$addTo", disposables, "compositeDisposable", networkDisposable);
        io.reactivex.disposables.Disposable currentTaskDisposable = ia.b_2.c(RxExtensions.applySchedulers(taskEvents.currentTask, schedulers),
                SyncErrorLogger.INSTANCE, null, new TaskNoteHandler(this), 2);
        m4.d_2.a(currentTaskDisposable, "$this$addTo", disposables, "compositeDisposable", currentTaskDisposable);
        io.reactivex.disposables.Disposable loadingDisposable = ia.b_2.c(RxExtensions.applySchedulers(taskEvents.loading, schedulers),
                StopErrorLogger.INSTANCE, null, new ShowProgressHandler(this), 2);
        m4.d_2.a(loadingDisposable, "$this$addTo", disposables, "compositeDisposable", loadingDisposable);
        // The three subscriptions above exist before network and pendingTaskStatus start.
        network.start();
        pendingTaskStatus.dismiss();
    }

    @Override
    public void stop() {
        // Only start()'s own subscriptions are cleared here. The setupViews() subscriptions stay
        // active.
        disposables.clear();
        network.stop();
        pendingTaskStatus.compositeDisposable.clear();
        // Observers of actions receive null here and must accept it.
        actions.post(null);
    }

    @Override
    public void onCleared() {
        // Full teardown: this clears every domain's subscriptions and the setupViews()
        // subscriptions.
        zaltetiaDomain.compositeDisposable.clear();
        taskDomain.onCleared();
        attachmentDomain.getDisposables().clear();
        driverDomain.compositeDisposable.clear();
        vehicleDomain.compositeDisposable.clear();
        taskDisposables.clear();
    }

    /**
     * Sends an unlinked account to registration and a linked one to the dashboard.
     */
    public final void openScreen(FragmentManager fm) {
        if (!link.isLinked()) {
            navigator.show(new RegistrationFragment(), fm);
        } else {
            List list = CollectionsKt.listOf(new String[]{"finalize", "details", "tasks"});
            // The three names are passed to showClearing along with the dashboard.
            navigator.showClearing(new DashboardFragment(), fm, list);
        }
    }
}
