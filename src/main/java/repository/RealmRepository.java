/*
 * Abstract base for repositories. get, findById, getByTaskId and removeByTaskId throw
 * UnsupportedOperationException unless a subclass overrides them, save forwards one item to
 * saveAll as a one-element list, and dispose does nothing; getAll, saveAll, remove and clear are
 * left to subclasses.
 */
package repository;

import java.util.Collections;
import java.util.List;

/**
 * Base of the Realm-backed repositories: one item is saved as a list of one, a Realm store holds
 * nothing open to dispose of, and a lookup that a store does not offer is unsupported.
 */
public abstract class RealmRepository<T> implements Repository<T> {
    @Override
    public T get() {
        throw new UnsupportedOperationException();
    }

    @Override
    public T findById(String id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<T> getByTaskId(String taskId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void save(T item) {
        // singletonList is immutable, so saveAll must not add to or remove from the list it gets.
        saveAll(Collections.singletonList(item));
    }

    @Override
    public void removeByTaskId(String taskId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void dispose() {
    }
}
