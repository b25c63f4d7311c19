/*
 * Item decoration for linear lists. For each item it reads the adapter position, checks whether
 * the list lays out horizontally and sets the offsets: the gap goes on the right or at the bottom,
 * and the start offset on the left.
 */
package com.quavolio.next.common.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [margin] after every item but the last, and [marginStart] before every item.
 */
class NextRecyclerMarginDecoration(
    private val margin: Int,
    private val marginStart: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // For example, with 5 items position 4 gets no gap. A view with NO_POSITION (-1) is never
        // last, so it gets one.
        val isLast = position == state.itemCount - 1
        val horizontal = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)
            ?.orientation == RecyclerView.HORIZONTAL
        outRect.left = marginStart
        if (!isLast) {
            if (horizontal) outRect.right = margin else outRect.bottom = margin
        }
    }
}
