/*
 * Converts gallery entries between the in-app GalleryItem and the stored GalleryData model, in
 * both directions. map copies each field into a new GalleryData and saves the item state as its
 * enum constant name. toGalleryItem reads the fields back and turns that name into a constant
 * again with valueOf. A round trip therefore works only while the stored status text matches a
 * current ItemState name.
 */
package app.mapping;

import gallery.GalleryItem;

import kotlin.jvm.internal.Intrinsics;

import pl.brarevo.trucker.data.model.GalleryData;

import mappers.Mapper;

public final class GalleryDataMapper extends Mapper<GalleryItem, GalleryData> {
    @Override
    public GalleryData map(GalleryItem galleryItem) {
        Intrinsics.checkNotNullParameter(galleryItem, "from");
        GalleryData galleryData = new GalleryData();
        String path = galleryItem.path;
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        galleryData.setPath(path);
        String name = galleryItem.state.name();
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        galleryData.setStatus(name);
        String taskId = galleryItem.taskId;
        Intrinsics.checkNotNullParameter(taskId, "<set-?>");
        galleryData.setTaskId(taskId);
        String uriString = galleryItem.uriString;
        Intrinsics.checkNotNullParameter(uriString, "<set-?>");
        galleryData.setUriString(uriString);
        galleryData.setCreatedAt(galleryItem.createdAt);
        return galleryData;
    }

    public GalleryItem toGalleryItem(GalleryData galleryData) {
        Intrinsics.checkNotNullParameter(galleryData, "from");
        String path = galleryData.getPath();
        // valueOf throws IllegalArgumentException when the stored status is not an exact,
        // case-sensitive ItemState name, for example after a constant has been renamed.
        GalleryItem.ItemState state = GalleryItem.ItemState.valueOf(galleryData.getStatus());
        String taskId = galleryData.getTaskId();
        String uriString = galleryData.getUriString();
        long createdAt = galleryData.getCreatedAt();
        return new GalleryItem(taskId, uriString, path, state, createdAt);
    }
}
