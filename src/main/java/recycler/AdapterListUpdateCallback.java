package recycler;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ListUpdateCallback that dispatches update events to the given adapter
 * and remembers the first inserted position.
 */
public final class AdapterListUpdateCallback implements ListUpdateCallback {
    public RecyclerView.Adapter<?> adapter;
    /**
     * -1 means nothing has been inserted yet. After that it holds the smallest inserted position.
     */
    public int firstChangedPosition = -1;

    /**
     * Notifies the adapter's observable directly.
     */
    @Override
    public void onRemoved(int position, int count) {
        RecyclerView.Adapter<?> adapter = this.adapter;
        // With no adapter set, events are dropped.
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(position, count);
        }
    }

    /**
     * Notifies the adapter's observable directly.
     */
    @Override
    public void onMoved(int fromPosition, int toPosition) {
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Notifies the adapter's observable directly.
     */
    @Override
    public void onInserted(int position, int count) {
        // Only insertions update this. Removals, moves and changes leave it unchanged.
        if (firstChangedPosition == -1 || firstChangedPosition > position) {
            firstChangedPosition = position;
        }
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemRangeInserted(position, count);
        }
    }

    /**
     * Notifies the adapter's observable directly.
     */
    @Override
    public void onChanged(int position, int count, Object payload) {
        RecyclerView.Adapter<?> adapter = this.adapter;

        if (adapter != null) {
            adapter.notifyItemRangeChanged(position, count, payload);
        }


    }

}
