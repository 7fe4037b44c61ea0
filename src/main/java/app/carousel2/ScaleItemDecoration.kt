/*
 * On each scroll, finds the visible pages and fills reused VisiblePageState objects with each
 * page's centre and its distance from the screen centre. It hands them to the PagerListener as one
 * list, then rescales every child by its distance from the centre. Scroll state changes are mapped
 * to a CarouselState and forwarded to the same listener.
 */
package app.carousel2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.E
import kotlin.math.pow

open class ScaleItemDecoration(
    private val recyclerView: RecyclerView,
    private val externalListener: PagerListener,
    maxVisibleItems: Int,
) : RecyclerView.OnScrollListener() {

    companion object {
        /**
         * Indexed by RecyclerView's scroll state, whose idle, dragging and settling constants are
         * 0, 1 and 2, so this order must match them.
         */
        private val strategies: List<CarouselState> =
            listOf(CarouselState.Idle(), CarouselState.Dragging(), CarouselState.Settling())
    }

    /**
     * The same list is reused and cleared as soon as onPagesChanged returns, so a listener that
     * keeps it will later find it empty.
     */
    private var visibleItems: MutableList<VisiblePageState> = ArrayList(maxVisibleItems)

    /**
     * Stores state of visible pages so we don't create new objects for visibleItems list every time.
     */
    private var itemPool = List(maxVisibleItems) { VisiblePageState(0, recyclerView, 0, 0, 0f) }

    init {
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstPosition: Int = layoutManager.findFirstVisibleItemPosition()
        val lastPosition: Int = layoutManager.findLastVisibleItemPosition()

        val screenWidth = recyclerView.context.resources.displayMetrics.widthPixels
        val halfScreenWidth = screenWidth / 2
        for (index in firstPosition..lastPosition) {
            /**
             * Sometimes [findViewByPosition] returns null, so we must null check.
             */
            val view = layoutManager.findViewByPosition(index) ?: continue

            // Skips pages that do not overlap the span from 0 to the screen width; for example, x
            // = -300 with width 200 ends at -100 and is skipped.
            view.measuredWidth.takeIf {
                val viewXPosition = view.x
                viewXPosition + it >= 0 && viewXPosition <= screenWidth
            }?.let { width ->
                val halfViewWidth = width / 2f
                val viewCenterX: Float = view.x + halfViewWidth
                // Index of this page's VisiblePageState in the pool, between 0 and maxVisibleItems
                // We use this position to find object in pool and set its values
                val itemPoolIndex = index - firstPosition
                itemPool[itemPoolIndex].run {
                    this.index = index
                    this.view = view
                    this.viewCenterX = (viewCenterX).toInt()
                    // Signed offset from the screen centre, negative to the left; on a 1080 px
                    // screen a centre at 400 gives -140.
                    this.distanceToSettledPixels = (this.viewCenterX - halfScreenWidth)
                    // Equals 1 when the page is centred and 0 when its right edge is at x = 0; for
                    // a 400 px page centred at 540 on a 1080 px screen it is (540 + 200) / (540 +
                    // 200) = 1.
                    this.distanceToSettled =
                        ((this.viewCenterX + halfViewWidth) / (halfScreenWidth + halfViewWidth))
                }
                visibleItems.add(itemPool[itemPoolIndex])
            }

        }

        externalListener.onPagesChanged(visibleItems)
        // Cleared after the callback so the next scroll starts from an empty list.
        visibleItems.clear()

        applyScaleToChildren(recyclerView)
    }

    fun applyScaleToChildren(recyclerView: RecyclerView) {

        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)

            val xPos = (child.left + child.right) / 2
            val offset = xPos - (recyclerView.right + recyclerView.left) / 2

            // A Gaussian of the offset with a 150 px spread, mapped into 0.9 to 1.0. An offset of
            // 0 gives 1.0; an offset of 150 gives e^-0.5 ≈ 0.607, so the scale is about 0.961.
            val scale: Float = (E.pow(-offset.toDouble().pow(2) / (2 * 150.0.pow(2))) * 0.1f + 0.9f).toFloat()
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        externalListener.onStateChanged(strategies[newState])
    }
}
