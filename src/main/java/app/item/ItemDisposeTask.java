/*
 * An RxJava Action that marks one gallery item as failed. When run, it logs and then asks the
 * owning AttachmentUploader to replace the entry for its attachment with a copy of the item whose
 * state is Error.
 */
package app.item;

import upload.AttachmentUpload;
import gallery.GalleryItem;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;


public final class ItemDisposeTask implements io.reactivex.functions.Action {
    public final AttachmentUploader owner;
    public final AttachmentUpload attachment;
    public final GalleryItem item;

    @Override
    public final void run() {
        AttachmentUploader attachmentUploader = this.owner;
        AttachmentUpload attachment = this.attachment;
        GalleryItem item = this.item;
        // These checks throw if the constructor received null, so replaceItem is never reached
        // with a missing owner, attachment or item.
        Intrinsics.checkNotNullParameter(attachmentUploader, "this$0");
        Intrinsics.checkNotNullParameter(attachment, "$attachment");
        Intrinsics.checkNotNullParameter(item, "$item");
        Timber.d("doOnDispose");
        GalleryItem.ItemState error = GalleryItem.ItemState.Error;
        attachmentUploader.replaceItem(attachment, GalleryItem.copy(item, null, null, null, error, 0L, 23));
    }

    public ItemDisposeTask(AttachmentUploader attachmentUploader, AttachmentUpload attachment, GalleryItem galleryItem) {
        this.owner = attachmentUploader;
        this.attachment = attachment;
        this.item = galleryItem;
    }
}
