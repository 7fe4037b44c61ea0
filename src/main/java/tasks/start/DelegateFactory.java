/*
 * Builds the view holders for a parent ViewGroup: each call returns a new array with exactly one
 * holder, a CarouselViewHolder created for that parent and wired to the owning fragment's view
 * model.
 */
package tasks.start;

import android.view.ViewGroup;

import app.carousel.CarouselViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import recycler.DataBoundViewHolder2;
import kotlin.jvm.internal.Intrinsics;

public final class DelegateFactory extends Lambda<DataBoundViewHolder2<items.CarouselItem, app.binding.TaskDetailBaseBinding>[]> implements Function1<ViewGroup, DataBoundViewHolder2<items.CarouselItem, app.binding.TaskDetailBaseBinding>[]> {

    public DelegateFactory(TasksStartFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override public DataBoundViewHolder2<items.CarouselItem, app.binding.TaskDetailBaseBinding>[] invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "it");
        // A fresh holder and array are created on every call; nothing is cached between calls, and
        // a null parent is rejected above with NullPointerException.
        return new DataBoundViewHolder2[] { new CarouselViewHolder(parent, this.owner.getViewModel()) };
    }

    public final TasksStartFragment owner;
}
