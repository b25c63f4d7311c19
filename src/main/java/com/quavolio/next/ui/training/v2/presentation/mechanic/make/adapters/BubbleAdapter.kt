/*
 * Shows a list of Bubble items in a RecyclerView, creating an EnterBubbleViewHolder for each row
 * with the adapter's drag flag and click callback. Each bind applies the current background and
 * text style, then hands the content and status rendering to the holder. BubbleDragListener calls
 * swapItems during a drag. swapItems reports the swap through onBubblesSwapped and animates the
 * move, but leaves the adapter's own list unchanged.
 */
package com.quavolio.next.ui.training.v2.presentation.mechanic.make.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.ItemTrainingV2BubbleBinding
import com.quavolio.next.domain.training.model.v2.Bubble
import com.quavolio.next.ui.training.v2.presentation.mechanic.make.adapters.view_holders.EnterBubbleViewHolder

class BubbleAdapter(
    private val isDraggableEnable : Boolean,
    private val onBubblesSwapped : (Int, Int) -> Unit,
    private val onItemClick : (Bubble, Int) -> Unit
) : RecyclerView.Adapter<EnterBubbleViewHolder>() {

    private var items: List<Bubble> = listOf()

    /**
     * This and bubbleTextStyle are read only in onBindViewHolder, so changing them affects only
     * rows bound afterwards.
     */
    @DrawableRes
    var bubbleBackgroundRes = R.drawable.bg_white_rounded_16

    @StyleRes
    var bubbleTextStyle = R.style.Next_TextAppearance_Body6

    companion object {
        /**
         * This is how long EnterBubbleViewHolder waits before rebinding a row that shows a
         * short-lived status.
         */
        const val DELAY_MILLIS = 100L
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnterBubbleViewHolder {
        val binding = ItemTrainingV2BubbleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EnterBubbleViewHolder(binding, isDraggableEnable, onItemClick)
    }

    override fun onBindViewHolder(holder: EnterBubbleViewHolder, position: Int) {
        // The background is set before bind, because bind then tints this container according to
        // the bubble's status.
        holder.binding.container.setBackgroundResource(bubbleBackgroundRes)
        holder.binding.bubble.setTextAppearance(bubbleTextStyle)
        holder.bind(items[position], position)
    }

    fun swapItems(firstPosition: Int, secondPosition: Int) {
        onBubblesSwapped(firstPosition, secondPosition)
        notifyItemMoved(firstPosition, secondPosition)
    }

    /**
     * The list is kept by reference, so status changes that the holder writes into a Bubble
     * persist across rebinds.
     */
    fun submitList(list: List<Bubble>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * RADIUS_16 points to the same drawable as the default bubbleBackgroundRes.
     */
    enum class BubbleCorners(@DrawableRes val backgroundRes : Int){
        RADIUS_8(R.drawable.bg_white_rounded_8),
        RADIUS_16(R.drawable.bg_white_rounded_16),
    }
}
