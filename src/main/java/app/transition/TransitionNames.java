/*
 * Gives views transition names for shared-element transitions.
 */
package app.transition;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionNames {

    /**
     * Builds a one-entry map that names the view buttonTransition_<id>, so id 42 gives
     * buttonTransition_42. It applies the name and returns the map. A null id fails the Kotlin
     * null check with an exception.
     */
    public static Map<View, String> createButtonTransitionMap(String id, View view) {
        Intrinsics.checkNotNullParameter(id, "id");
        HashMap<View, String> map = new HashMap<>();
        map.put(view, Intrinsics.stringPlus("buttonTransition_", id));
        TransitionNames.applyTransitionNames(map);
        return map;
    }

    public static void applyTransitionNames(Map<View, String> views) {
        for (Map.Entry<View, String> entry : views.entrySet()) {
            View view = entry.getKey();
            String tname = entry.getValue();
            ViewCompat.setTransitionName(view, tname);
        }
    }

}
