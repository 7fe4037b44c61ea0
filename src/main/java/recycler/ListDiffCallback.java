/*
 * Compares two item lists for DiffUtil by plain equality, which serves as both item identity and
 * content equality, and gives no change payload.
 */
package recycler;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ListDiffCallback<T> extends DiffUtil.Callback {
	public List<? extends T> oldItems;
	public List<? extends T> newItems;

	/**
	 * The new list comes first and the old list second.
	 */
	public ListDiffCallback(List<? extends T> newItems, List<? extends T> old) {
		this.newItems = newItems;
		this.oldItems = old;
	}

	@Override
	public boolean areContentsTheSame(int oldPosition, int newPosition) {
		T o;
		T n;
		// getOrNull yields null for positions past the end, and areEqual treats two nulls as
		// equal.
		o = CollectionsKt.getOrNull(this.oldItems, oldPosition);
		n = CollectionsKt.getOrNull(this.newItems, newPosition);
		return Intrinsics.areEqual(o, n);
	}

	@Override
	public boolean areItemsTheSame(int oldPosition, int newPosition) {
		T o;
		T n;
		o = CollectionsKt.getOrNull(this.oldItems, oldPosition);
		n = CollectionsKt.getOrNull(this.newItems, newPosition);
		return Intrinsics.areEqual(o, n);
	}

	@Override
	public Object getChangePayload(int oldPosition, int newPosition) {
		return null;
	}

	@Override
	public int getNewListSize() {
		return this.newItems.size();
	}

	@Override
	public int getOldListSize() {
		return this.oldItems.size();
	}
}
