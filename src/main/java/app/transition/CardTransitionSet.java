/*
 * Animates bounds, transforms and image matrix changes together, as one transition set used for
 * the card.
 */
package app.transition;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;
import android.view.animation.AccelerateInterpolator;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class CardTransitionSet extends TransitionSet {
    public CardTransitionSet() {
        this.setOrdering(ORDERING_TOGETHER);
        // Duration and interpolator are set on the set itself, so the 200 ms accelerating curve
        // applies to all three child transitions, including the two added after it.
        this.addTransition(
                new ChangeBounds())
                .setDuration(200)
                .setInterpolator(new AccelerateInterpolator())
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeImageTransform());
    }
}
