/*
 * Spaces carousel pages: the constructor computes one horizontal offset from screen width, peek
 * and adjacentSpacing, and getItemOffsets puts it on each page's sides.
 */
package app.carousel2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.DisplayUtil;

internal class PageSpacingDecoration(
    context: Context,
    peek: Int,
    adjacentSpacing: Float
) : RecyclerView.ItemDecoration() {

    private val offset: Int

    init {
        val displayMetrics = context.resources.displayMetrics

        val totalSpaceX = displayMetrics.widthPixels - peek

        // A quarter of the width left after the peek: 1080 px wide with peek 120 gives 960 / 2 / 2
        // = 240.
        val spaceX = totalSpaceX / 2 / 2

        // Continuing, adjacentSpacing 0.5 gives 60.5, which toInt truncates to 60, so offset is
        // 240 - 60 = 180.
        offset =
            spaceX - (peek * adjacentSpacing + 0.5f).toInt()
    }

    // First and last pages get a fixed padding, all others the computed offset.
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val vh = parent.getChildViewHolder(view)

        val pos = vh?.adapterPosition ?: -1

        val isFirstPosition = pos == 0

        val isLastPosition = pos == (parent.adapter?.itemCount ?: 0) - 1



        // At density 2 this is 120 px, so each outer edge gets 60 px.
        val paddingPixels = DisplayUtil.dpToPx(60f, view.context).toInt()

        val paddingFirst = paddingPixels / 2

        val paddingLast = paddingPixels / 2

        outRect.set(
            if (isFirstPosition) paddingFirst else offset,
            0,
            if (isLastPosition) paddingLast else offset,
            0
        )
    }

}
