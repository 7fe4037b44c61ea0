/*
 * Pads 0 through 9 with a leading zero; other ints, negatives included, print unchanged.
 */
package ui.toll;

import android.content.res.Resources;

internal class TwoDigitFormatter constructor(
    @JvmField val resources: Resources
) {
    fun formatTwoDigits(number: Int): String {
        return if (number in 0..9) "0$number" else number.toString()
    }
}
