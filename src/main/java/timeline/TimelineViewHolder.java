package timeline;

import android.view.ViewGroup;

import recycler.DataBoundViewHolder2;

import com.github.vipulasri.timelineview.TimelineView;

import app.binding.TimelineItemBaseBinding;

import items.TimelineItem;
import pl.brarevo.trucker.R;

import app.tasks.TasksViewModel;

public final class TimelineViewHolder extends DataBoundViewHolder2<TimelineItem, TimelineItemBaseBinding> {
    public final ViewGroup parent;

    public TimelineViewHolder(ViewGroup parent, TasksViewModel viewModel) {
        // Inflating through TimelineItemInflater is what makes binding a TimelineItemBaseBinding,
        // as bind expects.
        super(parent, TimelineItemInflater.INSTANCE);
        this.parent = parent;
    }

    @Override
    public void bind(TimelineItem item) {
        final TimelineView timeline = binding.timeline;
        binding.setHandler(this);
        binding.setItem(item);
        timeline.initLine(this.viewType);
        // Completed items get the check marker and colorPrimary on both the start and the end
        // line; other items only have their marker swapped here.
        if(item.completed) {
            timeline.setMarker(parent.getResources().getDrawable(R.drawable.ic_check_circle_blue, null));
            int color = parent.getResources().getColor(R.color.colorPrimary, null);
            int viewType = this.viewType;
            timeline.setStartLineColor(color, viewType);
            int lineColor = parent.getResources().getColor(R.color.colorPrimary, null);
            int lineViewType = this.viewType;
            timeline.setEndLineColor(lineColor, lineViewType);
        } else {
            timeline.setMarker(parent.getResources().getDrawable(R.drawable.ic_rounded_empty, null));
        }
    }
}
