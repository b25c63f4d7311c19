/*
 * Shows a RecyclerView list of language rows plus a "more languages" button row, with at most one
 * language checked at a time. The adapter owns a mutable list that updateAdapter replaces. When
 * asked to, updateAdapter checks the default language if nothing is checked yet.
 * updateSelectedLanguageList moves the checked flag to one id. Both methods redraw the whole list.
 * A tap on a row does not change the list itself; it only reports the requested checked state
 * through the click listener, so checked state changes only through the two update methods.
 */
package com.quavolio.modules.features.language_target.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.ViewLanguageItemBinding
import com.quavolio.modules.features.language.presentation.dto.LanguageItem
import com.quavolio.modules.features.language.presentation.dto.LanguageListItem
import com.quavolio.modules.features.language.presentation.dto.MoreLanguageButton
import com.quavolio.modules.features.language.presentation.dto.NeoMoreLanguageButton
import com.quavolio.modules.features.language.presentation.view.view.ActivateLanguageClickListener
import com.quavolio.modules.utils.delegate.viewbinding.viewBinding

/**
 * When isPossibleToUpdateTargetLanguage is false, rows whose language is already activated get no
 * tap handler.
 */
class LanguageTargetAdapter(
    var click: ActivateLanguageClickListener,
    var isFirstSingIn: Boolean,
    var isPossibleToUpdateTargetLanguage: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val LANGUAGE_ITEM_TYPE = 1
        const val NEO_MORE_LANGUAGE_BUTTON_TYPE = 3
        const val DEFAULT_CONSTANT_LANGUAGE_ID = "en"
    }

    /**
     * Holds every row in display order; items are mutated in place when their isChecked flag
     * changes.
     */
    private var listAllLanguage: MutableList<LanguageListItem> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 3 inflates the button layout; every other type inflates the language row layout.
        return if (viewType == NEO_MORE_LANGUAGE_BUTTON_TYPE) {
            ButtonLanguageHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_language_target_button_item, parent, false
                )
            )
        } else {
            AllLanguageHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_language_target_item, parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return listAllLanguage.size
    }

    /**
     * Dispatches on the item's class and casts the holder to match; an item of any other class
     * throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listAllLanguage[position]

        if (item is LanguageItem) {
            val allLanguageHolder: AllLanguageHolder = holder as AllLanguageHolder
            allLanguageHolder.bind(item)
        } else if (item is MoreLanguageButton) {
            val buttonLanguageHolder: ButtonLanguageHolder = holder as ButtonLanguageHolder
            buttonLanguageHolder.bind()
        } else if (item is NeoMoreLanguageButton) {
            val buttonLanguageHolder: ButtonLanguageHolder = holder as ButtonLanguageHolder
            buttonLanguageHolder.bind()
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Only NeoMoreLanguageButton items get the button type; all other items report
     * LANGUAGE_ITEM_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listAllLanguage[position] is NeoMoreLanguageButton) {
            NEO_MORE_LANGUAGE_BUTTON_TYPE
        } else LANGUAGE_ITEM_TYPE
    }

    /**
     * Example: items en, fr, de with none checked and needAutoSelect true leaves only en checked.
     * If no item has the id "en", all items stay unchecked.
     */
    fun updateAdapter(listItem: List<LanguageListItem>, needAutoSelect: Boolean) {
        listAllLanguage.clear()
        listAllLanguage.addAll(listItem)
        if (needAutoSelect) {
            val isAnyLanguageSelected = listAllLanguage.any { it.isChecked }
            if (!isAnyLanguageSelected) {
                updateLanguageCheckedState(DEFAULT_CONSTANT_LANGUAGE_ID, true)
            }
        }
        notifyDataSetChanged()
    }

    fun updateSelectedLanguageList(languageId: String, isSelected: Boolean) {
        updateLanguageCheckedState(languageId, isSelected)
        notifyDataSetChanged()
    }

    /**
     * Keeps single selection by clearing every other item. Example: ("fr", true) checks only fr,
     * and ("fr", false) leaves every item unchecked.
     */
    private fun updateLanguageCheckedState(languageId: String, isSelected: Boolean) {
        listAllLanguage.forEach {
            it.isChecked = if (it.id == languageId) isSelected else false
        }
    }

    inner class AllLanguageHolder(item: View) : RecyclerView.ViewHolder(item) {

        /**
         * Snapshot of the item's checked state at bind time, so a tap requests the opposite state.
         */
        var isLanguageSelected = false
        private val binding: ViewLanguageItemBinding by viewBinding()

        fun bind(language: LanguageItem) {
            isLanguageSelected = language.isChecked
            loadImage(language)
            updateBackgroundAndCheckedIcon(language)
            setComingSoon(language)
            setItemClickListener(language)
        }

        /**
         * Holders are recycled, so the previous row's listener is cleared before a new one is
         * decided.
         */
        private fun setItemClickListener(language: LanguageItem) {
            itemView.setOnClickListener(null)
            if (language.isActivated && !isPossibleToUpdateTargetLanguage) {
                itemView.setOnClickListener(null)
            } else if (language.isComingSoon) {
                itemView.setOnClickListener(null)
            } else {
                itemView.setOnClickListener {
                    click.onSelectedLanguageClickListener(language.id, !isLanguageSelected)
                }
            }
        }

        /**
         * Coming-soon rows show the title plus a separator string and a label in grey. Other rows
         * get the plain title and the default color. Both branches are needed so that a recycled
         * view does not keep the previous row's text or color.
         */
        private fun setComingSoon(language: LanguageItem) {
            if (language.isComingSoon) {
                val text: String = language.title + itemView.resources.getString(R.string.backspace_string) +
                        itemView.resources.getString(R.string.neo_language_is_coming_soon_label)
                binding.textProfileAllLanguage.text = text
                binding.textProfileAllLanguage.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.palette_color_bluish_grey
                    )
                )
            } else {
                binding.textProfileAllLanguage.text = language.title
                binding.textProfileAllLanguage.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.next_black
                    )
                )
            }
        }

        private fun loadImage(itemLanguage: LanguageItem) {
            val pic: Int? = itemLanguage.flagImage
            // A missing flag falls back to a placeholder drawable.
            if (pic == null) {
                binding.imgProfileAllLanguageFlag.setImageResource(R.drawable.ic_no_pic_flag)
            } else {
                binding.imgProfileAllLanguageFlag.setImageResource(pic)
            }
        }

        private fun updateBackgroundAndCheckedIcon(itemLanguage: LanguageItem) {
            if (itemLanguage.isChecked) {
                binding.imgProfileAllLanguageIsChecked.visibility = View.VISIBLE
                binding.imgProfileAllLanguageIsChecked.setImageResource(R.drawable.ic_language_item_check_blue)
            } else {
                // GONE instead of INVISIBLE, so the check icon takes no space when the row is
                // unchecked.
                binding.imgProfileAllLanguageIsChecked.visibility = View.GONE
            }
        }

    }

    inner class ButtonLanguageHolder(item: View) : RecyclerView.ViewHolder(item) {
        fun bind() {
            // Every button row, of either button class, opens the additional languages list
            // through the same listener call.
            itemView.setOnClickListener { click.onClickMoreLanguages() }
        }
    }
}
