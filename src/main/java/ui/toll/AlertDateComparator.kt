package ui.toll;

import x5.s4_2;

// Orders alerts by their date in descending order.
internal class AlertDateComparator<T> : Comparator<T> {

    /**
     * This only works for ZaltetiaAlertDisplayable items, and any other T fails the cast.
     */
    override fun compare(a: T, b: T): Int =
        s4_2.c((b as ZaltetiaAlertDisplayable).date, (a as ZaltetiaAlertDisplayable).date)
}
