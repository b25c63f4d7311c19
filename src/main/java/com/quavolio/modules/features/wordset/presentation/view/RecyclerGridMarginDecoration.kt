package com.quavolio.modules.features.wordset.presentation.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given intervals around every grid item; in a right-to-left layout the left and right
 * intervals change places. [itemListener] says per adapter position whether an item gets them
 * (null: every item).
 */
class RecyclerGridMarginDecoration(
    private val topInterval: Int,
    private val bottomInterval: Int,
    private val leftInterval: Int,
    private val rightInterval: Int,
    private val itemListener: ((position: Int) -> Boolean)?,
    context: Context
) : RecyclerView.ItemDecoration() {

    private val isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || itemListener?.invoke(position) == false) return
        outRect.top = topInterval
        outRect.bottom = bottomInterval
        outRect.left = if (isRtl) rightInterval else leftInterval
        outRect.right = if (isRtl) leftInterval else rightInterval
    }
}
