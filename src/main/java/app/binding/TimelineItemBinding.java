/*
 * Binds a TimelineItem to one timeline row. Only the TimelineView has an entry in viewIds; the two
 * text views come from slots 1 and 2 and the root LinearLayout from slot 0 of a four-slot array.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then copies
 * item.date and item.title into the two text views, and setHandler does nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.vipulasri.timelineview.TimelineView;

import items.TimelineItem;

import pl.brarevo.trucker.R;

import androidx.databinding.DataBindingComponent;
import timeline.TimelineViewHolder;

public class TimelineItemBinding extends TimelineItemBaseBinding  {

    // View id -> index in the bound views array.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.timeline, 3);
    }

    public long dirtyFlags = -1L;

    public TimelineItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private TimelineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (TimelineView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 marks the first pass. executeBindings tests the mask 0x5, so this pass
                // writes both text views even before setItem, with null text while no item is set.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        java.lang.String itemTitle = null;
        // Read outside the lock, so the pass uses whatever item the latest setItem stored when
        // this line runs.
        TimelineItem item = this.item;

        // Mask 0x5 covers 0x1 (item set) and 0x4 (first pass). For example, after setItem the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so both texts are rewritten. A null item leaves both
        // strings null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.date
                    itemDate = item.date;
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, itemDate);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(TimelineItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

	@Override
	public void setHandler(TimelineViewHolder Handler) {
	}
}
