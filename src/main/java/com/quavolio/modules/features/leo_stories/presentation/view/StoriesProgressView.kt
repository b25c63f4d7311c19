/*
 * setStoriesCount clears the row and adds one equal-weight segment per story, 4 dp high with 2 dp
 * side margins scaled by display density, then marks position 0. setCurrent recolors every child
 * on each call.
 */
package com.quavolio.modules.features.leo_stories.presentation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** A row of segments, one per story; the segments up to the current story are filled. */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(count: Int) {
        removeAllViews()
        val height = (4 * resources.displayMetrics.density).toInt()
        val gap = (2 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context), LayoutParams(0, height, 1f).apply { setMargins(gap, 0, gap, 0) })
        }
        setCurrent(0)
    }

    fun setCurrent(position: Int) {
        for (i in 0 until childCount) {
            // With five segments, setCurrent(2) makes indices 0 to 2 white and leaves 3 and 4
            // grey.
            getChildAt(i).setBackgroundColor(if (i <= position) Color.WHITE else Color.GRAY)
        }
    }
}
