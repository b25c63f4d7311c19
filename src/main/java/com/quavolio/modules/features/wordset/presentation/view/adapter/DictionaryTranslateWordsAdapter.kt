/*
 * Variant rows take positions 0 to translates.size - 1. The user's field, when present, is one
 * more row after them, and each row's type is decided by position alone. setModelList splits one
 * search result between the variant rows and the field row. Taps and typing are reported to the
 * listener along with the current translatedType. Each field bind detaches its text watcher around
 * restoring text, so only real typing is reported.
 */
package com.quavolio.modules.features.wordset.presentation.view.adapter

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.modules.features.jungle_translate_dialog.domain.TranslatedTextPartType
import com.quavolio.modules.features.wordset.presentation.dto.WordsSearchResultValue
import com.quavolio.modules.features.wordset.presentation.dto.WordsTranslateValue
import com.quavolio.modules.features.wordset.presentation.view.WordTranslateClickListener

/**
 * Translation variants of a word, phrase or sentence, each with its share of votes, followed by a
 * field where the user types an own translation (when [withUserTranslate]). A tap selects a
 * variant; typing selects the user's own one. While [isGuideShown] answers true the user field
 * takes no input.
 */
class DictionaryTranslateWordsAdapter(
    private val listener: WordTranslateClickListener,
    private val withUserTranslate: Boolean,
    private val isGuideShown: () -> Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read inside the click and text callbacks at the moment they fire, so a new value applies to
     * later events without rebinding any row.
     */
    var translatedType: TranslatedTextPartType = TranslatedTextPartType.TRANSLATED_WORD

    private var translates: List<WordsTranslateValue> = emptyList()
    private var userTranslate: WordsTranslateValue? = null
    private var userTranslateFieldsVisible = true

    /**
     * The user's own translation goes to the field row. When [isUserTranslateUpdated] the field
     * row is left as it is, so the text being typed and its cursor stay.
     */
    fun setModelList(searchResult: WordsSearchResultValue, isUserTranslateUpdated: Boolean) {
        // Suppose a result has four values, one flagged newUserAddedTranslate: that gives three
        // variant rows and the flagged value in the field row. With several flagged values, only
        // the first reaches the field.
        translates = searchResult.listTranslateValue.filter { !it.newUserAddedTranslate }
        userTranslate = searchResult.listTranslateValue.firstOrNull { it.newUserAddedTranslate }
        if (isUserTranslateUpdated) {
            // Rebinds only the variant rows. The field row at position translates.size is not
            // touched, so its EditText keeps its text and cursor.
            notifyItemRangeChanged(0, translates.size)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Showing or hiding the field row changes the item count by one, so everything is refreshed. A
     * call with the current value does nothing.
     */
    fun setVisibleUserTranslateFields(isVisible: Boolean) {
        if (userTranslateFieldsVisible == isVisible) return
        userTranslateFieldsVisible = isVisible
        notifyDataSetChanged()
    }

    /**
     * The field row exists only when the adapter was built with withUserTranslate and the fields
     * are currently visible.
     */
    private val hasUserRow: Boolean
        get() = withUserTranslate && userTranslateFieldsVisible

    /**
     * For example, 3 variants with the field row shown give 4 items, with the field at position 3.
     */
    override fun getItemCount(): Int = translates.size + if (hasUserRow) 1 else 0

    /**
     * Every position past the variants is the field row; with hasUserRow there is exactly one such
     * position.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < translates.size) TYPE_TRANSLATE else TYPE_USER_TRANSLATE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TRANSLATE) {
            TranslateViewHolder(inflater.inflate(R.layout.v_dictionary_word_translate_item, parent, false))
        } else {
            UserTranslateViewHolder(inflater.inflate(R.layout.v_dictionary_word_translate_item_user_answer, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TranslateViewHolder -> holder.bind(translates[position])
            is UserTranslateViewHolder -> holder.bind(userTranslate)
        }
    }

    private inner class TranslateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val text: TextView = view.findViewById(R.id.txtDictionaryTranslateWord)
        private val votes: ProgressBar = view.findViewById(R.id.votesPortion)
        private val selectedLine: View = view.findViewById(R.id.imgWordsetLine)

        fun bind(item: WordsTranslateValue) {
            text.text = item.translateValue
            votes.max = 100
            // votesPercent is shown against a maximum of 100, and ProgressBar clamps values
            // outside 0..100.
            votes.progress = item.votesPercent
            // INVISIBLE rather than GONE keeps the space of the line, so selected and unselected
            // rows lay out alike.
            selectedLine.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            itemView.isSelected = item.isSelected
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // A tap on a row that has no adapter position, such as one being removed, is
                // ignored.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onSelectedAddTranslate(item, position, translatedType)
                }
            }
        }
    }

    private inner class UserTranslateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val edit: EditText = view.findViewById(R.id.edittextDictionaryUserTranslate)
        private val editButtons: View = view.findViewById(R.id.containterEditButtons)
        private val addButton: View = view.findViewById(R.id.btnAddUserTranslate)
        private val closeButton: View = view.findViewById(R.id.btnCloseUserTranslate)

        private val textWatcher = object : WordsAdapterTextWatcher() {
            override fun onTextChanged(text: String) {
                // The add and clear buttons show only while the field has text. An empty field
                // reports clearUserInput instead of updateUserInput.
                editButtons.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                if (text.isEmpty()) listener.clearUserInput() else listener.updateUserInput(text, translatedType)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        }

        fun bind(item: WordsTranslateValue?) {
            // The watcher is detached while the stored text is written back, so binding does not
            // report the restored text as user input.
            edit.removeTextChangedListener(textWatcher)
            val value = item?.translateValue.orEmpty()
            // setText runs only when the text differs, so binding with the same value keeps the
            // cursor where it is.
            if (edit.text.toString() != value) edit.setText(value)
            editButtons.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
            // Read at each bind; a change of guide state reaches the field only when the row is
            // bound again.
            edit.isEnabled = !isGuideShown()
            edit.addTextChangedListener(textWatcher)
            addButton.setOnClickListener { listener.addWordsTranslate(translatedType) }
            // Clearing goes through the watcher, which hides the buttons and calls clearUserInput.
            closeButton.setOnClickListener { edit.setText("") }
        }
    }

    private companion object {
        const val TYPE_TRANSLATE = 0
        const val TYPE_USER_TRANSLATE = 1
    }
}
