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
import app.rx.RxExtensions;
import mvi.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/**
 * Drives ScreenState from the task loading stream. It keeps its own subscription container,
 * separate from TaskDomain's.
 */
public final class AttachmentsViewModel extends StateFragment<ScreenState, ScreenEffect> {
    public final TaskEvents taskEvents;
    public final ItemHolder attachmentEvents;
    public final TaskDomain taskDomain;
    public final TasksMapper tasksMapper;
    public final AttachmentUploader attachmentDomain;
    public final Schedulers schedulers;
    public final Compressor compressor;
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    public final Store store;

    // The names the finalize screen and its layout use for these: actions (the effects it
    // renders), events and stateStore (the store), counter (the attachments shown), tasks (the
    // task list), attachmentStore (saving and republishing attachments), uploader (compressing and
    // uploading them) and mapper (a task as the card shows it).
    public final androidx.lifecycle.LiveData<ScreenEffect> actions = stateLiveData;
    public final Store events;
    public final Store stateStore;
    public final ItemHolder counter;
    public final TaskEvents tasks;
    public final AttachmentUploader attachmentStore;
    public final Compressor uploader;
    public final TasksMapper mapper;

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
        // onCleared acts only on this container, not on TaskDomain's.
        this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

        ScreenEffect.Idle idle = ScreenEffect.Idle.INSTANCE;
        AuthReducer authReducer = new AuthReducer(1);
        // The store starts with the Idle effect.
        this.store = new Store(idle, authReducer);
        this.events = this.stateStore = this.store;
        this.counter = attachmentEvents;
        this.tasks = taskEvents;
        this.attachmentStore = attachmentDomain;
        this.uploader = compressor;
        this.mapper = tasksMapper;
    }

    @Override
    public Store getRouter() {
        return this.store;
    }

    @Override
    public void onCleared() {
        this.compositeDisposable.clear();
    }

    /**
     * Observes taskEvents.loading on the configured schedulers and adds the subscription to this
     * model's container. Calling this again adds a second observer.
     */
    @Override
    public void setupViews() {
        final class ConnectionStateObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object connected) {
                Store store;
                ScreenState state;
                // true sets Loading and false sets Failure(Connection). Every emission replaces
                // the state, and nothing here sets Success. A null value throws on unboxing.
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
        io.reactivex.disposables.Disposable subscription = ia.b_2.c(RxExtensions.applySchedulers(this.taskEvents.loading, this.schedulers), ErrorLogger.INSTANCE, null, new ConnectionStateObserver(), 2);
        io.reactivex.disposables.CompositeDisposable disposable = this.compositeDisposable;
        Intrinsics.checkParameterIsNotNull(disposable, "compositeDisposable");
        disposable.add(subscription);
    }

    // Function reference to the logger's error method, looked up by the name "e".
    public static final class ErrorLogger extends FunctionReferenceImpl implements Function1 {
        public static final ErrorLogger INSTANCE = new ErrorLogger();

        @Override
        public Object invoke(Object throwable) {
            // A non-Throwable argument throws ClassCastException.
            tj.a_2.c((Throwable) throwable);
            return Unit.INSTANCE;
        }

        public ErrorLogger() {
            super(1, tj.a_2.class, "e", "e(Ljava/lang/Throwable;)V", 0);
        }
    }
}
