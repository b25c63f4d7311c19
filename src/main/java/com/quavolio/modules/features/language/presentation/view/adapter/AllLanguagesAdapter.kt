/*
 * RecyclerView adapter that keeps its own list of rows, picks a holder by row kind and keeps at
 * most one row checked. The screen pushes rows through updateAdapter and each toggle through
 * updateSelectedLanguageList, and both redraw the whole list. A tap reports the language id and
 * its flipped checked state to the listener, which decides what happens next.
 */
package com.quavolio.modules.features.language.presentation.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.ViewLanguageButtonItemBinding
import com.quavolio.android.databinding.ViewLanguageItemBinding
import com.quavolio.modules.features.language.presentation.dto.LanguageItem
import com.quavolio.modules.features.language.presentation.dto.LanguageListItem
import com.quavolio.modules.features.language.presentation.dto.MoreLanguageButton
import com.quavolio.modules.features.language.presentation.view.view.ActivateLanguageClickListener

/**
 * Languages to learn with a closing "more languages" row. An activated language can be picked only
 * when the target may be chosen from the selected list; a coming-soon one never.
 */
class AllLanguagesAdapter(
    private val click: ActivateLanguageClickListener,
    private val isFirstSingIn: Boolean,
    private val isPossibleToUpdateTargetLanguage: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and refilled on each update. It holds the same row objects it was
     * given, so checking a row changes those objects.
     */
    private val items: MutableList<LanguageListItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * Only MoreLanguageButton rows get the button layout; every other row is bound as a
     * LanguageItem.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is MoreLanguageButton) MORE_BUTTON_TYPE else LANGUAGE_ITEM_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == MORE_BUTTON_TYPE) {
            MoreHolder(ViewLanguageButtonItemBinding.inflate(inflater, parent, false))
        } else {
            LanguageHolder(ViewLanguageItemBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Language rows are cast to LanguageItem; the button row only needs its click handler.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LanguageHolder -> holder.bind(items[position] as LanguageItem)
            is MoreHolder -> holder.itemView.setOnClickListener { click.onClickMoreLanguages() }
        }
    }

    /** With [needAutoSelect] and nothing checked, the default language gets checked. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(listItem: List<LanguageListItem>, needAutoSelect: Boolean) {
        items.clear()
        items.addAll(listItem)
        // Auto-select applies only when nothing is checked; if no row has the id en, nothing gets
        // checked.
        if (needAutoSelect && items.none { it.isChecked }) {
            setChecked(DEFAULT_LANGUAGE_ID, true)
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedLanguageList(languageId: String, isSelected: Boolean) {
        setChecked(languageId, isSelected)
        notifyDataSetChanged()
    }

    /**
     * Unchecks every other row: setChecked(de, true) leaves only de checked, and setChecked(de,
     * false) leaves no row checked.
     */
    private fun setChecked(languageId: String, isSelected: Boolean) {
        items.forEach { it.isChecked = it.id == languageId && isSelected }
    }

    private inner class LanguageHolder(private val binding: ViewLanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(language: LanguageItem) = with(binding) {
            // A null flag falls back to the placeholder flag drawable.
            imgProfileAllLanguageFlag.setImageResource(language.flagImage ?: R.drawable.ic_no_pic_flag)
            imgProfileAllLanguageIsChecked.visibility = if (language.isChecked) View.VISIBLE else View.GONE
            // Coming-soon rows show the title followed by two resource strings, in a grey text
            // colour.
            textProfileAllLanguage.text = if (language.isComingSoon) {
                language.title + root.resources.getString(R.string.backspace_string) +
                    root.resources.getString(R.string.neo_language_is_coming_soon_label)
            } else language.title
            textProfileAllLanguage.setTextColor(ContextCompat.getColor(root.context,
                if (language.isComingSoon) R.color.palette_color_bluish_grey else R.color.next_black))
            val clickable = !language.isComingSoon && (!language.isActivated || isPossibleToUpdateTargetLanguage)
            // Unclickable rows get a null listener, which clears any listener left on a recycled
            // holder by an earlier bind.
            root.setOnClickListener(if (clickable) View.OnClickListener {
                // Sends the opposite of the current checked state, so tapping a checked row asks
                // to uncheck it.
                click.onSelectedLanguageClickListener(language.id, !language.isChecked)
            } else null)
        }
    }

    private class MoreHolder(binding: ViewLanguageButtonItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * View type codes for the two row kinds, and the id that auto-select checks.
     */
    private companion object {
        const val LANGUAGE_ITEM_TYPE = 1
        const val MORE_BUTTON_TYPE = 2
        const val DEFAULT_LANGUAGE_ID = "en"
    }
}
