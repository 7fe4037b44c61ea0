package ui;

import app.item.AttachmentUploader;
import app.item.ItemHolder;

import app.sync.tasks.TaskEvents;

import base.StateFragment;

import imagecompress.Compressor;

import kotlin.jvm.internal.Intrinsics;

import mvi.Store;
/**
 * Holds the uploader, events and compressor for attachments, plus a Store for the
 * ViewAction/ViewState flow.
 */
public final class AttachmentViewModel extends StateFragment<ViewAction, ViewState> {
    public final AttachmentUploader attachmentDomain;
    public final ItemHolder attachmentEvents;
    public final Compressor compressor;
    public final Store state;
    public final TaskEvents taskEvents;

    public AttachmentViewModel(ItemHolder attachmentEvents, AttachmentUploader attachmentDomain, TaskEvents taskEvents, Compressor compressor) {
        Intrinsics.checkNotNullParameter(attachmentEvents, "attachmentEvents");
        Intrinsics.checkNotNullParameter(attachmentDomain, "attachmentDomain");
        Intrinsics.checkNotNullParameter(taskEvents, "taskEvents");
        Intrinsics.checkNotNullParameter(compressor, "compressor");
        this.attachmentEvents = attachmentEvents;
        this.attachmentDomain = attachmentDomain;
        this.taskEvents = taskEvents;
        this.compressor = compressor;
        // Starts in IdleState. Reducer id 0 is the branch that takes ViewAction and ViewState; any
        // other id casts them to other types.
        this.state = new Store(ViewState.IdleState.INSTANCE, new ViewReducer(0));
    }

    @Override // base.StateFragment
    public void onCleared() {
    }

    @Override // base.StateFragment
    public void setupViews() {
    }

    /**
     * Always the Store built in the constructor, so state lasts as long as this object.
     */
    @Override // base.StateFragment
    public Store getRouter() {
        return this.state;
    }
}
