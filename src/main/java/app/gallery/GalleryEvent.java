/*
 * Lists one-shot gallery events; OpenItem names the item that ActionConsumer's event branch opens
 * in a viewer.
 */
package app.gallery;

import app.gallery2.DisplayableGallery;

public abstract class GalleryEvent {

    public static final class OpenItem extends GalleryEvent {

        public final DisplayableGallery item;

        public OpenItem(DisplayableGallery item) {
            super(null);
            this.item = item;
        }
    }

    public GalleryEvent() {
    }

    public GalleryEvent(gb.DefaultConstructorMarker defaultConstructorMarker) {
    }
}
