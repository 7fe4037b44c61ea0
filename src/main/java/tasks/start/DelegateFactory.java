package tasks.start;

import android.view.ViewGroup;

import app.carousel.CarouselViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import common.Intrinsics;

import recycler.DataBoundViewHolder2;

/**
 * Builds the view holders for a parent: a single CarouselViewHolder bound to the fragment's view
 * model.
 */
public final class DelegateFactory extends Lambda implements Function1 {

    public DelegateFactory(TasksStartFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override public Object invoke(Object o) {
        ViewGroup viewGroup = (ViewGroup) o;
        Intrinsics.f(viewGroup, "it");
        return new DataBoundViewHolder2[] { new CarouselViewHolder(viewGroup, this.owner.getViewModel()) };
    }

    public final TasksStartFragment owner;
}
