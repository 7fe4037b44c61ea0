package app.sync.store;

import io.realm.RealmQuery;
import pl.brarevo.trucker.data.model.GalleryData;

/**
 * Gallery items are selected by their path field rather than an id; a null gallery throws when k
 * runs.
 */
public final class GalleryDeleteQuery extends gb.i_2 implements fb.l_2 {
    public final GalleryData $gallery;

    public GalleryDeleteQuery(GalleryData galleryData) {
        super(1);
        this.$gallery = galleryData;
    }

    @Override
    public Object k(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        ji.a_2.f(realmQuery, "$this$delete");
        realmQuery.equalTo("path", this.$gallery.getPath());
        return ta.o_2.a;
    }
}
