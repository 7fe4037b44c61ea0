package ui.toll;

// Orders alerts by their date in descending order.
internal class AlertDateComparator<T> : Comparator<T> {

    /**
     * This only works for ZaltetiaAlertDisplayable items, and any other T fails the cast.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as ZaltetiaAlertDisplayable).date, (a as ZaltetiaAlertDisplayable).date)
}
