package m0;

import android.view.View;

import java.util.WeakHashMap;

/** androidx.core's ViewCompat under its short names: a = the view animator map (private there), i_2.v = setTransitionName. */
public final class u_2 {
    public static final WeakHashMap<View, x_2> a = new WeakHashMap<>();

    private u_2() {
    }

    public static final class i_2 {
        private i_2() {
        }

        public static void v(View view, String transitionName) {
            androidx.core.view.ViewCompat.setTransitionName(view, transitionName);
        }
    }
}
