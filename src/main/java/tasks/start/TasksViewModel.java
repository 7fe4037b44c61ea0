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

import io.reactivex.internal.operators.observable.ObservableMap;

import lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import helpers.DisposableHelpers;

import items.CarouselItem;

import pl.brarevo.trucker.data.model.DriverData;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Lambda;

import app.rx.RxExtensions;

import rxkotlin.SubscribersKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import logging.Logger;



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
    public final MutableLiveData<ItemOpenEvent> tasksSubject = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Store stateSubject;

    /**
     * Requests the task list for the stored driver. When notify is true, the current tasks are
     * republished first.
     */
    public final void fetchTaskEvents(boolean notify) {
        TaskDomain domain = taskDomain;
        TaskEvents events = domain.taskEvents;
        // Created here if absent, because loadTasksDebounced subscribes nothing while this subject
        // is null.
        if(events.tasks == null) {
            events.tasks = io.reactivex.subjects.BehaviorSubject.create();
        }
        if(notify) {
            domain.publishTasks();
        }
        TaskApi api = domain.api;
        DriverData data = domain.driverAccount.repository.get();
        Intrinsics.checkNotNull(data);
        String driverId = data.getDriverId();
        Intrinsics.checkNotNull(driverId);
        // Only tasks in the sent, read, started or received statuses are requested. The
        // subscription is kept in the domain's disposables, not this view model's.
        Disposable loadSubscription = SubscribersKt.b(RxExtensions.applySingleSchedulers(api.listTasks(driverId, CollectionsKt.listOf(new String[] { "sent", "read", "started", "received" })), domain.schedulers),
                new ApiErrorHandler(domain), new TaskListLoaded(domain));
        DisposableHelpers.addTo(loadSubscription, "$this$addTo", domain.compositeDisposable, "compositeDisposable", loadSubscription);
    }

    /**
     * Does nothing until fetchTaskEvents has created the subject. After that, emissions pass
     * through with millis on the computation scheduler, then are mapped, sorted and dispatched to
     * the store.
     */
    public final void loadTasksDebounced(long millis) {
        Observable subject = taskEvents.tasks;
        if(subject != null) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler computation = io.reactivex.schedulers.Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(computation, "scheduler is null");
            Observable observable = RxExtensions.applySchedulers(subject.delay(millis, unit, computation), scheduler);
            TasksMapper mapper = new TasksMapper(this, 0);
            ObservableMap mapped = new ObservableMap<>(observable, mapper);
            TasksMapper sorter = new TasksMapper(this, 1);
            // Sorting runs on the mapped items, so the comparator receives what TaskItemMapper
            // produces.
            Disposable loadSubscription = SubscribersKt.c(new ObservableMap<>(mapped, sorter), null, null, new OnTasksLoaded(), 3);
            CompositeDisposable disposables = this.disposables;
            Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
            // Held here so onCleared disposes it. Each call adds a further subscription.
            disposables.add(loadSubscription);
        }
    }

    @Override public void setupViews() {

    }

    @Override public Store getRouter() {
        return stateSubject;
    }

    @Override public void onCleared() {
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
        // The store starts in EmptyState, so the screen shows the empty layout until the first
        // result arrives.
        this.stateSubject = new Store(TasksViewState.EmptyState.instance, new SessionReducer(3));
    }

    private final class OnTasksLoaded extends Lambda implements Function1 {
        OnTasksLoaded() {
            super(1);
        }

        @Override public Object invoke(Object o) {
            List<CarouselItem> list = (List<CarouselItem>)o;
            Logger.log(Intrinsics.stringPlus("[TASKS] success size: ", Integer.valueOf(list.size())));
            // An empty list is dispatched as EmptyResult, never as a LoadedResult with no items.
            if(!list.isEmpty()) {
                stateSubject.dispatch(new TasksResult.LoadedResult(list));
            }
            else {
                stateSubject.dispatch(TasksResult.EmptyResult.instance);
            }
            return Unit.INSTANCE;
        }
    }
}
