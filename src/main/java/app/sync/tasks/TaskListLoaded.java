/*
 * Success callback for a full task list. It replaces the stored tasks with the mapped response,
 * marks every task in the response as received, and pushes the list to the tasks subject.
 */
package app.sync.tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.brarevo.trucker.data.model.TaskData;
import pl.brarevo.trucker.model.task.Task;

import io.reactivex.subjects.BehaviorSubject;
import repository.Repository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class TaskListLoaded extends Lambda implements Function1 {
    public final TaskDomain domain;

    public TaskListLoaded(TaskDomain taskDomain) {
        super(1);
        this.domain = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        List<Task> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "response");
        // The store is cleared before saveAll, so tasks missing from the response are dropped.
        // An empty response empties the store.
        this.domain.taskRepository.clear();
        TaskDomain taskDomain = this.domain;
        Repository<TaskData> repository = taskDomain.taskRepository;
        // collectionSizeOrDefault presizes to the list's own size; the 10 applies only to
        // iterables without a known size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Task> it = list.iterator();
        while (it.hasNext()) {
            // Each Task is converted to the stored TaskData form before the batch save.
            arrayList.add(taskDomain.taskDataMapper.map(it.next()));
        }
        repository.saveAll(arrayList);
        // Marked using the original Task objects from the response, not the mapped records.
        TaskDomain.markTasksReceived(this.domain, list);
        BehaviorSubject<List<Task>> subject = this.domain.taskEvents.tasks;
        // When the tasks subject is null, the list is still saved and marked but nothing is
        // emitted.
        if (subject != null) {
            subject.onNext(list);
        }
        return Unit.INSTANCE;
    }
}
