/*
 * Snaps a horizontal RecyclerView so one item settles in the centre, and tells a PagerListener
 * which adapter position is selected. The position can come from three places: the first
 * completely visible item after the first layout, the view the snap lands on, and the target
 * picked when a fling starts. All three go through one setter, which compares with the last
 * reported position, so the listener hears each change once even when these sources agree.
 */
package app.carousel2

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

open class CenterSnapHelper(
    private val recyclerView: RecyclerView,
    private val externalListener: PagerListener,
) : LinearSnapHelper(), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Starts at -1, so a first report of -1 is dropped as no change.
     */
    private var currentPosition = -1

    init {
        // Registered in the constructor so that the starting page is reported after the first
        // layout, before the user scrolls.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val view = super.findSnapView(layoutManager)
        view?.let {
            val holder = recyclerView.findContainingViewHolder(view)
            // Reports -1 when the snap view has no containing view holder.
            setSnappedPosition(holder?.adapterPosition ?: -1)
        }
        return view
    }

    /**
     * Reports the first completely visible position once the layout has one,
     * then stops listening for layout changes.
     */
    override fun onGlobalLayout() {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (position != -1) {
            setSnappedPosition(position)
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int,
    ): Int {
        val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // Only targets below itemCount are reported, but the target is returned either way; with 5
        // items, a target of 5 is returned yet not reported.
        if (target < (recyclerView.adapter?.itemCount ?: 0)) {
            setSnappedPosition(target)
        }
        return target
    }

    private fun setSnappedPosition(position: Int) {
        if (position != currentPosition) {
            externalListener.onPageSelected(position)
            currentPosition = position
        }
    }
}
