package lifecycle;

/** androidx's Observer under the name the task list's callbacks implement. */
public interface Observer<T> extends androidx.lifecycle.Observer<T> {
}
