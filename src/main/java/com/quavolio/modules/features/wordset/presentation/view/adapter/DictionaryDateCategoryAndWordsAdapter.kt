/*
 * Shows one flat list that mixes date headers, word rows and add-word rows, with the row layout
 * chosen by the item's class. The list passed to the constructor is changed in place. Check state
 * lives on the items themselves (selectedMode), and one edit-mode flag is read by every bind.
 * Listeners are set through setters and taps are passed on to them. updateAdapter replaces the
 * whole list; the other update methods find items by word id or date category and refresh only
 * what changed, except a group check, which refreshes all rows.
 */
package com.quavolio.modules.features.wordset.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.VDictionaryDateGroupItemBinding
import com.quavolio.android.databinding.VDictionaryFastAddWordItemBinding
import com.quavolio.android.databinding.VDictionaryWordItemBinding
import com.quavolio.modules.features.wordset.domain.dto.AddWordItem
import com.quavolio.modules.features.wordset.domain.dto.HeaderDateCategoryItem
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.presentation.view.WordStatus
import com.quavolio.modules.features.wordset.presentation.view.WordsActionsClickListener
import com.quavolio.modules.features.wordset.presentation.view.WordsClickListener
import com.quavolio.modules.features.wordset.presentation.view.WordsLongClickListener
import com.quavolio.modules.features.wordset.presentation.view.view_interface.CategoryDateClickListener
import com.quavolio.modules.features.wordset.presentation.view.view_interface.CategoryRollupClickListener
import com.quavolio.modules.utils.ImageLoader

/**
 * The dictionary list: date group headers (tap rolls an expanded group up, a rolled-up one out; checkbox in edit
 * mode checks the whole group), word rows (tap opens the card, long press starts edit mode, checkbox in edit mode,
 * status and delete actions) and the rows offering to add a searched word.
 */
class DictionaryDateCategoryAndWordsAdapter(
    val listItemsForHolder: ArrayList<ItemWordsDateCategory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by every bind: it shows the checkboxes and turns a row tap into a checkbox toggle.
     * setSelectedMode alone does not rebind rows already on screen; they change on their next
     * bind.
     */
    private var isSelectedMode = false
    /**
     * All listeners are optional. A tap whose listener is unset does nothing, and a long press is
     * then not consumed.
     */
    private var cardShowListener: WordsClickListener? = null
    private var rollUpClickListener: CategoryRollupClickListener? = null
    private var wordLongClickListener: WordsLongClickListener? = null
    private var wordActionsListener: WordsActionsClickListener? = null
    private var categoryClickListener: CategoryDateClickListener? = null
    private var fastAddActionClickListener: ((AddWordItem) -> Unit)? = null

    fun setCardShowListener(listener: WordsClickListener) { cardShowListener = listener }
    fun setRollUpClick(listener: CategoryRollupClickListener) { rollUpClickListener = listener }
    fun setWordLongClickListener(listener: WordsLongClickListener) { wordLongClickListener = listener }
    fun setWordActionsListener(listener: WordsActionsClickListener) { wordActionsListener = listener }
    fun setCategoryClickListener(listener: CategoryDateClickListener) { categoryClickListener = listener }
    fun setFastAddActionClickListener(listener: (AddWordItem) -> Unit) { fastAddActionClickListener = listener }

    fun setSelectedMode(selectedMode: Boolean) {
        isSelectedMode = selectedMode
    }

    /**
     * Clears and refills listItemsForHolder, the same list object the caller passed in, so the
     * caller's list changes too. The set's iteration order becomes the row order.
     */
    fun updateAdapter(items: Set<ItemWordsDateCategory>, selectedMode: Boolean) {
        isSelectedMode = selectedMode
        listItemsForHolder.clear()
        listItemsForHolder.addAll(items)
        notifyDataSetChanged()
    }

    fun clearList() {
        listItemsForHolder.clear()
        notifyDataSetChanged()
    }

    /** An unchecked word leaves its date group no longer wholly checked. */
    fun updateWordCheckedState(item: WordsItem, isChecked: Boolean) {
        // Looks the word up by id, not by position, so it still finds the row after rows above it
        // moved or were deleted. An id not in the list is ignored.
        val index = indexOfWord(item.id)
        if (index == -1) return
        (listItemsForHolder[index] as WordsItem).selectedMode = isChecked
        notifyItemChanged(index)
        // The header is found by the word's date category. Unchecking a word of group "today"
        // clears the "today" header's check. Checking a word leaves the header as it is, even if
        // the whole group is now checked.
        val header = listItemsForHolder.indexOfFirst { it is HeaderDateCategoryItem && it.dateCategory == item.dateCategory }
        if (isChecked || header == -1) return
        (listItemsForHolder[header] as HeaderDateCategoryItem).selectedMode = false
        notifyItemChanged(header)
    }

    /** Checks or unchecks a date group with all its words. */
    fun updateGroupCheckedState(group: HeaderDateCategoryItem, isChecked: Boolean) {
        // Every item with the group's date category takes the new state, header and words alike;
        // rows of other types are left unchanged.
        listItemsForHolder.filter { it.dateCategory == group.dateCategory }.forEach {
            if (it is HeaderDateCategoryItem) it.selectedMode = isChecked
            if (it is WordsItem) it.selectedMode = isChecked
        }
        notifyDataSetChanged()
    }

    /**
     * An out-of-range position, such as NO_POSITION (-1) from a row already leaving, is ignored.
     * Only this row is removed; its date header stays even when the group becomes empty.
     */
    fun deleteItemByIndex(position: Int) {
        if (position !in listItemsForHolder.indices) return
        listItemsForHolder.removeAt(position)
        notifyItemRemoved(position)
    }

    /** A learned word shows as fully trained; a word whose status is cleared as not trained. */
    fun updateChangeLearningStatusItem(item: WordsItem, learningWordStatus: WordDomain.LearningWordStatus) {
        val index = indexOfWord(item.id)
        if (index == -1) return
        (listItemsForHolder[index] as WordsItem).trainingStatus = when (learningWordStatus) {
            WordDomain.LearningWordStatus.LEARNED -> WordStatus.FINISHED_TRAINING
            WordDomain.LearningWordStatus.NOT_LEARNED -> WordStatus.NOT_TRAINED
        }
        notifyItemChanged(index)
    }

    private fun indexOfWord(wordId: Long) =
        listItemsForHolder.indexOfFirst { it is WordsItem && it.id == wordId }

    override fun getItemCount(): Int = listItemsForHolder.size

    /**
     * The view type follows the item's class; anything that is neither a header nor an add-word
     * row gets the word layout.
     */
    override fun getItemViewType(position: Int): Int = when (listItemsForHolder[position]) {
        is HeaderDateCategoryItem -> TYPE_HEADER
        is AddWordItem -> TYPE_ADD_WORD
        else -> TYPE_WORD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = when (viewType) {
            TYPE_HEADER -> R.layout.v_dictionary_date_group_item
            TYPE_ADD_WORD -> R.layout.v_dictionary_fast_add_word_item
            else -> R.layout.v_dictionary_word_item
        }
        // The holder keeps no state of its own. Each bind looks up the views again from itemView
        // through the view binding.
        return object : RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = listItemsForHolder[position]) {
            is HeaderDateCategoryItem -> bindHeader(holder, item)
            is AddWordItem -> bindAddWord(holder, item)
            is WordsItem -> bindWord(holder, item)
        }
    }

    private fun bindHeader(holder: RecyclerView.ViewHolder, item: HeaderDateCategoryItem) {
        val binding = VDictionaryDateGroupItemBinding.bind(holder.itemView)
        binding.textDictionaryWordsCategory.text = item.dateCategory
        binding.containerGroupCheckbox.isVisible = isSelectedMode
        // The listener is removed before isChecked is set, so restoring a recycled row's state
        // does not report a change the user never made.
        binding.checkboxWordsetDictionarySelectedItem.setOnCheckedChangeListener(null)
        binding.checkboxWordsetDictionarySelectedItem.isChecked = item.selectedMode == true
        binding.checkboxWordsetDictionarySelectedItem.setOnCheckedChangeListener { _, isChecked ->
            item.selectedMode = isChecked
            categoryClickListener?.onSelectedGroupClick(item, isChecked)
        }
        // 0 degrees for an expanded group, 180 for a rolled-up one.
        binding.imageWordsetDictionaryGroup.rotation = if (item.expanded) 0f else 180f
        // Only the current expanded flag is passed on; the adapter does not flip it. The arrow
        // turns only after the items are bound again with the new state.
        binding.root.setOnClickListener { rollUpClickListener?.changeRollUpState(item.dateCategory, item.expanded) }
    }

    private fun bindAddWord(holder: RecyclerView.ViewHolder, item: AddWordItem) {
        val binding = VDictionaryFastAddWordItemBinding.bind(holder.itemView)
        binding.wordText.text = item.value
        binding.translationText.text = item.translation
        binding.addWordButton.setOnClickListener { fastAddActionClickListener?.invoke(item) }
    }

    private fun bindWord(holder: RecyclerView.ViewHolder, item: WordsItem) {
        val binding = VDictionaryWordItemBinding.bind(holder.itemView)
        binding.textviewWordsetTitle.text = item.value
        binding.textviewWordsetSubtitle.text = item.translate
        // Shows the first context example, or an empty text when there is none.
        binding.textviewWordsetContext.text = item.contextText?.firstOrNull()?.example.orEmpty()
        binding.imageviewWordsetStatusWordPaw.setImageResource(item.trainingStatus.drawableIcon)
        ImageLoader.downloadImageIfAvailable(item.imageUrl, binding.imageviewWordsetImage, R.drawable.ic_no_photo)
        // Same order as in bindHeader: listener off, state set, listener on. This keeps recycling
        // from reporting a word as checked or unchecked.
        binding.checkboxWordsetDictionarySelectedItemWords.setOnCheckedChangeListener(null)
        binding.checkboxWordsetDictionarySelectedItemWords.isVisible = isSelectedMode
        binding.checkboxWordsetDictionarySelectedItemWords.isChecked = item.selectedMode == true
        binding.checkboxWordsetDictionarySelectedItemWords.setOnCheckedChangeListener { _, isChecked ->
            item.selectedMode = isChecked
            categoryClickListener?.onSelectedWordClick(item, isChecked)
        }
        binding.layoutWordItemMain.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it reflects moves
            // and removals since the bind. It is passed on as is.
            val index = holder.bindingAdapterPosition
            if (isSelectedMode) {
                // The toggle goes through the checkbox's change listener, so the item and
                // onSelectedWordClick are updated as if the box itself had been tapped.
                binding.checkboxWordsetDictionarySelectedItemWords.toggle()
            } else {
                cardShowListener?.onSelectedWordClick(item.id, index)
            }
        }
        binding.layoutWordItemMain.setOnLongClickListener {
            wordLongClickListener?.onSelectedWordLongClick(item, holder.bindingAdapterPosition)
            // The long press counts as handled only when a listener is set.
            wordLongClickListener != null
        }
        // The adapter changes nothing itself. The new paw appears through
        // updateChangeLearningStatusItem or a new list.
        binding.imageviewWordsetStatusWordPaw.setOnClickListener {
            wordActionsListener?.onChangeStatusClick(item, holder.bindingAdapterPosition)
        }
        // Only the item and position are reported; the row stays until deleteItemByIndex is
        // called.
        binding.layoutWordDelete.setOnClickListener {
            wordActionsListener?.onDeleteActionClick(item, holder.bindingAdapterPosition)
        }
    }

    private companion object {
        /**
         * These ids only need to differ from one another.
         */
        const val TYPE_HEADER = 0
        const val TYPE_WORD = 1
        const val TYPE_ADD_WORD = 2
    }
}
