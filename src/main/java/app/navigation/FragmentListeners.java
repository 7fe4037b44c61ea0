/*
 * Fans a ready fragment out to a fixed list of listeners. The object is both the provider and its
 * own callback: getCallback returns this, and onFragmentReady calls each listener in constructor
 * order.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import app.fragment.FragmentListener;

/**
 * The ListenerProvider that BaseFragment attaches each started fragment to: the fragment is handed
 * on to every fragment listener registered here.
 */
public final class FragmentListeners implements ListenerProvider, FragmentCallback {
    public final List<FragmentListener> listeners;

    public FragmentListeners(FragmentListener... listeners) {
        // Arrays.asList makes a fixed-size list, so listeners cannot be added or removed later;
        // with no arguments it is empty and no listener is called.
        this.listeners = Arrays.asList(listeners);
    }

    @Override
    public FragmentCallback getCallback() {
        return this;
    }

    @Override
    public void onFragmentReady(Fragment fragment) {
        // A listener that throws ends the loop, and the listeners after it do not get the
        // fragment.
        for (FragmentListener listener : listeners) {
            listener.onFragmentReady(fragment);
        }
    }
}
