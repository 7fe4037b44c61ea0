package app.sync.store;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores every entity in the collection within the Realm passed to invoke.
 */
public final class GallerySaveAction extends Lambda implements Function1 {
    public final Collection items;

    public GallerySaveAction(Collection collection) {
        super(1);
        this.items = collection;
    }

    @Override
    public Object invoke(Object obj) {
        Realm realm = (Realm) obj;
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        // The per-item loop below runs whatever this branch decides.
        if (RealmExtensionsKt.isAutoIncrementPK(CollectionsKt.first(this.items))) {
            RealmExtensionsKt.initPk(this.items, realm);
        }
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            // Items must be RealmModel; any other element fails the cast.
            RealmModel entity = (RealmModel) it.next();
            // Each entity goes to one of two realm calls, depending on RealmExtensionsKt.hasPrimaryKey.
            if (RealmExtensionsKt.hasPrimaryKey(entity, realm)) {
                realm.copyToRealmOrUpdate(entity);
            } else {
                realm.copyToRealm(entity);
            }
        }
        return Unit.INSTANCE;
    }
}
