/*
 * One tile's display values. statusType is passed to StableItem as the stable id, so two tiles of
 * the same type would share one id.
 */
package app.dashboard.model

import recycler.StableItem

/**
 * One dashboard tile: its title, the icon's background and icon (a drawable name), whether it shows
 * a state dot and in which colour, whether it is enabled, and its type (0 tasks, 1 e-toll, 2 salary),
 * which is also its stable id.
 */
data class DashboardItemDisplayable(
    @JvmField val text: String,
    @JvmField val background: Int,
    @JvmField val hasStatus: Boolean,
    @JvmField val confirmed: Boolean,
    @JvmField val color: Int,
    @JvmField val icon: String,
    @JvmField val statusType: Int
) : StableItem(statusType.toLong()) {

    /**
     * Every tile reports the same layout id, 0.
     */
    override fun getLayoutId(): Int = 0
}
