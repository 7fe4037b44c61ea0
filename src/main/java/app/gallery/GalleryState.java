/*
 * Defines the gallery store's two states: Idle, the shared initial state, and Loaded, which holds
 * the item list that ActionConsumer hands to the fragment's adapter.
 */
package app.gallery;

import app.gallery2.DisplayableGallery;
import java.util.List;
import mvi.State;
import kotlin.jvm.internal.Intrinsics;

public abstract class GalleryState implements State {

    public static final class Idle extends GalleryState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loaded extends GalleryState {

        public final List<DisplayableGallery> items;

        /**
         * Rejects a null list, so a Loaded state always has a list, though it may be empty.
         */
        public Loaded(List<DisplayableGallery> items) {
            super(null);
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }
    }

    public GalleryState() {
    }

    public GalleryState(gb.DefaultConstructorMarker defaultConstructorMarker) {
    }
}
