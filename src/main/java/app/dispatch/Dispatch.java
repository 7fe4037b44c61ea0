/*
 * Static stream helpers for Java callers: applySchedulers forwards to the RxExtensions extension,
 * and mapTasks turns each emitted Task into a CarouselItem through the given TasksMapper.
 */
package app.dispatch;

import app.eta.TasksMapper;
import io.reactivex.Observable;
import items.CarouselItem;
import pl.brarevo.trucker.model.task.Task;
import scheduling.Schedulers;

/** The screens' stream steps: work on io with results on the main thread, and tasks mapped to their items. */
public final class Dispatch {
    private Dispatch() {
    }

    public static <T> Observable<T> applySchedulers(Observable<T> observable, Schedulers schedulers) {
        return app.rx.RxExtensions.applySchedulers(observable, schedulers);
    }

    public static Observable<CarouselItem> mapTasks(Observable<Task> tasks, TasksMapper mapper) {
        // Runs once per item; an exception from mapper.map ends the stream with onError.
        return tasks.map(mapper::map);
    }
}
