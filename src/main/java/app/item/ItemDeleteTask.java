/*
 * A Kotlin no-argument lambda. When invoked, it emits its GalleryItem on the owning
 * AttachmentUploader's itemsSubject and returns Unit. It holds only those two references.
 */
package app.item;

import kotlin.jvm.functions.Function0;

import gallery.GalleryItem;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ItemDeleteTask extends Lambda implements Function0 {
    public final AttachmentUploader owner;
    public final GalleryItem item;

    public ItemDeleteTask(AttachmentUploader attachmentUploader, GalleryItem galleryItem) {
        super(0);
        this.owner = attachmentUploader;
        this.item = galleryItem;
    }

    @Override
    public Object invoke() {
        this.owner.events.itemsSubject.onNext(this.item);
        return Unit.INSTANCE;
    }
}
