/*
 * Renders one bubble as a tinted container whose look follows the bubble's status, and wires up
 * the click and an optional long-press drag. CORRECT, INCORRECT and HINT are brief states. For
 * them, bind shows the effect, writes the next status into the Bubble itself (INVISIBLE, IDLE and
 * IDLE) and schedules notifyItemChanged after BubbleAdapter.DELAY_MILLIS. The adapter then rebinds
 * the same Bubble in its new status. IDLE is the only status that installs a click listener. HINT
 * leaves whatever listener the view already had.
 */
package com.quavolio.next.ui.training.v2.presentation.mechanic.make.adapters.view_holders

import android.content.ClipData
import android.content.ClipDescription
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.ItemTrainingV2BubbleBinding
import com.quavolio.next.domain.training.model.v2.Bubble
import com.quavolio.next.domain.training.model.v2.BubbleStatus
import com.quavolio.next.ui.training.v2.presentation.mechanic.make.adapters.BubbleAdapter

class EnterBubbleViewHolder(
    val binding: ItemTrainingV2BubbleBinding,
    val isDraggableEnable : Boolean,
    private val onItemClick: (Bubble, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bubble: Bubble, position: Int) {
        binding.bubble.text = bubble.value

        when(bubble.status) {
            BubbleStatus.IDLE -> {
                // A recycled view may still be INVISIBLE from an earlier bind, so visibility is
                // set again here.
                binding.bubble.visibility = View.VISIBLE
                // Color.parseColor takes strings such as "#FF0000" and throws
                // IllegalArgumentException on text it cannot parse.
                if (bubble.color!=null) {
                    binding.container.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(bubble.color))
                } else {
                    binding.container.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.next_gray
                            )
                        )
                }
                // The position is captured when the row is bound, not read at click time.
                binding.root.setOnClickListener { onItemClick(bubble, position) }
            }
            BubbleStatus.CORRECT -> {
                binding.container.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.next_green
                        )
                    )
                // The status is changed before the delayed rebind, so the green tint shows for 100
                // ms and then the slot turns invisible.
                bubble.status = BubbleStatus.INVISIBLE
                postDelayedNotify(position)
                // Removes the click so the bubble cannot be chosen again while it flashes.
                binding.root.setOnClickListener(null)
            }
            BubbleStatus.INCORRECT -> {
                binding.container.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.next_red
                        )
                    )
                // After the red flash the rebind runs the IDLE branch, which restores the normal
                // tint and the click listener.
                bubble.status = BubbleStatus.IDLE
                postDelayedNotify(position)
                binding.root.setOnClickListener(null)
            }
            BubbleStatus.INVISIBLE -> {
                // Only the text is hidden, and the container is tinted to the background colour,
                // so the slot keeps its place in the layout.
                binding.bubble.visibility = View.INVISIBLE
                binding.container.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.next_background
                        )
                    )
                binding.root.setOnClickListener(null)
            }
            BubbleStatus.HINT -> {
                val anim = AnimationUtils.loadAnimation(
                    itemView.context,
                    R.anim.puzzle_shake_animation
                )
                binding.container.startAnimation(
                    anim
                )
                // Resetting to IDLE makes the delayed rebind restore the usual tint and click.
                bubble.status = BubbleStatus.IDLE
                postDelayedNotify(position)
            }
        }

        // Without this flag no long-click listener is ever attached, so the row cannot start a
        // drag.
        if(isDraggableEnable) {
            binding.root.setOnLongClickListener { view ->
                val item = ClipData.Item(bubble.value)

                val mimeTypes = arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN)

                // A single plain-text item, which satisfies the MIME check in BubbleDragListener's
                // drag-started branch.
                val data = ClipData(bubble.value, mimeTypes, item)

                val dragShadowBuilder = View.DragShadowBuilder(
                    view
                )

                // Passing the view as local state lets the drag listener hide it, restore it and
                // look up its layout position.
                view.startDragAndDrop(
                    data,
                    dragShadowBuilder,
                    view,
                    View.DRAG_FLAG_OPAQUE
                )

                // Returning true consumes the long press so no click follows.
                true
            }
        }
    }

    /**
     * bindingAdapter is null once the holder has left its adapter, and in that case the rebind is
     * skipped. The position used is the one captured at bind time.
     */
    private fun postDelayedNotify(position: Int) {
        itemView.postDelayed(
            {
                bindingAdapter?.notifyItemChanged(position)
            },
            BubbleAdapter.DELAY_MILLIS
        )
    }
}
