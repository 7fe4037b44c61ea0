/*
 * Holds the state for the attachments screen in a Store that starts from ScreenEffect.Idle with an
 * AuthReducer. setupViews subscribes to TaskEvents.loading and dispatches a ScreenState for each
 * value, and that subscription is kept in a CompositeDisposable that onCleared clears. The other
 * injected dependencies are only stored in fields within this class.
 */
package app.task.presentation;

import app.eta.TasksMapper;
import app.item.AttachmentUploader;
import app.item.ItemHolder;
import app.sync.tasks.TaskDomain;
import app.sync.tasks.TaskEvents;
import auth.AuthReducer;
import base.StateFragment;
import scheduling.Schedulers;
import imagecompress.Compressor;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import app.rx.RxExtensions;
import mvi.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class AttachmentsViewModel extends StateFragment<ScreenState, ScreenEffect> {
    public final TaskEvents taskEvents;
    public final ItemHolder attachmentEvents;
    public final TaskDomain taskDomain;
    public final TasksMapper tasksMapper;
    public final AttachmentUploader attachmentDomain;
    public final Schedulers schedulers;
    public final Compressor compressor;
    public final CompositeDisposable compositeDisposable;
    public final Store store;

    public AttachmentsViewModel(TaskEvents taskEvents, ItemHolder attachmentEvents, TaskDomain taskDomain, TasksMapper tasksMapper, AttachmentUploader attachmentDomain, Schedulers schedulers, Compressor compressor) {
        super();
        Intrinsics.checkNotNullParameter(taskEvents, "taskEvents");
        Intrinsics.checkNotNullParameter(attachmentEvents, "attachmentEvents");
        Intrinsics.checkNotNullParameter(taskDomain, "taskDomain");
        Intrinsics.checkNotNullParameter(tasksMapper, "tasksMapper");
        Intrinsics.checkNotNullParameter(attachmentDomain, "attachmentDomain");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(compressor, "compressor");
        this.taskEvents = taskEvents;
        this.attachmentEvents = attachmentEvents;
        this.taskDomain = taskDomain;
        this.tasksMapper = tasksMapper;
        this.attachmentDomain = attachmentDomain;
        this.schedulers = schedulers;
        this.compressor = compressor;
        this.compositeDisposable = new CompositeDisposable();

        // The store's first value is the Idle effect, not a ScreenState, while setupViews later
        // dispatches ScreenState values into the same store.
        ScreenEffect.Idle idle = ScreenEffect.Idle.INSTANCE;
        AuthReducer authReducer = new AuthReducer(1);
        this.store = new Store(idle, authReducer);
    }

    /**
     * Returns the one Store built in the constructor, for the whole life of this object.
     */
    @Override
    public Store getRouter() {
        return this.store;
    }

    @Override
    public void onCleared() {
        // clear cancels the loading subscription but leaves the composite usable, so a later
        // setupViews call can subscribe again.
        this.compositeDisposable.clear();
    }

    @Override
    public void setupViews() {
        // Turns each loading value into a state: true dispatches ScreenState.Loading, and false
        // dispatches Failure(ErrorType.Connection). For example, the emissions true and then false
        // dispatch Loading and then Failure(Connection).
        final class ConnectionStateObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object connected) {
                Store store;
                ScreenState state;
                if ((Boolean) connected) {
                    store = AttachmentsViewModel.this.store;
                    state = ScreenState.Loading.INSTANCE;
                } else {
                    store = AttachmentsViewModel.this.store;
                    state = new ScreenState.Failure(ErrorType.Connection);
                }
                store.dispatch(state);
                return Unit.INSTANCE;
            }

            public ConnectionStateObserver() {
                super(1);
            }
        }
        // Values arrive on this.schedulers, errors are logged through ErrorLogger, and completion
        // does nothing. Because loading is a PublishSubject, values emitted before this
        // subscription are not seen.
        Disposable subscription = SubscribersKt.subscribeBy(RxExtensions.applySchedulers(this.taskEvents.loading, this.schedulers), ErrorLogger.INSTANCE, () -> Unit.INSTANCE, new ConnectionStateObserver());
        CompositeDisposable disposable = this.compositeDisposable;
        Intrinsics.checkParameterIsNotNull(disposable, "compositeDisposable");
        disposable.add(subscription);
    }

    // Function reference to the logger's error method, looked up by the name "e".
    public static final class ErrorLogger extends FunctionReferenceImpl implements Function1 {
        /**
         * A single shared instance, passed as the onError handler in setupViews.
         */
        public static final ErrorLogger INSTANCE = new ErrorLogger();

        @Override
        public Object invoke(Object throwable) {
            Timber.e((Throwable) throwable);
            return Unit.INSTANCE;
        }

        public ErrorLogger() {
            // Arity 1, owner Timber, name and JVM signature describe the referenced method for
            // reflection and equality. invoke itself calls Timber.e directly.
            super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
        }
    }
}
