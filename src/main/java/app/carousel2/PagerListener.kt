/*
 * Callbacks for carousel state, the selected page index and snapshots of the visible pages.
 */
package app.carousel2;

interface PagerListener {
    fun onStateChanged(state: CarouselState)
    fun onPageSelected(pageIndex: Int)
    fun onPagesChanged(viewStates: List<VisiblePageState>)
}
