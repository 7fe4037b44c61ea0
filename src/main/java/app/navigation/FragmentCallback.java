package app.navigation;

import androidx.fragment.app.k_2;

/**
 * Receives a fragment, typed k_2, through its single method onFragmentReady.
 */
public interface FragmentCallback {
    void onFragmentReady(k_2 fragment);
}
