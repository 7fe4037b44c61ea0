/*
 * Returns 1 - (1 - t)², so 0.5 maps to 0.75, and the rate falls from 2 at the start to 0 at the
 * end.
 */
package interpolation;

import android.view.animation.Interpolator;

/** Eases out a collapsing view: fast at first, slowing down to its end, the reverse of an accelerating expand. */
public final class CollapseInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return 1.0f - (1.0f - input) * (1.0f - input);
    }
}
