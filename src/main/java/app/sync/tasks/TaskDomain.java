/*
 * Connects task syncing to RxJava streams. dismiss() splits the shared push event source into
 * three filtered and mapped subscriptions, each with its own handler and error logger.
 * publishTasks maps every stored TaskData into a Task list and emits it on TaskEvents.tasks.
 * markTasksReceived sends a received call for each new task. Every subscription made here goes
 * into the one CompositeDisposable, which onCleared clears before it disposes the repository. Each
 * dismiss() call subscribes anew, so the push handlers only run after it has been called.
 */
package app.sync.tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.events2.Dismissable;
import app.mapping.TaskDataMapper;
import app.mapping.WrapperDataMapper;
import app.tasks2.TaskApi;
import common.Mappers;
import scheduling.Schedulers;
import driver.DriverSync;
import items.ItemSelector;
import push.PushEvents;
import repository.Repository;
import selectors.NoteSelector;
import selectors.TaskSelector;
import app.rx.RxExtensions;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFlatMap;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.operators.observable.ObservableWindowTimed;
import io.reactivex.subjects.BehaviorSubject;
import pl.brarevo.trucker.data.model.TaskData;
import pl.brarevo.trucker.model.task.Task;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class TaskDomain implements Dismissable {
    public final TaskApi api;
    public final Repository<TaskData> taskRepository;
    public final Schedulers schedulers;
    public final DriverSync driverAccount;
    public final PushEvents pushEvents;
    public final TaskEvents taskEvents;
    public final TaskDataMapper taskDataMapper;
    public final WrapperDataMapper noteMapper;
    /**
     * Collects the subscriptions from markTasksReceived and dismiss. onCleared calls clear rather
     * than dispose, so the composite still accepts new subscriptions afterwards.
     */
    public CompositeDisposable compositeDisposable;

    public TaskDomain(
            TaskApi api,
            Repository<TaskData> taskRepository,
            Schedulers schedulers,
            DriverSync driverAccount,
            PushEvents pushEvents,
            TaskEvents taskEvents,
            TaskDataMapper taskDataMapper,
            WrapperDataMapper noteMapper) {
        // Any null argument throws here, naming the parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(taskRepository, "taskRepository");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(driverAccount, "driverAccount");
        Intrinsics.checkNotNullParameter(pushEvents, "pushEvents");
        Intrinsics.checkNotNullParameter(taskEvents, "taskEvents");
        Intrinsics.checkNotNullParameter(taskDataMapper, "taskDataMapper");
        Intrinsics.checkNotNullParameter(noteMapper, "noteMapper");
        this.api = api;
        this.taskRepository = taskRepository;
        this.schedulers = schedulers;
        this.driverAccount = driverAccount;
        this.pushEvents = pushEvents;
        this.taskEvents = taskEvents;
        this.taskDataMapper = taskDataMapper;
        this.noteMapper = noteMapper;
        this.compositeDisposable = new CompositeDisposable();
    }

    // Reports every task whose status is "unknown" or "sent" as received.
    public static final void markTasksReceived(TaskDomain domain, List<Task> list) {
        // A null domain throws NullPointerException at once. A null list throws at iterator()
        // below.
        Objects.requireNonNull(domain);
        // The first pass copies the matching tasks into a new list and leaves the caller's list
        // unchanged. For example, statuses [unknown, other, sent] keep the first and third task. A
        // null status equals neither string, so that task is skipped.
        Collection destination = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            Task task = (Task) element;
            boolean matches;
            if (!Intrinsics.areEqual(task.getStatus(), "unknown") && !Intrinsics.areEqual(task.getStatus(), "sent")) {
                matches = false;
            } else {
                matches = true;
            }
            if (matches) {
                destination.add(element);
            }
        }
        List<Task> tasksToMark = (List) destination;

        // Each selected task gets its own markReceived request and its own subscription, so one
        // failing request does not end the others. A failure goes to TaskReceivedFailure together
        // with that task, and a success goes to TaskUpdateSimple.
        for (Task task : tasksToMark) {
            Disposable subscription = SubscribersKt.subscribeBy(
                RxExtensions.applySingleSchedulers(domain.api.markReceived(task.getId()), domain.schedulers),
                new TaskReceivedFailure(domain, task),
                new TaskUpdateSimple(domain)
            );
            CompositeDisposable compositeDisposable = domain.compositeDisposable;
            Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
            // Keeping the request in the composite lets onCleared cancel it while it is still
            // pending.
            compositeDisposable.add(subscription);
        }
    }

    @Override
    public void dismiss() {
        // The first push stream keeps events that pass TaskSelector.INSTANCE and maps them with
        // NoteSelector.INSTANCE_2, then hands them to TaskDeleteSubscriber. Errors go to
        // RemoteErrorLogger, and completion does nothing.
        Disposable subscription = SubscribersKt.subscribeBy(
            RxExtensions.applySchedulers(this.pushEvents.source.filter(TaskSelector.INSTANCE).map(NoteSelector.INSTANCE_2), this.schedulers),
            RemoteErrorLogger.INSTANCE,
            () -> Unit.INSTANCE,
            new TaskDeleteSubscriber(this)
        );
        DisposableKt.addTo(subscription, this.compositeDisposable);

        // The second stream reads the same push source with a different filter and mapper. Its
        // results go to TaskRemovedHandler, and its errors go to TaskErrorLogger.
        Observable cancelledTasks = this.pushEvents.source.filter(Mappers.INSTANCE_2).map(TaskSelector.INSTANCE_2);
        Disposable subscription2 = SubscribersKt.subscribeBy(
            RxExtensions.applySchedulers(cancelledTasks, this.schedulers),
            TaskErrorLogger.INSTANCE,
            () -> Unit.INSTANCE,
            new TaskRemovedHandler(this)
        );
        DisposableKt.addTo(subscription2, this.compositeDisposable);

        // Groups the events into one-minute windows and flattens them again.
        Observable etaUpdates = this.pushEvents.source.filter(NoteSelector.INSTANCE).map(ItemSelector.INSTANCE);
        TimeUnit unit = TimeUnit.MINUTES;
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        // This is Rx's default buffer size and must be positive. It sizes the queue of each window
        // and the buffers of the flatMap below.
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Objects.requireNonNull(scheduler, "scheduler is null");
        Objects.requireNonNull(unit, "unit is null");
        // Window length and skip are both 1, so windows follow each other with no gap or overlap.
        // With Long.MAX_VALUE as the size limit, a window closes only when its minute ends. The
        // timing runs on the computation scheduler, not on this.schedulers.
        ObservableWindowTimed windows = new ObservableWindowTimed<>(etaUpdates, 1L, 1L, unit, scheduler, Long.MAX_VALUE, bufferSize, false);
        Mappers flattenWindow = Mappers.INSTANCE;
        // Integer.MAX_VALUE sets no limit on how many inner streams the flatMap subscribes to at
        // once.
        ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable etaUpdatesFlattened;
        // A source that can hand back its value directly skips the general path. A null value
        // there yields the empty Observable instead of a mapped result.
        if ((Object) windows instanceof ScalarCallable) {
            Object value = ((ScalarCallable) (Object) windows).call();
            etaUpdatesFlattened = value == null ? ObservableEmpty.INSTANCE : ObservableScalarXMap.scalarXMap(value, (io.reactivex.functions.Function) flattenWindow);
        } else {
            // Each window goes through Mappers.INSTANCE and the resulting streams are merged. With
            // false, an error from any of them ends the merged stream at once instead of being
            // held back.
            etaUpdatesFlattened = new ObservableFlatMap<>(windows, flattenWindow, false, Integer.MAX_VALUE, bufferSize);
        }

        // The flattened events reach TaskSubscriber on this.schedulers, and errors go to
        // SyncErrorLogger.
        Disposable subscription3 = SubscribersKt.subscribeBy(
            RxExtensions.applySchedulers(etaUpdatesFlattened, this.schedulers),
            SyncErrorLogger.INSTANCE,
            () -> Unit.INSTANCE,
            new TaskSubscriber(this)
        );
        DisposableKt.addTo(subscription3, this.compositeDisposable);
    }

    public final void publishTasks() {
        Iterable list = this.taskRepository.getAll();
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when the
        // Iterable is not a Collection. The mapped tasks keep the repository's order.
        List<Task> tasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            tasks.add(this.taskDataMapper.toTask((TaskData) it.next()));
        }
        BehaviorSubject<List<Task>> behaviorSubject = this.taskEvents.tasks;
        // The tasks field is public and not final, so it is checked here, and a null subject drops
        // the list. The BehaviorSubject keeps this list as its latest value, which is what
        // TaskEvents.findTaskById searches.
        if (behaviorSubject != null) {
            behaviorSubject.onNext(tasks);
        }
    }

    @Override
    public void onCleared() {
        // Subscriptions are cancelled before the repository is disposed.
        this.compositeDisposable.clear();
        this.taskRepository.dispose();
    }
}
