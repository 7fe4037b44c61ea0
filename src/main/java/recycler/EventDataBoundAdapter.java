package recycler;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import fb.l_2;

import recycler.DataBoundViewHolder2;
/**
 * Version of {@link DataBoundAdapter} which allows to pass events to view holders.
 * It's done by injecting events into each view holder when it is bound.
 */
public final class EventDataBoundAdapter<T, V extends ViewDataBinding> extends DataBoundAdapter<T, V> {

	/**
	 * events and disposable must be non-null, and the same pair is given to every holder.
	 */
	public EventDataBoundAdapter(Object events, io.reactivex.disposables.CompositeDisposable disposable, l_2<? super ViewGroup, DataBoundViewHolder2<T, V>[]> viewHolderFactory) {
		super(viewHolderFactory);
		ji.a_2.f(events, "events");
		ji.a_2.f(disposable, "disposable");
		this.events = events;
		this.disposable = disposable;
	}

	public final Object events;
	public final io.reactivex.disposables.CompositeDisposable disposable;

	@Override
	public void onBindViewHolder(DataBoundViewHolder2<T, ? extends V> holder, int position) {
		ji.a_2.f(holder, "holder");
		// view holder is reused, set same refs
		holder.events = this.events;
		holder.disposable = this.disposable;
		// The references are set before the base bind, so bind() can already use them.
		super.onBindViewHolder(holder, position);
	}
}
