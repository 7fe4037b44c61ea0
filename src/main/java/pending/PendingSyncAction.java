/*
 * An RxJava consumer that, for each status update, logs its task id and status at info level,
 * converts the update with the sync manager's pending mapper and saves the result in the manager's
 * pending repository.
 */
package pending;

import app.sync.tasks.TaskSyncManager;
import io.reactivex.functions.Consumer;
import timber.log.Timber;
import status.StatusUpdate;

/** Keeps a status that could not be sent in the pending store, to be sent again when back online. */
public final class PendingSyncAction implements Consumer<StatusUpdate> {
    public final TaskSyncManager manager;

    public PendingSyncAction(TaskSyncManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(StatusUpdate update) {
        Timber.i("pending status for task id: " + update.taskId + ", status: " + update.status);
        manager.pendingRepository.save(manager.pendingMapper.map(update));
    }
}
