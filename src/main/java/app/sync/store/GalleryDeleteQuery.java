package app.sync.store;

import io.realm.RealmQuery;
import pl.brarevo.trucker.data.model.GalleryData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gallery items are selected by their path field rather than an id; a null gallery throws when
 * invoke runs.
 */
public final class GalleryDeleteQuery extends Lambda implements Function1 {
    public final GalleryData gallery;

    public GalleryDeleteQuery(GalleryData gallery) {
        super(1);
        this.gallery = gallery;
    }

    @Override
    public Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "$this$delete");
        realmQuery.equalTo("path", this.gallery.getPath());
        return Unit.INSTANCE;
    }
}
