/*
 * Mutable snapshot of one visible carousel page, handed in lists to PagerListener.onPagesChanged,
 * with value equality over all five properties.
 */
package app.carousel2;

import android.view.View;

class VisiblePageState(
    var index: Int,
    var view: View,
    var viewCenterX: Int,
    var distanceToSettledPixels: Int,
    var distanceToSettled: Float
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisiblePageState) return false

        if (index != other.index) return false
        if (view != other.view) return false
        if (viewCenterX != other.viewCenterX) return false
        if (distanceToSettledPixels != other.distanceToSettledPixels) return false
        if (distanceToSettled.compareTo(other.distanceToSettled) != 0) return false

        return true
    }

    /**
     * Combines the same five properties as equals with the usual 31 multiplier; since every
     * property is a var, changing one while the object is a hash set element or map key leaves it
     * in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = index
        result = 31 * result + view.hashCode()
        result = 31 * result + viewCenterX
        result = 31 * result + distanceToSettledPixels
        result = 31 * result + distanceToSettled.hashCode()
        return result
    }

    override fun toString(): String {
        return "VisiblePageState(index=$index, view=$view, viewCenterX=$viewCenterX, " +
            "distanceToSettledPixels=$distanceToSettledPixels, distanceToSettled=$distanceToSettled)"
    }
}
