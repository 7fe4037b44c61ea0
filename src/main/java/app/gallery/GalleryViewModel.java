/*
 * Feeds the gallery item list into a state store. setupViews subscribes to the item holder's
 * itemsState stream on the configured schedulers, maps each emission through ActionWrapper, and
 * dispatches the resulting list as LoadItems, which GalleryReducer kind 0 turns into a Loaded
 * state. Stream errors are logged through ErrorLogger, and completion does nothing. onCleared
 * disposes the subscriptions and resets the event relay, and getRouter exposes the store.
 */
package app.gallery;

import app.callbacks.ActionWrapper;
import app.eta.DownloadedFileMapper;
import app.item.AttachmentUploader;
import app.item.ItemHolder;
import base.StateFragment;
import imagecompress.Compressor;
import java.util.List;
import mvi.Store;
import scheduling.Schedulers;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class GalleryViewModel extends StateFragment<GalleryAction, GalleryState> {

    public final AttachmentUploader domain;

    public final ItemHolder events;

    public final DownloadedFileMapper mapper;

    public final Compressor compressor;

    public final Schedulers schedulers;

    public final androidx.lifecycle.MutableLiveData<GalleryEvent> eventRelay;

    public final Store stateStore;

    public final io.reactivex.disposables.CompositeDisposable disposables;

    public GalleryViewModel(AttachmentUploader domain, ItemHolder events, DownloadedFileMapper mapper, Compressor compressor, Schedulers schedulers) {
        super();
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(compressor, "compressor");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.domain = domain;
        this.events = events;
        this.mapper = mapper;
        this.compressor = compressor;
        this.schedulers = schedulers;
        this.eventRelay = new androidx.lifecycle.MutableLiveData<>();
        // The store starts Idle, which ActionConsumer ignores, so nothing is rendered until the
        // first list arrives through setupViews.
        this.stateStore = new Store(GalleryState.Idle.INSTANCE, new GalleryReducer(0));
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public void setupViews() {
        io.reactivex.Observable<List<gallery.GalleryItem>> itemsSource = app.rx.RxExtensions.applySchedulers(this.events.itemsState, this.schedulers);
        ActionWrapper callback = new ActionWrapper(this);
        Function1 onError = ErrorLogger.LOG_ERROR;
        final class ItemsCallback extends Lambda implements Function1 {

            public ItemsCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                List list = (List) obj;
                Store store = GalleryViewModel.this.stateStore;
                // Each mapped emission is expected to be a list, and it reaches the reducer
                // unchanged.
                Intrinsics.checkNotNullExpressionValue(list, "items");
                store.dispatch(new GalleryAction.LoadItems(list));
                return Unit.INSTANCE;
            }
        }
        // The arguments are onError, onComplete and onNext; a stream error ends the subscription
        // after logging, so later item changes are not delivered until setupViews runs again.
        io.reactivex.disposables.Disposable subscription = SubscribersKt.subscribeBy(itemsSource.map(callback), onError, () -> Unit.INSTANCE, new ItemsCallback());
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        // Holding the subscription in disposables lets onCleared() dispose it; each start call adds
        // another subscription.
        compositeDisposable.add(subscription);
    }

    @Override
    public void onCleared() {
        // clear disposes every held subscription but leaves the container usable, so a later
        // setupViews can add new ones.
        this.disposables.clear();
        // Observers receive null as the latest value; setValue must be called on the main thread.
        this.eventRelay.setValue(null);
    }

    @Override
    public Store getRouter() {
        return this.stateStore;
    }
}
