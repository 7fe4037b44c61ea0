package viewsupport;

import android.view.View;

/** androidx.core's ViewCompat calls the task card makes, under the names it uses. */
public final class ViewSupport {
    private ViewSupport() {
    }

    public static final class Transitions {
        private Transitions() {
        }

        public static void setTransitionName(View view, String transitionName) {
            androidx.core.view.ViewCompat.setTransitionName(view, transitionName);
        }
    }
}
