/*
 * Lets a screen pass itself as the Observer, with each delivered value sent straight to render.
 */
package app.ui;

import androidx.lifecycle.Observer;

/** Observes a screen's LiveData and renders each value. */
public interface ViewBinder extends Observer<Object> {
    void render(Object value);

    @Override
    default void onChanged(Object value) {
        render(value);
    }
}
