/*
 * Converts gallery items between GalleryItem and DisplayableGallery by copying the task id, URI
 * string and creation time, and converting the state enum by constant name. Both state enums must
 * therefore share constant names, or valueOf throws IllegalArgumentException. mapBack also
 * rebuilds the absolute file path that GalleryItem needs.
 */
package app.eta;

import android.net.Uri;

import app.gallery2.DisplayableGallery;

import gallery.GalleryItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import mappers.Mapper;
public final class DownloadedFileMapper extends Mapper<GalleryItem, DisplayableGallery> {
    /**
     * Accepts only file-scheme URIs that have a path, turning a path such as /data/x.jpg into its
     * absolute form; any other scheme or a null path throws IllegalArgumentException.
     */
    public GalleryItem mapBack(DisplayableGallery entity) {
        String taskId = entity.taskId;
        GalleryItem.ItemState state = GalleryItem.ItemState.valueOf(entity.state.name());
        String uriString = entity.uriString;
        Intrinsics.checkNotNullParameter(uriString, "uriString");
        Uri uri = Uri.parse(uriString);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(uriString)");
        if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
            String message = Intrinsics.stringPlus("Uri lacks 'file' scheme: ", uri).toString();
            throw new IllegalArgumentException(message);
        }
        String path = uri.getPath();
        if (path == null) {
            String message = Intrinsics.stringPlus("Uri path is null: ", uri).toString();
            throw new IllegalArgumentException(message);
        }
        String absolutePath = new File(path).getAbsolutePath();
        long createdAt = entity.createdAt;
        Intrinsics.checkNotNullExpressionValue(absolutePath, "absolutePath");
        return new GalleryItem(taskId, uriString, absolutePath, state, createdAt);
    }

    @Override
    public DisplayableGallery map(GalleryItem from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String taskId = from.taskId;
        DisplayableGallery.GalleryState state = DisplayableGallery.GalleryState.valueOf(from.state.name());
        String uriString = from.uriString;
        long createdAt = from.createdAt;
        return new DisplayableGallery(taskId, uriString, state, createdAt, 0);
    }
}
