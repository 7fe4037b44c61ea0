package app.sync.store;

import io.realm.RealmQuery;

/**
 * Filters on the taskId field using the captured value. deleteByTaskId uses it to target a whole
 * task.
 */
public final class GalleryTaskIdFilter extends gb.i_2 implements fb.l_2 {
    public final String $taskId;

    public GalleryTaskIdFilter(String str) {
        super(1);
        this.$taskId = str;
    }

    @Override
    public Object k(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        ji.a_2.f(realmQuery, "$this$delete");
        realmQuery.equalTo("taskId", this.$taskId);
        return ta.o_2.a;
    }
}
