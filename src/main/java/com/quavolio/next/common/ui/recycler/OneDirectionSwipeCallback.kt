/*
 * Lets a RecyclerView item be swiped in one direction only and paints a coloured strip with an
 * icon in the space the item leaves. The superclass gets 0 drag flags and the single swipe
 * direction. onMove refuses every move, onSwiped passes the bound adapter position to action, and
 * onChildDraw paints the strip and icon before super translates the item. Both drawables are
 * loaded once, and their bounds are reset on each frame.
 */
package com.quavolio.next.common.ui.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe of a list item in one [direction] (ItemTouchHelper.LEFT or RIGHT), no drag. While the item
 * moves, the uncovered part shows [backgroundRes] with [iconRes] at the side the swipe starts from;
 * a finished swipe hands the item's adapter position to [action].
 */
class OneDirectionSwipeCallback(
    ctx: Context,
    @DrawableRes iconRes: Int,
    @ColorRes backgroundRes: Int,
    private val direction: Int,
    private val action: (Int) -> Unit,
) : ItemTouchHelper.SimpleCallback(0, direction) {

    /**
     * Nullable: when it is null, only the background strip is drawn.
     */
    private val icon = ContextCompat.getDrawable(ctx, iconRes)
    private val background = ColorDrawable(ContextCompat.getColor(ctx, backgroundRes))

    /**
     * No drag flags are registered, so returning false means items are never reordered.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // This is NO_POSITION once the holder is no longer bound to an adapter item, and such a
        // swipe is dropped.
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) action(position)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        val item = viewHolder.itemView
        // At dX 0 (resting or snapped back) nothing is painted.
        if (dX != 0f) {
            val isLeft = direction == ItemTouchHelper.LEFT
            if (isLeft) {
                // On a left swipe dX is negative: with right 1080 and dX -200, the strip spans
                // 880..1080.
                background.setBounds(item.right + dX.toInt(), item.top, item.right, item.bottom)
            } else {
                // On a right swipe dX is positive: with left 0 and dX 200, the strip spans 0..200.
                background.setBounds(item.left, item.top, item.left + dX.toInt(), item.bottom)
            }
            background.draw(c)
            icon?.let {
                // This gives an equal gap above, below and beside the icon: a height of 120 and an
                // icon of 48 give a margin of 36.
                val margin = (item.height - it.intrinsicHeight) / 2
                val top = item.top + margin
                val left = if (isLeft) item.right - margin - it.intrinsicWidth else item.left + margin
                it.setBounds(left, top, left + it.intrinsicWidth, top + it.intrinsicHeight)
                it.draw(c)
            }
        }
        // super applies the dX/dY translation to the item view.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
