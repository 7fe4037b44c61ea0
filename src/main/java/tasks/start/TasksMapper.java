/*
 * Two RxJava map steps chosen by branch and applied in order by the view model's task stream.
 * Branch 0 turns each Task into a list item through the view model's tasksMapper, and any other
 * branch sorts a list with the view model's comparator.
 */
package tasks.start;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pl.brarevo.trucker.model.task.Task;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TasksMapper implements Function {

    public TasksMapper(TasksViewModel owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override public final Object apply(Object value) {
        int i = branch;
        switch(i) {
            case 0:
                {
                    final TasksViewModel tasksViewModel = owner;
                    final List list = (List) value;
                    Intrinsics.checkNotNullParameter(tasksViewModel, "this$0");
                    Intrinsics.checkNotNullParameter(list, "list");
                    Iterable iterable = list;
                    // Presized to the list size, since collectionSizeOrDefault falls back to 10
                    // only for non-collections; the output keeps input order with one item per
                    // task, and an empty list yields an empty list.
                    Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while(it.hasNext()) {
                        collection.add(tasksViewModel.tasksMapper.map((Task) it.next()));
                    }
                    return (List) collection;
                }
            default:
                {
                    final TasksViewModel tasksViewModel = owner;
                    final List list = (List) value;
                    Intrinsics.checkNotNullParameter(tasksViewModel, "this$0");
                    Intrinsics.checkNotNullParameter(list, "list");
                    // sortedWith returns a new sorted list and leaves the input unchanged; equal
                    // elements keep their relative order.
                    return CollectionsKt.sortedWith(list, tasksViewModel.comparator);
                }
        }
    }

    public final int branch;
    public final TasksViewModel owner;
}
