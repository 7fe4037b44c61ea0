package app.dashboard.model

import android.content.res.Resources

/** Gives DashboardMapper the resources that the tiles' titles are read from. */
class DashboardDisplayableFactory(@JvmField val resources: Resources)
