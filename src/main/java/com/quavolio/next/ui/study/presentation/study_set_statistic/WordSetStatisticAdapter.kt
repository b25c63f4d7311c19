/*
 * Lists word-set statistics through ListAdapter, which diffs each submitted list against the last
 * one using DIFF. Each row shows a name, both counts, a percentage and an icon, and reports taps
 * to the listener.
 */
package com.quavolio.next.ui.study.presentation.study_set_statistic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.databinding.ItemWordSetStatisticViewBinding
import com.quavolio.next.core.model.user.WordSetStatistic
import com.quavolio.next.core.utils.extension.downloadImage

/** Word sets of the dashboard with how many of their words the user already has. */
class WordSetStatisticAdapter(
    private val listener: WordSetStatisticClickListener
) : ListAdapter<WordSetStatistic, WordSetStatisticAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemWordSetStatisticViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(
        private val binding: ItemWordSetStatisticViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WordSetStatistic) = with(binding) {
            // ifBlank treats an empty or whitespace-only title as missing, and name is shown
            // instead.
            wordSetName.text = item.title.ifBlank { item.name }
            wordCount.text = item.wordCount.toString()
            userWordCount.text = item.userWordCount.toString()
            wordSetProgress.setSmoothProgress(progressOf(item))
            icon.downloadImage(item.iconImg)
            // The click captures the item of this bind, and the listener is set again on every
            // bind, so a reused holder reports the item it currently shows.
            root.setOnClickListener { listener.onWordSetStatisticClicked(item) }
        }
    }

    private companion object {
        /**
         * Integer percent, rounded down: 7 of 20 gives 35 and 1 of 3 gives 33. A wordCount of zero
         * or less gives 0 instead of dividing by zero, and 25 of 20 is capped at 100.
         */
        fun progressOf(item: WordSetStatistic): Int =
            if (item.wordCount <= 0) 0 else (item.userWordCount * 100 / item.wordCount).coerceIn(0, 100)

        val DIFF = object : DiffUtil.ItemCallback<WordSetStatistic>() {
            // Rows match by id, so an item whose counts change is rebound in place rather than
            // removed and added again.
            override fun areItemsTheSame(oldItem: WordSetStatistic, newItem: WordSetStatistic) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: WordSetStatistic, newItem: WordSetStatistic) = oldItem == newItem
        }
    }
}
