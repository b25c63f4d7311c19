/*
 * Shows grammar topics in a RecyclerView. onCreateViewHolder inflates an item binding, bind fills
 * it and sets the tap handler, and DIFF lets submitList update only the rows that changed.
 */
package com.quavolio.next.ui.grammar_training.grammar_topics.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.databinding.ItemViewGrammarTrainingTopicsBinding
import com.quavolio.next.core.utils.extension.downloadImage

/** The grammar topics; a tap on one hands it to [onItemClick]. */
class GrammarTrainingTopicsAdapter(
    private val onItemClick: (GrammarTopicModel) -> Unit
) : ListAdapter<GrammarTopicModel, GrammarTrainingTopicsAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemViewGrammarTrainingTopicsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(
        private val binding: ItemViewGrammarTrainingTopicsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GrammarTopicModel) = with(binding) {
            textHeader.text = item.title
            textSecondary.text = item.subtitle
            imageLanguage.downloadImage(item.imageUrl)
            // Set again on each bind, so a reused holder reports the item it shows now, not the
            // one it showed before.
            root.setOnClickListener { onItemClick(item) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<GrammarTopicModel>() {
            // Rows are matched by id, so a topic keeping its id but changing its text is redrawn
            // in place rather than moved.
            override fun areItemsTheSame(oldItem: GrammarTopicModel, newItem: GrammarTopicModel) = oldItem.id == newItem.id
            // Data class equality compares all four fields, so a change in title, subtitle or
            // image url rebinds the row.
            override fun areContentsTheSame(oldItem: GrammarTopicModel, newItem: GrammarTopicModel) = oldItem == newItem
        }
    }
}
