/*
 * Holds one carousel card. The constructor inflates the card through CarouselItemInflater, gives
 * the binding this holder as status data, and sizes the card from the parent's measured width.
 * bind expects a CarouselItem: it hands the item to the binding, tags the card root with the item
 * id, and gives the inner cardView a transition name derived from that id.
 */
package app.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaskDetailBaseBinding;

import items.CarouselItem;
import androidx.core.view.ViewCompat;

import util.DisplayUtil;

import pl.brarevo.trucker.R;

import recycler.DataBoundViewHolder2;

import tasks.start.TasksViewModel;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselViewHolder extends DataBoundViewHolder2 {
    public final TasksViewModel viewModel;
    public final ViewGroup parent;

    public CarouselViewHolder(ViewGroup parent, TasksViewModel viewModel) {
        super(parent, CarouselItemInflater.INSTANCE);
        this.parent = parent;
        this.viewModel = viewModel;
        ((TaskDetailBaseBinding) this.binding).setStatusData(this);

        viewType = 0;

        // Card spans the parent's width minus 60dp and is 400dp high.
        int horizontalSpacing = 60;
        // The parent's width is read once, at creation, so later size changes of the parent do not
        // resize this card.
        int width = (int) (parent.getMeasuredWidth() - DisplayUtil.dpToPx(horizontalSpacing, parent.getContext()));
        int height = (int) DisplayUtil.dpToPx(400, parent.getContext());

        ViewGroup.LayoutParams layout = new RecyclerView.LayoutParams(width, height);
        ((TaskDetailBaseBinding) this.binding).carouselItem.setLayoutParams(layout);
    }

    @Override
    public void bind(Object data) {
        // Any object other than a CarouselItem throws ClassCastException here.
        CarouselItem carouselItem = (CarouselItem) data;
        ((TaskDetailBaseBinding) this.binding).setTaskDetail(carouselItem);
        ((TaskDetailBaseBinding) this.binding).carouselItem.setTag(carouselItem.id);
        String id = carouselItem.id;

        ConstraintLayout cardView = ((TaskDetailBaseBinding) this.binding).carouselItem.findViewById(R.id.cardView);
        HashMap<View, String> map = new HashMap<>();
        // For example, id "7" gives backgroundTransition_7, and a null id gives
        // backgroundTransition_null. A shared-element transition matches views only when the other
        // side uses the same name.
        map.put(cardView, Intrinsics.stringPlus("backgroundTransition_", id));
        for (Map.Entry<View, String> entry : map.entrySet()) {
            View view = entry.getKey();
            String transitionName = entry.getValue();
            ViewCompat.setTransitionName(view, transitionName);
        }
    }

}
