/*
 * Shows a RecyclerView list that mixes interest rows with an add-new-interest button row, and
 * passes taps on either to callbacks given to the constructor. getItemViewType picks the row type
 * from the item's runtime class. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder to that same type. DiffUtil matches rows by subtype plus id
 * and compares their contents with equality. Interest rows change their stroke, colours and
 * clickability depending on whether the item is selected.
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.ViewAddNewInterestButtonItemBinding
import com.quavolio.android.databinding.ViewWordSetInterestItemBinding
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.model.AddNewInterestButton
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.model.WordSetInterestItem
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.model.WordSetInterestListItem

/**
 * listenerItemClicked receives the tapped interest item, and listenerButtonClicked fires when the
 * add-new-interest row is tapped.
 */
class WordSetInterestAdapter(
    private val listenerItemClicked: (item: WordSetInterestItem) -> Unit,
    private val listenerButtonClicked: () -> Unit,
) : ListAdapter<WordSetInterestListItem, RecyclerView.ViewHolder>(COMPARATOR) {

    companion object {
        private const val WORD_SET_INTEREST_ITEM_TYPE = 1
        private const val ADD_NEW_INTEREST_BUTTON_TYPE = 2

        private val COMPARATOR = object : DiffUtil.ItemCallback<WordSetInterestListItem>() {

            // Two rows count as the same only when they share both subtype and id, so an interest
            // item and a button with an equal id are treated as different rows.
            override fun areItemsTheSame(
                oldItem: WordSetInterestListItem,
                newItem: WordSetInterestListItem
            ): Boolean = (oldItem is WordSetInterestItem && newItem is WordSetInterestItem && oldItem.id == newItem.id) ||
                    (oldItem is AddNewInterestButton && newItem is AddNewInterestButton && oldItem.id == newItem.id)

            // Runs only after areItemsTheSame is true, so any difference found by equals causes
            // the row to be rebound.
            override fun areContentsTheSame(
                oldItem: WordSetInterestListItem,
                newItem: WordSetInterestListItem
            ): Boolean = oldItem == newItem

        }
    }

    /**
     * Any viewType other than WORD_SET_INTEREST_ITEM_TYPE gets the button layout. attachToRoot is
     * false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == WORD_SET_INTEREST_ITEM_TYPE) {
            val binding = ViewWordSetInterestItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_word_set_interest_item,
                    parent,
                    false
                )
            )
            ViewItemHolder(binding)
        } else {
            val binding = ViewAddNewInterestButtonItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_add_new_interest_button_item,
                    parent,
                    false
                )
            )
            ViewButtonHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // These casts are safe only while this check matches getItemViewType, which also sends
        // every item that is not an interest item to the button holder.
        if(item is WordSetInterestItem) {
            (holder as ViewItemHolder).bind(item)
        } else {
            (holder as ViewButtonHolder).bind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if(getItem(position) is WordSetInterestItem) {
            WORD_SET_INTEREST_ITEM_TYPE
        } else {
            ADD_NEW_INTEREST_BUTTON_TYPE
        }
    }

    inner class ViewItemHolder(val binding: ViewWordSetInterestItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WordSetInterestItem) = with(binding) {
            interestTitle.text = item.title

            root.setOnClickListener {
                listenerItemClicked.invoke(item)
            }
            // Must run after setOnClickListener, which makes the view clickable again, so that a
            // selected item's isClickable = false still applies.
            showStroke(item)
        }

        private fun showStroke(item: WordSetInterestItem) = with(binding) {
            // A selected item cannot be tapped, so selecting the same interest twice sends no
            // second click.
            val itemClickable = !item.isSelected
            root.isClickable = itemClickable

            // Selected rows drop the stroke by using a width of 0. Unselected rows get the
            // dimension resource width.
            val strokeWidth = if(itemClickable) {
                itemView.resources.getDimensionPixelSize(R.dimen.view_word_set_by_interest_item_stroke_width)
            } else {
                0
            }
            root.strokeWidth = strokeWidth

            val background = if(item.isSelected) {
                itemView.resources.getColor(R.color.next_main, itemView.context.theme)
            } else {
                itemView.resources.getColor(R.color.next_white, itemView.context.theme)
            }
            root.setCardBackgroundColor(background)

            // The stroke colour is the same in both states, so only the width decides whether the
            // border shows.
            val strokeColor = itemView.resources.getColor(R.color.next_main, itemView.context.theme)
            root.strokeColor = strokeColor

            // The text colour is the reverse of the background, white on main when selected and
            // main on white otherwise, so the text stays readable.
            interestTitle.setTextColor(
                if(item.isSelected) {
                    itemView.resources.getColor(R.color.next_white, itemView.context.theme)
                } else {
                    itemView.resources.getColor(R.color.next_main, itemView.context.theme)
                }
            )
        }
    }

    inner class ViewButtonHolder(val binding: ViewAddNewInterestButtonItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() = with(binding) {
            // The listener is set again on every bind. It captures nothing from the item, so a
            // recycled holder behaves the same.
            root.setOnClickListener {
                listenerButtonClicked.invoke()
            }
        }
    }
}
