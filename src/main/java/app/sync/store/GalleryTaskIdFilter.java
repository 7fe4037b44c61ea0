/*
 * Delete filter that narrows a RealmQuery to rows whose taskId equals the captured string.
 * GalleryRepository.removeByTaskId passes it to delete for the GalleryData class.
 */
package app.sync.store;

import io.realm.RealmQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalleryTaskIdFilter extends Lambda implements Function1 {
    public final String taskId;

    public GalleryTaskIdFilter(String taskId) {
        super(1);
        this.taskId = taskId;
    }

    @Override
    public Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "$this$delete");
        realmQuery.equalTo("taskId", this.taskId);
        return Unit.INSTANCE;
    }
}
