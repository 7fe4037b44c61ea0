/*
 * Stores GalleryData rows in Realm. Rows can be cleared, listed, read or deleted by taskId,
 * deleted one at a time by path, and saved singly or as a list. getByTaskId opens and releases its
 * own Realm and copies the results out before release. saveAll opens a Realm and runs
 * GallerySaveAction in one transaction. The other methods leave Realm handling to the
 * krealmextensions helpers.
 */
package app.sync.store;

import java.util.List;

import com.vicpin.krealmextensions.RealmConfigStore;
import com.vicpin.krealmextensions.RealmConfigStoreKt;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import repository.RealmRepository;
import io.realm.Realm;
import io.realm.RealmQuery;
import pl.brarevo.trucker.data.model.GalleryData;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryRepository extends RealmRepository {
    @Override
    public void clear() {
        RealmExtensionsKt.deleteAll(new GalleryData());
    }

    @Override
    public void removeByTaskId(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        // GalleryTaskIdFilter narrows the delete to rows whose taskId equals the argument, so
        // every entry of that task is removed, and nothing happens when none match.
        RealmExtensionsKt.delete(new GalleryData(), new GalleryTaskIdFilter(str));
    }

    @Override
    public List<GalleryData> getAll() {
        return RealmExtensionsKt.queryAll(new GalleryData());
    }

    /**
     * Builds the taskId query directly against the Realm, and always hands the Realm to CloseableKt.closeFinally
     * afterwards.
     */
    @Override
    public List<GalleryData> getByTaskId(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "id");
        GalleryData galleryData = new GalleryData();
        Intrinsics.checkParameterIsNotNull(galleryData, "receiver$0");
        // The Realm comes from the configuration registered for the GalleryData class; both the
        // success path and the failure path below pass it to closeFinally.
        Realm realm = RealmConfigStoreKt.getRealm(galleryData);
        List list;
        try {
            Class modelClass = galleryData.getClass();
            RealmQuery query = realm.where(modelClass);
            Intrinsics.checkNotNullParameter(query, "$this$query");
            query.equalTo("taskId", taskId);
            // The results pass through realm.copyFromRealm before the Realm is handed off below.
            list = realm.copyFromRealm(query.findAll());
        } catch (Throwable e) {
            // On failure, the error is rethrown only after CloseableKt.closeFinally receives both the Realm and
            // the error.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }
        // On success, the Realm is released with no pending error, but only after the copied list
        // is built.
        CloseableKt.closeFinally(realm, null);
        return list;
    }

    @Override
    public void remove(Object obj) {
        GalleryData galleryData = (GalleryData) obj;
        GalleryData galleryData2 = new GalleryData();
        GalleryDeleteQuery galleryDeleteQuery = new GalleryDeleteQuery(galleryData);
        // GalleryDeleteQuery matches the argument's path, so every row that shares that path is
        // deleted, not just one.
        RealmExtensionsKt.delete(galleryData2, galleryDeleteQuery);
    }

    @Override
    public void save(Object obj) {
        GalleryData galleryData = (GalleryData) obj;
        RealmExtensionsKt.save(galleryData);
    }

    @Override
    public void saveAll(List list) {
        // An empty list returns before any Realm is opened; GallerySaveAction reads the first
        // item, and an empty list has none.
        if (list.size() > 0) {
            RealmConfigStore.Companion configStore = RealmConfigStore.Companion;
            // Open the Realm configured for the model class, falling back to the default instance.
            io.realm.RealmConfiguration configuration = configStore.fetchConfiguration(GalleryData.class);
            Realm realm;
            if (configuration != null) {
                realm = Realm.getInstance(configuration);
            } else {
                realm = Realm.getDefaultInstance();
                Intrinsics.checkExpressionValueIsNotNull(realm, "Realm.getDefaultInstance()");
            }
            // GallerySaveAction runs with this Realm inside the transaction. It upserts items that
            // have a primary key and inserts the others.
            RealmExtensionsKt.transaction(realm, new GallerySaveAction(list));
        }
    }
}
