package callback;

import android.view.View;

/** Click listener of a layout binding: hands each click to the binding with its source id. */
public final class GeneratedCallback implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public GeneratedCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
