/*
 * Holds one gallery entry for a recycler list: the owning task, the image Uri string, its load
 * state, creation time and view type. It passes createdAt to StableItem as the stable id and
 * returns viewType as the layout id. Equality and hashing are defined over all five fields.
 */
package app.gallery2;

import kotlin.jvm.internal.Intrinsics;

import recycler.StableItem;

/**
 * createdAt is handed to StableItem as the item's id, so two items created in the same
 * millisecond count as the same item.
 */
public final class DisplayableGallery extends StableItem {
    public final long createdAt;
    public final GalleryState state;
    public final String taskId;
    public final String uriString;
    public final int viewType;

    public enum GalleryState {
        Success,
        Error,
        Loading
    }

    public DisplayableGallery(String taskId, String uriString, GalleryState state, long createdAt, int viewType) {
        super(createdAt);
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(uriString, "uriString");
        Intrinsics.checkNotNullParameter(state, "state");
        this.taskId = taskId;
        this.uriString = uriString;
        this.state = state;
        this.createdAt = createdAt;
        this.viewType = viewType;
    }

    @Override
    public int hashCode() {
        // Folds all five fields into the hash with multiplier 31, so items that are equal by
        // equals also hash equal. The long createdAt is reduced to an int by XOR-ing its high and
        // low halves.
        return ((((this.state.hashCode() + ((this.taskId.hashCode() * 31) + this.uriString.hashCode()) * 31) * 31) + ((int) (this.createdAt ^ (this.createdAt >>> 32)))) * 31) + this.viewType;
    }

    @Override
    public String toString() {
        StringBuilder m = new StringBuilder("DisplayableGallery(taskId=");
        m.append(this.taskId);
        m.append(", uriString=");
        m.append(this.uriString);
        m.append(", state=");
        m.append(this.state);
        m.append(", createAt=");
        m.append(this.createdAt);
        m.append(", viewType=");
        m.append(this.viewType);
        m.append(')');
        return m.toString();
    }

    @Override
    public int getLayoutId() {
        // The view type is returned unchanged as the layout id, so both must hold the same value.
        return this.viewType;
    }

    /**
     * Items are equal when every field matches, the same fields that hashCode reads.
     */
    @Override
    public boolean equals(Object obj) {
        // An object that is not a DisplayableGallery, null included, makes the cast yield null, so
        // equals returns false.
        DisplayableGallery displayableGallery = obj instanceof DisplayableGallery ? (DisplayableGallery) obj : null;
        return displayableGallery != null && this.createdAt == displayableGallery.createdAt && this.state == displayableGallery.state
                && this.viewType == displayableGallery.viewType && this.taskId.equals(displayableGallery.taskId)
                && this.uriString.equals(displayableGallery.uriString);
    }
}
