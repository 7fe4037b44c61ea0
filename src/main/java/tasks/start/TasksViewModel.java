/*
 * Drives the task list. fetchTaskEvents asks the task domain to load the driver's tasks from the
 * API, with results and errors going to the domain's own handlers. loadTasksDebounced subscribes
 * to the tasks subject, maps each Task to a carousel item, sorts the list and dispatches a result
 * into the Store, which starts in EmptyState and reduces results with a SessionReducer.
 * Subscriptions made by loadTasksDebounced go into this view model's disposables and are cleared
 * in onCleared.
 */
package tasks.start;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import mappers.TaskComparator;
import app.session.SessionReducer;
import app.sync.tasks.ApiErrorHandler;
import app.sync.tasks.TaskDomain;
import app.sync.tasks.TaskEvents;
import app.sync.tasks.TaskListLoaded;
import app.tasks2.TaskApi;

import base.StateFragment;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxkotlin.DisposableKt;

import items.CarouselItem;

import pl.brarevo.trucker.data.model.DriverData;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Lambda;

import app.rx.RxExtensions;

import io.reactivex.rxkotlin.SubscribersKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import timber.log.Timber;


import kotlin.collections.CollectionsKt;

import scheduling.Schedulers;

import mvi.Store;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
public final class TasksViewModel extends StateFragment<TasksResult, TasksViewState> {
    public final TaskDomain taskDomain;
    public final TaskEvents taskEvents;
    public final app.eta.TasksMapper tasksMapper;
    public final Schedulers scheduler;
    public final TaskComparator comparator;
    public final MutableLiveData<ItemOpenEvent> itemOpenEvents = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Store store;

    public final void fetchTaskEvents(boolean notify) {
        TaskDomain domain = taskDomain;
        TaskEvents events = domain.taskEvents;
        // The subject is created lazily as a BehaviorSubject, so a later subscriber still receives
        // the most recent list.
        if(events.tasks == null) {
            events.tasks = io.reactivex.subjects.BehaviorSubject.create();
        }
        // With notify set, publishTasks runs before the request is sent; onRefresh passes false.
        if(notify) {
            domain.publishTasks();
        }
        TaskApi api = domain.api;
        // A missing driver record or driver id throws NullPointerException here, before any
        // request is made.
        DriverData data = domain.driverAccount.repository.get();
        Intrinsics.checkNotNull(data);
        String driverId = data.getDriverId();
        Intrinsics.checkNotNull(driverId);
        // Requests tasks in the four listed statuses; scheduling comes from the domain's
        // schedulers, failures go to ApiErrorHandler and the loaded list to TaskListLoaded.
        Disposable loadSubscription = SubscribersKt.subscribeBy(RxExtensions.applySingleSchedulers(api.listTasks(driverId, CollectionsKt.listOf(new String[] { "sent", "read", "started", "received" })), domain.schedulers),
                new ApiErrorHandler(domain), new TaskListLoaded(domain));
        // Kept in the domain's composite disposable rather than this view model's, so onCleared
        // does not cancel it.
        DisposableKt.addTo(loadSubscription, domain.compositeDisposable);
    }

    public final void loadTasksDebounced(long millis) {
        // Nothing is subscribed while taskEvents.tasks is null, so calling this before the subject
        // exists yields no updates.
        Observable subject = taskEvents.tasks;
        if(subject != null) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler computation = io.reactivex.schedulers.Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(computation, "scheduler is null");
            // Each emission is shifted by millis on the computation scheduler, then moved to the
            // threads set by this view model's scheduler; none is dropped, so with 300 two lists
            // sent 100 ms apart both arrive, each 300 ms late.
            Observable observable = RxExtensions.applySchedulers(subject.delay(millis, unit, computation), scheduler);
            TasksMapper mapper = new TasksMapper(this, 0);
            Observable mapped = observable.map(mapper);
            TasksMapper sorter = new TasksMapper(this, 1);
            // Operator order matters: items are mapped first (branch 0), then sorted (branch 1),
            // then handed to OnTasksLoaded.
            Disposable loadSubscription = mapped.map(sorter).subscribe(new OnTasksLoaded()::invoke);
            CompositeDisposable disposables = this.disposables;
            Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
            disposables.add(loadSubscription);
        }
    }

    @Override public void setupViews() {

    }

    @Override public Store getRouter() {
        return store;
    }

    @Override public void onCleared() {
        // clear disposes the current subscriptions but leaves the container usable for later ones.
        this.disposables.clear();
    }

    public TasksViewModel(TaskDomain taskDomain, TaskEvents taskEvents, app.eta.TasksMapper tasksMapper,
                          Schedulers scheduler, TaskComparator comparator) {
        Intrinsics.checkNotNullParameter(taskDomain, "taskDomain");
        Intrinsics.checkNotNullParameter(taskEvents, "taskEvents");
        Intrinsics.checkNotNullParameter(tasksMapper, "tasksMapper");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        this.taskDomain = taskDomain;
        this.taskEvents = taskEvents;
        this.tasksMapper = tasksMapper;
        this.scheduler = scheduler;
        this.comparator = comparator;
        // The state stays EmptyState until the first result is reduced.
        this.store = new Store(TasksViewState.EmptyState.instance, new SessionReducer(3));
    }

    private final class OnTasksLoaded extends Lambda implements Function1 {
        OnTasksLoaded() {
            super(1);
        }

        /**
         * An empty list becomes the shared EmptyResult, anything else a LoadedResult holding the
         * sorted items.
         */
        @Override public Object invoke(Object tasks) {
            List<CarouselItem> list = (List<CarouselItem>)tasks;
            Timber.d(Intrinsics.stringPlus("[TASKS] success size: ", Integer.valueOf(list.size())));
            if(!list.isEmpty()) {
                store.dispatch(new TasksResult.LoadedResult(list));
            }
            else {
                store.dispatch(TasksResult.EmptyResult.instance);
            }
            return Unit.INSTANCE;
        }
    }
}
