/*
 * Holds the data-binding object for one RecyclerView row and leaves bind to subclasses. The
 * binding is inflated from the parent's context through a supplied function. The adapters fill in
 * item, events, disposable and viewType.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public abstract class DataBoundViewHolder2<T, V extends ViewDataBinding> extends RecyclerView.ViewHolder {

	public final V binding;
	public T item;
	public Object events;
	public io.reactivex.disposables.CompositeDisposable disposable;
	public int viewType;

	public DataBoundViewHolder2(ViewGroup parent, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends V> layoutInflater) {
		this(createBinding(parent, layoutInflater));
	}

	/**
	 * The binding is built in a static helper inside this(...), because Java requires the super
	 * call first and super needs binding.getRoot().
	 */
	private DataBoundViewHolder2(V binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	private static <V extends ViewDataBinding> V createBinding(ViewGroup parent, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends V> function) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
		return function.invoke(inflater, parent, false);
	}

	public abstract void bind(T item);
}
