package app.item;

import gallery.GalleryItem;

import java.util.List;

public final class ItemHolder {
    public ka.a_2<List<GalleryItem>> itemsState = new ka.a_2<>();
    public ka.b_2<GalleryItem> itemsSubject = new ka.b_2<>();


    /**
     * Returns 0 while itemsState holds no list yet.
     */
    public final int itemCount() {
        List<GalleryItem> l = this.itemsState.l();
        return l == null ? 0 : l.size();
    }
}
