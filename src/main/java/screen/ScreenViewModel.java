/*
 * An AndroidX view model holding one screenEvents channel of ScreenEvents; its Dismissable methods
 * dismiss and onCleared do nothing.
 */
package screen;

import androidx.lifecycle.ViewModel;

import app.events2.Dismissable;
import app.lifecycle.EventLiveData;

/** The model of a screen with nothing to load: only the events its buttons post. */
public final class ScreenViewModel extends ViewModel implements Dismissable {
    public final EventLiveData<ScreenEvents> screenEvents = new EventLiveData<>();

    @Override
    public void dismiss() {
    }

    @Override
    public void onCleared() {
    }
}
