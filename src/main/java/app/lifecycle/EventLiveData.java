/*
 * A MutableLiveData with one entry point, post, that can be called from any thread.
 */
package app.lifecycle;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData of one-shot events. post sets the value at once on the main thread and posts it to the
 * main thread from any other; posting null clears the last event so it is not delivered again.
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    public void post(T event) {
        // From other threads postValue queues the value, and several posts made before the main
        // thread runs leave only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(event);
        } else {
            postValue(event);
        }
    }
}
