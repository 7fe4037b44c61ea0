/*
 * Contract for a store of one item type, read and written singly, as lists or grouped by task id;
 * RealmRepository makes several of these members throw UnsupportedOperationException.
 */
package repository;

import java.util.List;

/**
 * A store of one kind of data, with the members its callers use. The task-id members serve
 * attachments, which are kept per task.
 */
public interface Repository<T> {
    T get();

    T findById(String id);

    List<T> getAll();

    List<T> getByTaskId(String taskId);

    void save(T item);

    void saveAll(List<T> items);

    void remove(T item);

    void removeByTaskId(String taskId);

    void clear();

    void dispose();
}
