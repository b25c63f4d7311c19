/*
 * Renders InterestUiModel items as checkable cards. The view model replaces the whole list on
 * every change, and ListAdapter's diff decides which cards are rebound.
 */
package com.quavolio.next.ui.user_interests.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.databinding.ItemInterestCardViewBinding
import com.quavolio.next.core.utils.extension.downloadImage

/** Cards of the interests; a picked one is shown checked. */
class InterestsAdapter : ListAdapter<InterestUiModel, InterestsAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemInterestCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(
        private val binding: ItemInterestCardViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InterestUiModel) = with(binding) {
            title.text = item.label
            image.downloadImage(item.imageUrl)
            card.isChecked = item.isSelected
            // A click runs the item's own lambda, so the picked state is kept outside the card and
            // returns through the next list.
            card.setOnClickListener { item.onClick() }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<InterestUiModel>() {
        /**
         * Cards are matched by id, so a relabelled interest keeps its position and is rebound in
         * place.
         */
        override fun areItemsTheSame(oldItem: InterestUiModel, newItem: InterestUiModel) = oldItem.id == newItem.id

        /**
         * onClick is left out on purpose. publish creates new lambdas every time, so comparing
         * whole items would mark every card as changed on every tap.
         */
        override fun areContentsTheSame(oldItem: InterestUiModel, newItem: InterestUiModel) =
            oldItem.label == newItem.label && oldItem.imageUrl == newItem.imageUrl &&
                oldItem.isSelected == newItem.isSelected
    }
}
