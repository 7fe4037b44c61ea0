package observers;

import androidx.lifecycle.Observer;

/** An Observer of a screen's states or events whose callback is accept. */
public interface ViewBinder extends Observer<Object> {
    void accept(Object value);

    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
