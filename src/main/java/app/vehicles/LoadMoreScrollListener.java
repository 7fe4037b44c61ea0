/*
 * A scroll listener that pushes Unit into the fragment's search subject on every onScrolled
 * callback. It fires regardless of direction or distance, including calls with zero distance.
 */
package app.vehicles;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final VehiclesFragment fragment;

    public LoadMoreScrollListener(VehiclesFragment vehiclesFragment) {
        this.fragment = vehiclesFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.fragment.getSearchSubject().onNext(Unit.INSTANCE);
    }
}
