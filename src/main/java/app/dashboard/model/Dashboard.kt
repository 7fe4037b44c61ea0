/*
 * Value types for one dashboard state, compared by content as data classes: the tiles, the summary
 * and the connection flag.
 */
package app.dashboard.model

/** What the dashboard shows: its tiles, the picked vehicle and whether the phone is online. */
data class Dashboard(
    @JvmField val items: List<DashboardItemDisplayable>,
    @JvmField val summary: DashboardSummary,
    @JvmField val networkState: NetworkState
)

/** The picked vehicle's registration number; null while no vehicle is picked. */
data class DashboardSummary(@JvmField val registrationNumber: String?)

data class NetworkState(@JvmField val connected: Boolean)
