/*
 * Holds the shared Rx subjects through which task lists, single task changes, loading flags, note
 * statuses and status updates pass between components. Only tasks is a BehaviorSubject, so it
 * alone replays its latest value to a new subscriber. The PublishSubjects deliver only what is
 * emitted after someone subscribes.
 */
package app.sync.tasks;

import java.util.Iterator;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import status.NoteStatus;
import status.StatusUpdate;
import pl.brarevo.trucker.model.task.Task;
import kotlin.jvm.internal.Intrinsics;

public final class TaskEvents {
    public BehaviorSubject<List<Task>> tasks = BehaviorSubject.create();
    public PublishSubject<Task> addedTask = PublishSubject.create();
    public PublishSubject<Task> cancelledTask = PublishSubject.create();
    public PublishSubject<Boolean> loading = PublishSubject.create();
    public PublishSubject<NoteStatus> noteStatus = PublishSubject.create();
    public PublishSubject<Task> taskChanged = PublishSubject.create();
    public PublishSubject<Task> taskUpdated = PublishSubject.create();
    public final PublishSubject<StatusUpdate> statusUpdates = PublishSubject.create();

    /**
     * Runs a linear search of the latest emitted list and returns the first task whose id equals
     * the given one. It returns null when no task matches, when nothing has been emitted yet, or
     * when tasks is null.
     */
    public final Task findTaskById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        BehaviorSubject<List<Task>> behaviorSubject = this.tasks;
        Task found = null;
        List taskList = behaviorSubject != null ? (List) behaviorSubject.getValue() : null;
        if (taskList != null) {
            Iterator it = taskList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object element = it.next();
                if (Intrinsics.areEqual(((Task) element).getId(), id)) {
                    found = (Task) element;
                    break;
                }
            }
            return found;
        }
        return null;
    }
}
