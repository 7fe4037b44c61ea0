/*
 * Holds the carousel's RecyclerView and its scale decoration. addSnapListener and
 * addScrollListener each work on the view they are given, not on the one stored by attach.
 */
package app.snap

import androidx.recyclerview.widget.RecyclerView
import app.carousel2.CenterSnapHelper
import app.carousel2.PagerListener
import app.carousel2.ScaleItemDecoration

/**
 * The task carousel's paging: CenterSnapHelper snaps a page to the middle and reports the selected
 * page, ScaleItemDecoration scales the pages by their distance from the middle (at most
 * maxVisibleItems at once) and reports scroll phases.
 */
class CarouselSnapHelper(private val maxVisibleItems: Int) {
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var decoration: ScaleItemDecoration? = null

    fun attach(recyclerView: RecyclerView) {
        // Only stores the view; nothing is attached to it here.
        this.recyclerView = recyclerView
    }

    fun addSnapListener(recyclerView: RecyclerView, listener: PagerListener) {
        // A new CenterSnapHelper is made and attached on every call.
        CenterSnapHelper(recyclerView, listener).attachToRecyclerView(recyclerView)
    }

    fun addScrollListener(recyclerView: RecyclerView, listener: PagerListener) {
        // Replaces any decoration held before; the new one receives the view, the listener and the
        // limit.
        decoration = ScaleItemDecoration(recyclerView, listener, maxVisibleItems)
    }
}
