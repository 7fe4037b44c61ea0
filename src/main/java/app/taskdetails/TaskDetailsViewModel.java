/*
 * A view model that keeps a task-details store and feeds it from two task event streams, each run
 * on the given schedulers. setupViews subscribes to note status results, which go through
 * HandleTaskStatusAction. It also subscribes to task updates, which are mapped to carousel items,
 * filtered by ActionWrapper and then dispatched by PostTaskEventAction. Both subscriptions are
 * held in one CompositeDisposable, so setupViews must be called to start them and onCleared
 * disposes them.
 */
package app.taskdetails;

import app.callbacks.ActionWrapper;
import app.dispatch.Dispatch;
import app.eta.TasksMapper;
import app.sync.tasks.TaskDomain;
import app.sync.tasks.TaskEvents;
import base.StateFragment;
import events.EventSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import scheduling.Schedulers;
import mvi.Store;
import kotlin.jvm.internal.Intrinsics;
public final class TaskDetailsViewModel extends StateFragment<TaskState, TaskEffect> {

    /**
     * Holds both subscriptions made in setupViews; clear disposes them but leaves the container
     * usable for new ones.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final EventSource<DetailsNavigation> events = new EventSource<>();
    public final Schedulers schedulers;
    /**
     * The store that every callback dispatches into and that getRouter returns; its starting value
     * is the Dismissed effect.
     */
    public final Store state = new Store(TaskEffect.Dismissed.INSTANCE, new app.gallery.GalleryReducer(2));
    public String taskId;
    public final TaskDomain taskDomain;
    public final TaskEvents taskEvents;
    public final TasksMapper tasksMapper;

    public TaskDetailsViewModel(TaskDomain taskDomain, TaskEvents taskEvents, TasksMapper tasksMapper, Schedulers schedulers) {
        Intrinsics.checkNotNullParameter(taskDomain, "taskDomain");
        Intrinsics.checkNotNullParameter(taskEvents, "taskEvents");
        Intrinsics.checkNotNullParameter(tasksMapper, "tasksMapper");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.taskDomain = taskDomain;
        this.taskEvents = taskEvents;
        this.tasksMapper = tasksMapper;
        this.schedulers = schedulers;
    }

    @Override
    public void onCleared() {
        this.compositeDisposable.clear();
    }

    @Override
    public Store getRouter() {
        return this.state;
    }

    @Override
    public void setupViews() {
        // Errors are logged through Timber, completion does nothing, and each status is handled
        // against this view model.
        Disposable statusSubscription = SubscribersKt.subscribeBy(Dispatch.applySchedulers(this.taskEvents.noteStatus, this.schedulers), LogStatusErrorHandler.INSTANCE, () -> Unit.INSTANCE, new HandleTaskStatusAction(this));
        DisposableKt.addTo(statusSubscription, this.compositeDisposable);
        // Only items that pass the ActionWrapper filter reach PostTaskEventAction; load errors are
        // logged.
        Disposable updatesSubscription = SubscribersKt.subscribeBy(Dispatch.mapTasks(Dispatch.applySchedulers(this.taskEvents.taskUpdated, this.schedulers), this.tasksMapper).filter(new ActionWrapper(this)), LogLoadErrorHandler.INSTANCE, () -> Unit.INSTANCE, new PostTaskEventAction(this));
        DisposableKt.addTo(updatesSubscription, this.compositeDisposable);
    }
}
