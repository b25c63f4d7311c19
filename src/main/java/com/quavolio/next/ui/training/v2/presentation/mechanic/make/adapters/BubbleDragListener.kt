/*
 * Reorders bubbles live while one is dragged over the RecyclerView. On each location event it
 * hides the dragged view, finds the visible child under the pointer and asks BubbleAdapter to swap
 * the two positions. The mIsItemsChanging flag limits crossing onto a neighbour to a single swap
 * instead of one swap per location event. Drop and drag end both make the dragged view visible
 * again. Only plain-text drags are accepted, which matches the ClipData built by
 * EnterBubbleViewHolder.
 */
package com.quavolio.next.ui.training.v2.presentation.mechanic.make.adapters

import android.content.ClipDescription
import android.view.DragEvent
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class BubbleDragListener(private val recyclerView: RecyclerView) : View.OnDragListener {

    private var mIsItemsChanging = false
    private var mIsViewExit : Boolean = false

    /**
     * Returns a child index, not an adapter position. The edges are inclusive, so on a shared
     * border the earlier child wins. The result is -1 when the pointer is over a gap.
     */
    private fun findPositionByCoordinates(x: Float, y: Float): Int {
        for (childKey in recyclerView.children.withIndex()) {
            val child = childKey.value
            if (x >= child.x &&
                x <= child.x + child.width &&
                y >= child.y &&
                y <= child.y + child.height
            ) {
                return childKey.index
            }
        }
        return -1
    }

    override fun onDrag(v: View, event: DragEvent): Boolean {
        val action: Int = event.action

        when (action) {
            // Returning true here is what makes the listener receive the later events of this
            // drag.
            DragEvent.ACTION_DRAG_STARTED -> {
                return if (event.clipDescription
                        .hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
                ) {
                   return true
                } else false
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                val view = event.localState as View
                // Hides the original so that only the drag shadow is seen. The drop and ended
                // events make it visible again.
                view.visibility = View.INVISIBLE
                // This is compared with a child index, so the two only agree while the first
                // attached child sits at layout position 0.
                val startPosition = recyclerView.getChildLayoutPosition(view)
                val currentPosition = findPositionByCoordinates(
                    event.x,
                    event.y
                )
                // a new swap is allowed once the dragged item is back in place or has jumped further than one slot
                if(currentPosition == startPosition || abs(startPosition - currentPosition) > 1) {
                    mIsItemsChanging = false
                }
                // Example: dragging item 2 over item 3 swaps once and sets the flag. Further
                // events over 3 do nothing until the rule above clears the flag.
                if (currentPosition != -1 && startPosition != currentPosition) {
                    if(!mIsItemsChanging) {
                        mIsItemsChanging = true
                        (recyclerView.adapter as BubbleAdapter).swapItems(startPosition, currentPosition)
                    }
                }
                return true
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                mIsViewExit = true
                return true
            }

            // Both events restore visibility, because a drop reaches only the view under the
            // pointer, while drag-ended reaches every listener that accepted the drag.
            DragEvent.ACTION_DROP -> {
                (event.localState as? View)?.visibility = View.VISIBLE
                return true
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                (event.localState as? View)?.visibility = View.VISIBLE
                return true
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                mIsViewExit = false
                return true
            }
            else -> return false
        }
    }
}
