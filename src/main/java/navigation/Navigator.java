/*
 * Runs fragment-manager calls against one container id fixed at construction. show replaces
 * whatever that container holds and commits; showClearing first pops each named back-stack entry
 * and all entries above it, then shows. navigate only sets fade and ChangeBounds transitions on
 * the two fragments, and addSharedElements copies views and names onto a transaction the caller
 * builds, so both must run before that transaction is committed.
 */
package navigation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;

import java.util.List;
import java.util.Map;

/**
 * Shows the app's screens in the fragment container of the main screen (containerId).
 */
public final class Navigator {
    public final int containerId;

    public Navigator(int containerId) {
        this.containerId = containerId;
    }

    /** Replaces the screen in the container. */
    public void show(Fragment fragment, FragmentManager fm) {
        // The replacement adds no back-stack entry; commit runs asynchronously and throws
        // IllegalStateException if the activity's state was already saved.
        fm.beginTransaction().replace(containerId, fragment).commit();
    }

    /** Pops the named back-stack entries that are there, then shows the fragment. */
    public void showClearing(Fragment fragment, FragmentManager fm, List<String> names) {
        for (String name : names) {
            // POP_BACK_STACK_INCLUSIVE also removes the named entry itself; a name not on the
            // stack pops nothing, and the queued pops run before the replace that follows.
            fm.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        show(fragment, fm);
    }

    public void goBack(FragmentManager fm) {
        // Pops only the top entry; with an empty back stack nothing happens.
        fm.popBackStack();
    }

    /**
     * Sets the transitions for moving from one screen to the next: the shared elements move, the
     * rest fades. With overlap false the next screen waits for the current one to fade out.
     */
    public void navigate(Fragment from, Fragment to, boolean overlap) {
        from.setExitTransition(new Fade());
        to.setEnterTransition(new Fade());
        to.setSharedElementEnterTransition(new ChangeBounds());
        to.setSharedElementReturnTransition(new ChangeBounds());
        to.setAllowEnterTransitionOverlap(overlap);
        to.setAllowReturnTransitionOverlap(overlap);
    }

    public void addSharedElements(FragmentTransaction transaction, Map<View, String> sharedElements) {
        for (Map.Entry<View, String> element : sharedElements.entrySet()) {
            // The key is a view of the current screen, and the value is the transition name it is
            // matched to in the next screen.
            transaction.addSharedElement(element.getKey(), element.getValue());
        }
    }
}
