package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * androidx's BackStackRecord (not public there) under the short names the screens call: a
 * transaction begun on the fragment manager; g = replace, c = addToBackStack, d = commit.
 * Navigator.addSharedElements adds its shared elements.
 */
public final class BackStackRecord {
    public final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public void g(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public void d() {
        transaction.commit();
    }
}
