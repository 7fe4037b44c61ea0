package app.item;

import fb.Function0;

import gallery.GalleryItem;

import gb.Lambda;

import ta.Unit;

/**
 * No-argument function that publishes the item on the owner's itemsSubject and returns Unit.
 */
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
        this.owner.events.itemsSubject.e(this.item);
        return Unit.INSTANCE;
    }
}
