package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

/** androidx.core's ViewCompat under the names the task list calls (its animator map is private there). */
public final class ViewCompat {
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> sViewPropertyAnimatorMap = new WeakHashMap<>();

    private ViewCompat() {
    }

    public static final class Api21Impl {
        private Api21Impl() {
        }

        public static void setTransitionName(View view, String transitionName) {
            androidx.core.view.ViewCompat.setTransitionName(view, transitionName);
        }
    }

    /** setTransitionName under its short name. */
    public static final class i_2 {
        private i_2() {
        }

        public static void v(View view, String transitionName) {
            androidx.core.view.ViewCompat.setTransitionName(view, transitionName);
        }
    }
}
