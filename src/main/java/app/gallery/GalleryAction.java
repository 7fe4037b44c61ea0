/*
 * Lists the actions for the gallery store; LoadItems carries the item list that GalleryReducer
 * kind 0 turns into a Loaded state.
 */
package app.gallery;

import app.gallery2.DisplayableGallery;
import java.util.List;

public abstract class GalleryAction {

    public static final class LoadItems extends GalleryAction {

        public final List<DisplayableGallery> items;

        public LoadItems(List<DisplayableGallery> items) {
            super(null);
            this.items = items;
        }
    }

    public GalleryAction() {
    }

    public GalleryAction(gb.DefaultConstructorMarker defaultConstructorMarker) {
    }
}
