/*
 * One click listener shared by four behaviours, selected by the classId each constructor fixes.
 * Cases 0 and 1 run an optional callback and then close the task details view model, while case 2
 * closes first and runs the callback after. Any other id, set only by the gallery constructor,
 * deletes a gallery item and republishes the items left for its task. first and second are stored
 * as Object and cast back in onClick, so each case depends on its constructor having stored the
 * matching types.
 */
package app.ui.actions;

import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import pl.brarevo.trucker.data.model.GalleryData;

import app.gallery.GalleryViewModel;
import app.gallery2.DisplayableGallery;
import app.item.AttachmentUploader;
import details.TaskDetailsViewModel;
import extra.ActionExtra;
import gallery.GalleryItem;
import gallery2.GalleryItemViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 come from the task-details constructors and 3 from the gallery one; 3 reaches the
     * default branch.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    public ActionClickListener(Function0 first, TaskDetailsViewModel second) {
        this.classId = 0;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Function0 callback;
        switch (this.classId) {
            case 0:
                callback = (Function0) this.first;
                TaskDetailsViewModel taskDetailsViewModel = (TaskDetailsViewModel) this.second;
                Intrinsics.checkNotNullParameter(taskDetailsViewModel, "this$0");
                // The callback may be null, in which case only close runs.
                if (callback != null) {
                    callback.invoke();
                }
                taskDetailsViewModel.close();
                return;
            case 1:
                callback = (Function0) this.first;
                TaskDetailsViewModel taskDetailsViewModel2 = (TaskDetailsViewModel) this.second;
                Intrinsics.checkNotNullParameter(taskDetailsViewModel2, "this$0");
                if (callback != null) {
                    callback.invoke();
                }
                taskDetailsViewModel2.close();
                return;
            case 2:
                TaskDetailsViewModel taskDetailsViewModel3 = (TaskDetailsViewModel) this.second;
                Function0 callbackAfterClose = (Function0) this.first;
                Intrinsics.checkNotNullParameter(taskDetailsViewModel3, "this$0");
                // Reverse of cases 0 and 1: the view model is closed before the callback runs.
                taskDetailsViewModel3.close();
                if (callbackAfterClose != null) {
                    callbackAfterClose.invoke();
                }
                return;
            default:
                GalleryItemViewHolder galleryItemViewHolder = (GalleryItemViewHolder) this.first;
                DisplayableGallery displayableGallery = (DisplayableGallery) this.second;
                int i = GalleryItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(galleryItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(displayableGallery, "$item");
                GalleryViewModel viewModel = galleryItemViewHolder.viewModel;
                // Throws NullPointerException if the view holder has no view model.
                Objects.requireNonNull(viewModel);
                AttachmentUploader domain = viewModel.domain;
                // mapBack turns the displayed item back into a GalleryItem; its path and taskId
                // drive the remaining steps.
                GalleryItem item = viewModel.mapper.mapBack(displayableGallery);
                Objects.requireNonNull(domain);
                domain.repository.remove(domain.mapper.map(item));
                // The record is removed before the file at the item's path. File.delete returns
                // false rather than throwing when it cannot delete.
                new File(item.path).delete();
                // Re-queried after the removal, so the emitted list holds only the items still
                // stored for that task.
                Iterable remaining = domain.repository.getByTaskId(item.taskId);
                io.reactivex.subjects.BehaviorSubject subject = domain.events.itemsState;
                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(remaining, 10));
                Iterator it = remaining.iterator();
                while (it.hasNext()) {
                    items.add(domain.mapper.toGalleryItem((GalleryData) it.next()));
                }
                // The whole mapped list replaces the previous itemsState value rather than
                // removing one entry.
                subject.onNext(items);
                return;
        }
    }

    /**
     * Gives classId 1, which behaves like case 0.
     */
    public ActionClickListener(Function0 first, TaskDetailsViewModel second, ActionExtra extra) {
        this.classId = 1;
        this.first = first;
        this.second = second;
    }

    /**
     * classId 3 falls to the default gallery branch.
     */
    public ActionClickListener(GalleryItemViewHolder first, DisplayableGallery second) {
        this.classId = 3;
        this.first = first;
        this.second = second;
    }

    /**
     * The view-model-first parameter order is what selects classId 2 over the callback-first
     * constructor.
     */
    public ActionClickListener(TaskDetailsViewModel second, Function0 first) {
        this.classId = 2;
        this.second = second;
        this.first = first;
    }
}
