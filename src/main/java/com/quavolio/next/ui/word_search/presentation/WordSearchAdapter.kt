/*
 * Shows a paged list of UiModel items as three kinds of row: a separator header, global dictionary
 * words and user dictionary words. getItemViewType maps each item to a view-type constant, and
 * onCreateViewHolder inflates the matching holder. Each holder's bind fills text and wires clicks
 * to the model's own callbacks. Sound playback is a partial update: when an item is changed with
 * the PLAY_SOUND payload, the payload overload plays that item's sound file through the shared
 * MediaManager without rebinding the row. DiffUtil matches words by id within their kind and
 * treats any two separators as the same item.
 */
package com.quavolio.next.ui.word_search.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.databinding.ItemGlobalDictionaryWordBinding
import com.quavolio.android.databinding.ItemGroupSeparatorBinding
import com.quavolio.android.databinding.ItemUserDictionaryWordBinding
import com.quavolio.modules.utils.extensions.playSound

internal class WordSearchAdapter(
    private val mediaManager: MediaManager,
) : PagingDataAdapter<UiModel, WordSearchAdapter.ItemViewHolder>(COMPARATOR) {

    /**
     * A null placeholder or any other shape falls to PAYLOAD, which onCreateViewHolder serves with
     * a user-word row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UiModel.UserWord -> USER_WORD
            is UiModel.GlobalWord -> GLOBAL_WORD
            // Matched by equality rather than `is`, since SeparatorItem is used here as a value,
            // not a class.
            UiModel.SeparatorItem -> SEPARATOR
            else -> PAYLOAD
        }
    }

    /**
     * If the payloads hold PLAY_SOUND, only the sound plays and the row keeps its current
     * bindings; an empty or other payload list falls through to a full bind.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(PLAY_SOUND)) {
            getItem(position)?.let { holder.playSound(it) }
            return
        }
        onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null item, such as a placeholder not yet loaded, leaves the holder as it was last
        // bound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            // The parent is passed only for layout params; attachToRoot stays false because
            // RecyclerView attaches rows itself.
            SEPARATOR -> SeparatorViewHolder(LayoutInflater.from(parent.context), parent)
            GLOBAL_WORD -> GlobalWordViewHolder(
                ItemGlobalDictionaryWordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> UserWordViewHolder(
                ItemUserDictionaryWordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * The adapter calls bind and playSound without knowing the row kind; playSound does nothing by
     * default, so separators ignore the sound payload.
     */
    internal abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(model: UiModel)
        open fun playSound(model: UiModel) {}
    }

    /**
     * Inner so it can reach the adapter's mediaManager.
     */
    inner class GlobalWordViewHolder(
        private val binding: ItemGlobalDictionaryWordBinding,
    ) : ItemViewHolder(binding.root) {

        override fun bind(model: UiModel) {
            // Throws IllegalArgumentException if the holder gets an item of another kind.
            require(model is UiModel.GlobalWord)
            binding.run {
                wordText.text = model.word
                wordTranslationText.text = model.translate
                addWordButton.setOnClickListener {
                    model.onAddWord()
                }
                soundView.setOnClickListener {
                    // The position is read at click time, so it reflects moves since binding; it
                    // is RecyclerView.NO_POSITION if the row was removed.
                    model.onPlaySound(bindingAdapterPosition)
                }
                root.setOnClickListener {
                    model.onWord()
                }
            }
        }

        override fun playSound(model: UiModel) {
            require(model is UiModel.GlobalWord)
            // An item with no sound file makes the payload do nothing.
            model.soundFile?.let {
                mediaManager.playSound(it, binding.soundView)
            }
        }
    }

    /**
     * Not inner, because it needs no adapter state.
     */
    internal class SeparatorViewHolder(
        private val binding: ItemGroupSeparatorBinding,
    ) : ItemViewHolder(binding.root) {

        override fun bind(model: UiModel) {
            require(model is UiModel.SeparatorItem)
            binding.groupName.run {
                // Fixed resource text; the separator carries no data of its own.
                setText(R.string.dictionary_fast_add_word_category_title)
                isAllCaps = true
            }
        }

        companion object {
            /**
             * Lets SeparatorViewHolder(inflater, parent) read like a constructor while inflating
             * the binding first.
             */
            operator fun invoke(
                layoutInflater: LayoutInflater,
                parent: ViewGroup? = null,
                attachToRoot: Boolean = false,
            ): SeparatorViewHolder {
                val binding = ItemGroupSeparatorBinding.inflate(layoutInflater, parent, attachToRoot)
                return SeparatorViewHolder(binding)
            }
        }
    }

    /**
     * Shows a status view and has no add button, unlike the global row.
     */
    inner class UserWordViewHolder(
        private val binding: ItemUserDictionaryWordBinding,
    ) : ItemViewHolder(binding.root) {

        override fun bind(model: UiModel) {
            require(model is UiModel.UserWord)
            binding.run {
                wordText.text = model.word
                wordTranslationText.text = model.translate
                wordStatusView.setStatus(model.status)
                binding.soundView.setOnClickListener {
                    model.onPlaySound(bindingAdapterPosition)
                }
                binding.root.setOnClickListener {
                    model.onWord()
                }
            }
        }

        override fun playSound(model: UiModel) {
            require(model is UiModel.UserWord)
            model.soundFile?.let {
                mediaManager.playSound(it, binding.soundView)
            }
        }
    }

    companion object {
        private const val PAYLOAD = 0
        private const val SEPARATOR = 1
        private const val USER_WORD = 2
        private const val GLOBAL_WORD = 3
        const val PLAY_SOUND = "PLAY_SOUND"

        private val COMPARATOR = object : DiffUtil.ItemCallback<UiModel>() {
            override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
                return when {
                    // Any two separators count as the same item, since they carry no id.
                    oldItem is UiModel.SeparatorItem && newItem is UiModel.SeparatorItem -> true
                    // Ids are compared only within one kind, so a user word and a global word with
                    // equal ids are different items.
                    oldItem is UiModel.UserWord && newItem is UiModel.UserWord -> oldItem.id == newItem.id
                    oldItem is UiModel.GlobalWord && newItem is UiModel.GlobalWord -> oldItem.id == newItem.id
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
                // Relies on UiModel's equals. A mismatch gives an empty payload list, so the row
                // takes the full bind path.
                return oldItem == newItem
            }
        }
    }
}
