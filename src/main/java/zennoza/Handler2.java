/*
 * Callback taking a value of type T together with a ChangeSet.
 */
package zennoza;

public interface Handler2<T> {
    void handle(T t, ChangeSet changes);
}
