package app.navigation;

import androidx.fragment.app.Fragment;

/**
 * Receives a fragment through its single method onFragmentReady.
 */
public interface FragmentCallback {
    void onFragmentReady(Fragment fragment);
}
