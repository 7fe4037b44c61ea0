/*
 * Each click reaches the handler together with the fixed sourceId given at construction, so one
 * handler can serve many views and tell them apart by that id.
 */
package callback;

import android.view.View;

/**
 * Click listener of a layout binding: hands each click to the binding with the id of the view's
 * click source.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final BindingClickHandler handler;
    public final int sourceId;

    public BindingClickListener(BindingClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    public interface BindingClickHandler {
        void onClick(int sourceId, View view);
    }
}
