package app.sync.tasks;

import java.util.Iterator;
import java.util.List;

import notes.NoteStatus;
import notes.PendingStatus;
import pl.brarevo.trucker.model.task.Task;

public final class TaskEvents {
    public ka.a_2<List<Task>> tasks = new ka.a_2<>();
    public ka.b_2<Task> currentTask = new ka.b_2<>();
    public ka.b_2<Task> openedTask = new ka.b_2<>();
    public ka.b_2<Boolean> loading = new ka.b_2<>();
    public ka.b_2<NoteStatus> noteStatus = new ka.b_2<>();
    public ka.b_2<Task> taskChanged = new ka.b_2<>();
    public ka.b_2<Task> taskDeleted = new ka.b_2<>();
    public final ka.b_2<PendingStatus> noteEvents = new ka.b_2<>();

    /**
     * Returns the first task in the current tasks list whose id equals the given one. It returns
     * null when tasks is null, its current list is null, or no id matches. With duplicate ids, the
     * earliest entry wins.
     */
    public final Task findTaskById(String id) {
        ji.a_2.f(id, "id");
        ka.a_2<List<Task>> behaviorSubject = this.tasks;
        Task found = null;
        List taskList = behaviorSubject != null ? (List) behaviorSubject.l() : null;
        if (taskList != null) {
            Iterator it = taskList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object element = it.next();
                if (ji.a_2.b(((Task) element).getId(), id)) {
                    found = (Task) element;
                    break;
                }
            }
            return found;
        }
        return null;
    }
}
