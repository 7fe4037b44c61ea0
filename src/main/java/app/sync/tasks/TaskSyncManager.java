/*
 * Holds the pending and task repositories, mappers, API and schedulers that the status-sync
 * callbacks in this package read directly from its public fields. Its subscriptions live in
 * compositeDisposable: dismiss adds a subscription to taskEvents.statusUpdates, and onCleared
 * clears the composite, ending every subscription it holds.
 */
package app.sync.tasks;

import app.rx.RxExtensions;
import app.events2.Dismissable;
import app.mapping.PendingStatusDataMapper;
import app.mapping.TaskDataMapper;
import app.tasks2.TaskApi;
import pending.PendingSyncAction;
import pl.brarevo.trucker.data.model.PendingStatusData;
import pl.brarevo.trucker.data.model.TaskData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import repository.Repository;
import scheduling.Schedulers;
import kotlin.jvm.internal.Intrinsics;
/**
 * Follows statusUpdates on the configured schedulers and passes each event to PendingSyncAction.
 */
public final class TaskSyncManager implements Dismissable {
    /**
     * Created once in the constructor. clear in onCleared leaves it usable, so a later dismiss can
     * add to it again.
     */
    public CompositeDisposable compositeDisposable;
    public final Repository<PendingStatusData> pendingRepository;
    public final PendingStatusDataMapper pendingMapper;
    public final TaskEvents taskEvents;
    public final Repository<TaskData> taskRepository;
    public final TaskDataMapper taskMapper;
    public final TaskApi taskApi;
    public final Schedulers schedulers;

    /**
     * The five repository, event, API and scheduler parameters are null-checked; the two mappers
     * are stored as given.
     */
    public TaskSyncManager(Repository<PendingStatusData> pendingRepository, TaskEvents taskEvents, Repository<TaskData> taskRepository, TaskApi taskApi, Schedulers schedulers, PendingStatusDataMapper pendingStatusDataMapper, TaskDataMapper taskDataMapper) {
        Intrinsics.checkNotNullParameter(pendingRepository, "pendingRepository");
        Intrinsics.checkNotNullParameter(taskEvents, "taskEvents");
        Intrinsics.checkNotNullParameter(taskRepository, "taskRepository");
        Intrinsics.checkNotNullParameter(taskApi, "taskApi");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.pendingRepository = pendingRepository;
        this.taskEvents = taskEvents;
        this.taskRepository = taskRepository;
        this.taskApi = taskApi;
        this.schedulers = schedulers;
        this.pendingMapper = pendingStatusDataMapper;
        this.taskMapper = taskDataMapper;
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void dismiss() {
        CompositeDisposable disposable = this.compositeDisposable;
        // Each call adds another subscription, so two calls handle every status update twice. With
        // Functions.ON_ERROR_MISSING, an error on the stream ends the subscription and is reported
        // to RxJavaPlugins as unhandled.
        disposable.add(RxExtensions.applySchedulers(this.taskEvents.statusUpdates, this.schedulers).subscribe(new PendingSyncAction(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public void onCleared() {
        this.compositeDisposable.clear();
    }
}
