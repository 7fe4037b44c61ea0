/*
 * Turns task updates into screen state. setupViews subscribes to the task-updated stream on the
 * given schedulers, maps it through TasksMapper, filters it with ActionWrapper and passes each
 * CarouselItem to handleTask. A task with items is dispatched to the store as EtaReceived, while
 * one without items posts DisplayState.Empty on the events relay. The subscription lives in
 * disposables until onCleared.
 */
package app.tasks;

import app.callbacks.ActionWrapper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import app.dispatch.Dispatch;
import app.eta.TasksMapper;
import app.session.SessionReducer;
import app.sync.tasks.TaskEvents;
import base.StateFragment;
import app.common.Relay;
import scheduling.Schedulers;
import items.CarouselItem;
import mvi.Store;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public final class TasksViewModel extends StateFragment<RouteEvent, ViewEvent> {

    public String taskId;

    public final TaskEvents taskEvents;

    public final TasksMapper tasksMapper;

    public final Schedulers schedulers;

    public final CompositeDisposable disposables;

    public final Relay<DisplayState> events;

    public TasksViewModel(
            TaskEvents taskEvents,
            TasksMapper tasksMapper,
            Schedulers schedulers) {
        Intrinsics.checkNotNullParameter(taskEvents, "taskEvents");
        Intrinsics.checkNotNullParameter(tasksMapper, "tasksMapper");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");

        this.taskEvents = taskEvents;
        this.tasksMapper = tasksMapper;
        this.schedulers = schedulers;

        // The store starts in ViewEvent.Cleared and folds dispatched actions with a
        // SessionReducer.
        stateHolder = new Store(ViewEvent.Cleared.INSTANCE, new SessionReducer(2));
        events = new Relay<>();
        disposables = new CompositeDisposable();
    }

    @Override
    public void setupViews() {
        // Errors go to ErrorLogger and items to TaskHandler. The subscription is kept in
        // disposables, which onCleared clears.
        Disposable subscription = SubscribersKt.subscribeBy(
                Dispatch.mapTasks(Dispatch.applySchedulers(taskEvents.taskUpdated, schedulers), tasksMapper)
                        .filter(new ActionWrapper(this)),
                ErrorLogger.INSTANCE, () -> Unit.INSTANCE,
                new TaskHandler(this));
        // Tying the subscription to disposables lets onCleared stop it.
        DisposableKt.addTo(subscription, disposables);
    }

    @Override
    public Store getRouter() {
        return stateHolder;
    }

    public final void handleTask(CarouselItem displayableTask) {
        // Example: details with three items dispatch EtaReceived; details with zero items post
        // Empty instead, and the store is not touched.
        boolean hasItems = !displayableTask.details.items.isEmpty();
        if (hasItems) {
            stateHolder.dispatch(new RouteEvent.EtaReceived(displayableTask.details));
        } else {
            events.post(DisplayState.Empty.INSTANCE);
        }
    }

    @Override
    public void onCleared() {
        // clear disposes the subscription but leaves the container usable, so a later setupViews
        // call can subscribe again.
        disposables.clear();
    }

    public final Store stateHolder;
}
