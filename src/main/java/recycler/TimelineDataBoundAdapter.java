package recycler;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.github.vipulasri.timelineview.TimelineView;


import recycler.DataBoundViewHolder2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
/**
 * Extended version of {@link DataBoundAdapter} whose view type depends on the position.
 * It's used by {@link TimelineView}.
 */
public final class TimelineDataBoundAdapter<T, V extends ViewDataBinding> extends DataBoundAdapter<T, V> {

	public Function1<? super ViewGroup, DataBoundViewHolder2<T, V>[]> viewHolderFactory2;

	public TimelineDataBoundAdapter(Function1<? super ViewGroup, DataBoundViewHolder2<T, V>[]> viewHolderFactory) {
		super(viewHolderFactory);
		viewHolderFactory2 = viewHolderFactory;
	}

	@Override
	public DataBoundViewHolder2<T, V> onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// The holder is not chosen by viewType. The ArraysKt.firstOrNull result is used, or else the first
		// holder of a second factory call.
		DataBoundViewHolder2<T, V> firstHolder = ArraysKt.firstOrNull(this.viewHolderFactory2.invoke(parent));
		DataBoundViewHolder2<T, V> holder = firstHolder != null ? firstHolder : ((DataBoundViewHolder2<T, V>[]) (Object[]) this.viewHolderFactory2.invoke(parent))[0];
		// The requested type is stored so the holder knows its timeline position.
		holder.viewType = viewType;
		return holder;
	}

	/**
	 * Returns 3 for a single item, 1 for the first item, 2 for the last one and 0 otherwise.
	 */
	@Override
	public int getItemViewType(int position) {
		// StableItem layout ids are ignored here. With 3 items, positions 0, 1 and 2 give 1, 0 and
		// 2.
		int count = getItemCount();
		int lineType = TimelineView.getTimeLineViewType(position, count);
		int type = 0;
		if (count == 1) {
			type = 3;
		} else if (position == 0) {
			type = 1;
		} else if (position == count - 1) {
			type = 2;
		}
		return type;
	}
}
