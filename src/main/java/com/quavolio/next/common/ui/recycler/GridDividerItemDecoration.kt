package com.quavolio.next.common.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of [columnCount] columns: [horizontalOffset] between columns (none at the
 * edges) and [verticalOffset] above every row but the first.
 */
class GridDividerItemDecoration(
    private val columnCount: Int,
    private val verticalOffset: Int,
    private val horizontalOffset: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || columnCount <= 0) return
        val column = position % columnCount
        outRect.left = column * horizontalOffset / columnCount
        outRect.right = horizontalOffset - (column + 1) * horizontalOffset / columnCount
        outRect.top = if (position >= columnCount) verticalOffset else 0
    }
}
