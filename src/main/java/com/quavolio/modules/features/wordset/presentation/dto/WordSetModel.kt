/*
 * Holds a word set for display with its counts, cover and color, and uses its id and category to
 * choose which drawable and string resources to show.
 */
package com.quavolio.modules.features.wordset.presentation.dto

import androidx.annotation.StringRes
import com.quavolio.android.R

data class WordSetModel(
    val id: Long,
    var name: String = "",
    val areaName: String = "",
    val wordCount: Int = 0,
    val userWordCount: Int = 0,
    val userLearnedWordCount: Int = 0,
    val coverImageUrl: String? = null,
    val backgroundColor: String? = null,
    val category: Category = Category.WORD,
    val type: Type
) {
    enum class Type {
        USER, GLOBAL
    }

    enum class Category {
        PHRASE, WORD
    }

    /**
     * Ids 1, 2 and 3 each get their own drawable; any other id falls back to the generic word
     * card.
     */
    val fallbackCoverResId get() = when (id) {
        1L -> R.drawable.ic_neo_dictionary_blue
        2L -> R.drawable.ic_palm_green
        3L -> R.drawable.ic_my_words_internet
        else -> R.drawable.ic_word_card
    }

    /**
     * PHRASE maps to the glossary label, and WORD uses the word-set label.
     */
    @get:StringRes
    val categoryStringResId get() = when (category) {
        Category.PHRASE -> R.string.neo_label_glossary
        else -> R.string.neo_label_wordset
    }
}
