/*
 * Single-method callback interface that is handed a Fragment instance.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public interface FragmentListener {
    void onFragmentReady(Fragment fragment);
}
