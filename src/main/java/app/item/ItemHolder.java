package app.item;

import gallery.GalleryItem;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public final class ItemHolder {
    public BehaviorSubject<List<GalleryItem>> itemsState = BehaviorSubject.create();
    public PublishSubject<GalleryItem> itemsSubject = PublishSubject.create();


    /**
     * Returns 0 while itemsState holds no list yet.
     */
    public final int itemCount() {
        List<GalleryItem> l = this.itemsState.getValue();
        return l == null ? 0 : l.size();
    }
}
