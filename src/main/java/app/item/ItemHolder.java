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
        List<GalleryItem> items = this.itemsState.getValue();
        return items == null ? 0 : items.size();
    }

    /** itemCount, and the current list, under the names the finalize screen's layout reads. */
    public final int count() {
        return itemCount();
    }

    public final Attachments attachments = new Attachments();

    public final class Attachments {
        /** The list shown now, or null before the first one. */
        public List<GalleryItem> snapshot() {
            return itemsState.getValue();
        }
    }
}
