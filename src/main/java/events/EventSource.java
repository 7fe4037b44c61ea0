/*
 * post calls setValue, so it must be called on the main thread.
 */
package events;

import androidx.lifecycle.MutableLiveData;

/** A screen's one-off events (navigation), observed like LiveData; post hands one on to the observers. */
public class EventSource<T> extends MutableLiveData<T> {
    public void post(T event) {
        setValue(event);
    }
}
