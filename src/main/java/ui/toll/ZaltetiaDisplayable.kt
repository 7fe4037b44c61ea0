/*
 * Display data for one business: its state text and color plus its alerts.
 */
package ui.toll;

data class ZaltetiaDisplayable(
    val businessId: String,
    val stateDescription: String,
    val contentDescription: String,
    val stateColor: Int,
    val alerts: List<ZaltetiaAlertDisplayable>
)
