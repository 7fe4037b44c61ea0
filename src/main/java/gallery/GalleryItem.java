package gallery;

import java.util.Objects;

public final class GalleryItem {
    public final String taskId;
    public final String uriString;
    public final String path;
    public final ItemState state;
    public final long createdAt;

    // A set bit in mask keeps that field of item; an unset bit takes the passed value.
    public static GalleryItem copy(GalleryItem item, String taskId, String uriString, String path, ItemState state,
            long createdAt, int mask) {
        String newTaskId = (mask & 1) != 0 ? item.taskId : taskId;
        String newUriString = (mask & 2) != 0 ? item.uriString : uriString;
        String newPath = (mask & 4) != 0 ? item.path : path;
        // As with the string fields, an unset bit here takes the passed state, and bit 0x10
        // likewise takes createdAt. Mask 0x1F keeps all five fields of item; mask 0 makes every
        // field the passed one.
        ItemState newState = (mask & 8) != 0 ? item.state : state;
        long newCreatedAt = (mask & 0x10) != 0 ? item.createdAt : createdAt;
        return new GalleryItem(newTaskId, newUriString, newPath, newState, newCreatedAt);
    }

    public GalleryItem(String taskId, String uriString, String path, ItemState state
            , long createdAt) {
        this.taskId = taskId;
        this.uriString = uriString;
        this.path = path;
        this.state = state;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalleryItem)) {
            return false;
        }
        GalleryItem other = (GalleryItem) o;
        return Objects.equals(taskId, other.taskId)
                && Objects.equals(uriString, other.uriString)
                && Objects.equals(path, other.path)
                && state == other.state
                && createdAt == other.createdAt;
    }

    @Override
    public int hashCode() {
        // A null taskId, uriString, path or state hashes as 0, so like equals this never throws
        // NullPointerException.
        int result = Objects.hashCode(taskId) * 31;
        result = (Objects.hashCode(uriString) + result) * 31;
        result = (Objects.hashCode(path) + result) * 31;
        result = (Objects.hashCode(state) + result) * 31;
        // Folds the high 32 bits of createdAt into the low ones, as Long.hashCode does.
        return result + (int) (createdAt ^ createdAt >>> 32);
    }

    @Override
    public String toString() {
        return "GalleryItem(taskId=" + taskId + ", uriString=" + uriString + ", path=" + path + ", state=" + state + ", createAt=" + createdAt + ')';
    }

    public enum ItemState {
        Success,
        Error,
        Loading
    }
}
