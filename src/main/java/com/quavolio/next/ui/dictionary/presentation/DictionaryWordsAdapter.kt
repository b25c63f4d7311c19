/*
 * Shows the paged DictionaryWordItem rows and plays a row's sound. The adapter keeps its own
 * DEFAULT or SELECTION state, which every bind reads to show either the checkbox or the sound
 * button, and changing that state rebinds all loaded rows. A payload bind plays the item's
 * soundFile through MediaManager without rebinding the views.
 */
package com.quavolio.next.ui.dictionary.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.databinding.ItemUserDictionaryWordBinding
import com.quavolio.modules.utils.extensions.playSound

/**
 * The dictionary words; in [State.SELECTION] each row shows its selection checkbox. A "PLAY_SOUND"
 * payload only plays the row's loaded sound.
 */
class DictionaryWordsAdapter(
    private val mediaManager: MediaManager,
) : PagingDataAdapter<DictionaryWordItem, DictionaryWordsAdapter.ViewHolder>(COMPARATOR) {

    enum class State { DEFAULT, SELECTION }

    private var state = State.DEFAULT

    fun setState(state: State) {
        // Setting the same state again does nothing, so no rows are rebound.
        if (this.state == state) return
        this.state = state
        // The state is not part of the items, so DiffUtil cannot see the change, and every row is
        // rebound here.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemUserDictionaryWordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any payload list that contains PLAY_SOUND is handled as that payload alone; other
        // payloads fall back to a full bind.
        if (payloads.contains(PLAY_SOUND)) {
            getItem(position)?.let { holder.playSound(it) }
            return
        }
        onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(
        private val binding: ItemUserDictionaryWordBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DictionaryWordItem) = binding.run {
            wordText.text = item.word
            wordTranslationText.text = item.translate
            wordStatusView.setStatus(item.status)
            val isSelection = state == State.SELECTION
            selectWordCheckbox.isVisible = isSelection
            selectWordCheckbox.isChecked = item.isSelected
            selectWordCheckbox.setOnClickListener { item.onClick() }
            soundView.isVisible = !isSelection
            // bindingAdapterPosition is read at tap time rather than at bind time, so the index
            // stays right after rows above it change. It is NO_POSITION (-1) while the row is
            // being removed.
            soundView.setOnClickListener { item.onPlaySound(bindingAdapterPosition) }
            root.setOnClickListener { item.onClick() }
        }

        fun playSound(item: DictionaryWordItem) {
            item.soundFile?.let { mediaManager.playSound(it, binding.soundView) }
        }
    }

    private companion object {
        const val PLAY_SOUND = "PLAY_SOUND"

        val COMPARATOR = object : DiffUtil.ItemCallback<DictionaryWordItem>() {
            override fun areItemsTheSame(oldItem: DictionaryWordItem, newItem: DictionaryWordItem) =
                oldItem.id == newItem.id

            // Callbacks and soundFile are left out, so a new item that differs only in those does
            // not rebind the row.
            override fun areContentsTheSame(oldItem: DictionaryWordItem, newItem: DictionaryWordItem) =
                oldItem.word == newItem.word && oldItem.translate == newItem.translate &&
                    oldItem.status == newItem.status && oldItem.isSelected == newItem.isSelected
        }
    }
}
