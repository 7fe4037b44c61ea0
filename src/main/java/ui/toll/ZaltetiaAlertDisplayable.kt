/*
 * Alert row data whose layout id is viewType, with a new random stable id for each instance.
 */
package ui.toll;

import java.util.Random;

import recycler.StableItem;

data class ZaltetiaAlertDisplayable(
        val date: String,
        val description: String,
        val contentDescription: String,
        val color: Int,
        val viewType: Int = 0
) : StableItem(Random().nextLong()) {

    override fun getLayoutId(): Int = viewType
}
