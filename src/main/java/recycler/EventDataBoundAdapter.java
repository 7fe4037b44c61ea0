package recycler;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;


import recycler.DataBoundViewHolder2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/**
 * Version of {@link DataBoundAdapter} which allows to pass events to view holders.
 * It's done by injecting events into each view holder when it is bound.
 */
public final class EventDataBoundAdapter<T, V extends ViewDataBinding> extends DataBoundAdapter<T, V> {

	/**
	 * events and disposable must be non-null, and the same pair is given to every holder.
	 */
	public EventDataBoundAdapter(Object events, io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ViewGroup, DataBoundViewHolder2<T, V>[]> viewHolderFactory) {
		super(viewHolderFactory);
		Intrinsics.checkNotNullParameter(events, "events");
		Intrinsics.checkNotNullParameter(disposable, "disposable");
		this.events = events;
		this.disposable = disposable;
	}

	public final Object events;
	public final io.reactivex.disposables.CompositeDisposable disposable;

	@Override
	public void onBindViewHolder(DataBoundViewHolder2<T, ? extends V> holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// view holder is reused, set same refs
		holder.events = this.events;
		holder.disposable = this.disposable;
		// The references are set before the base bind, so bind() can already use them.
		super.onBindViewHolder(holder, position);
	}
}
