/*
 * Makes a LiveData deliver each event once. emit raises a shared pending flag before setting the
 * value, and an observer added through observeEvents hands a value on only if it is the one that
 * clears that flag.
 */
package app.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.lifecycle.EventLiveData;

/**
 * Hands each emitted event to an observer once: a view that is recreated later (the screen shown
 * again after going back) is not given the last event again. post sets or posts it as
 * EventLiveData does.
 */
public class Relay<T> extends EventLiveData<T> {
    /**
     * One flag for all observers, so with two observers only the first to run gets the event;
     * compareAndSet lets only one of them clear it.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public void emit(T event) {
        // Set before setValue, which delivers to active observers at once, so they must find the
        // flag already raised.
        pending.set(true);
        setValue(event);
    }

    /** Observes the events while the owner is active. */
    public void observeEvents(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, event -> {
            // A value delivered again to a new observer finds the flag cleared and is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(event);
            }
        });
    }
}
