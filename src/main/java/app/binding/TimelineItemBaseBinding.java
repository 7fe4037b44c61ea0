/*
 * Abstract binding for one timeline row. It holds the date text view, the title text view and the
 * TimelineView that a subclass passes in, plus the current item. Subclasses implement setItem and
 * setHandler.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.vipulasri.timelineview.TimelineView;

import items.TimelineItem;

import timeline.TimelineViewHolder;

public abstract class TimelineItemBaseBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    /**
     * Public and written by the subclass in setItem. TimelineItemBinding reads it in
     * executeBindings.
     */
    public TimelineItem item;
    public final AppCompatTextView dateView;
    public final AppCompatTextView titleView;
    public final TimelineView timeline;

    public TimelineItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView dateView
        , AppCompatTextView titleView
        , TimelineView timeline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dateView = dateView;
        this.titleView = titleView;
        this.timeline = timeline;
    }

    public abstract void setItem(TimelineItem Item);

    public abstract void setHandler(TimelineViewHolder Handler);
}
