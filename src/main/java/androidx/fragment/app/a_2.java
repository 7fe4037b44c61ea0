package androidx.fragment.app;

/**
 * androidx.fragment's BackStackRecord (package-private there) under its short name, as the
 * dashboard's navigation uses it: a transaction of the given FragmentManager; g = replace,
 * c = addToBackStack, d = commit.
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public a_2 g(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public a_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int d() {
        return transaction.commit();
    }
}
