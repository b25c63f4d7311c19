/*
 * Holds one word set's display data as a card model. It reports itself to the card adapter as a
 * collection card and picks its label and placeholder image from its category and id.
 */
package com.quavolio.modules.features.wordset.presentation.dto

import com.quavolio.android.R
import com.quavolio.modules.core.core_ui.components.adapter.main_view.MainCardView
import com.quavolio.modules.features.wordset.domain.dto.WordSetType

data class WordSet(
    var id: Long,
    var name: String = "",
    var wordCount: Int = 0,
    var learnedWordCount: Int = 0,
    var imageUrl: String? = null,
    var category: WordSetType = WordSetType.WORDSET,
    val isFromInternet: Boolean,
    val isFromJungle: Boolean,
    var level: Int? = null,
    var areaId: Long? = null,
    val backgroundColor: String? = null,
    var isUserWordSet: Boolean = false,

    ) : MainCardView {
    /**
     * Fully qualified because inside this class the bare name CardType would resolve to the nested
     * enum below.
     */
    override fun getCardType(): com.quavolio.modules.core.core_ui.components.adapter.CardType =
        com.quavolio.modules.core.core_ui.components.adapter.CardType.CARD_COLLECTION

    fun getCategoryStringRes(): Int {
        return when (category) {
            // Only GLOSSARY gets its own label; WORDSET and every other category fall back to the
            // word set label.
            WordSetType.GLOSSARY -> R.string.neo_label_glossary
            else -> R.string.neo_label_wordset
        }
    }

    // Special sets are recognised by their fixed ids
    fun getImagePlaceholder(): Int {
        return when {
            id == 3L -> R.drawable.ic_my_words_internet
            id == 2L -> R.drawable.ic_palm_green
            else -> R.drawable.ic_word_card
        }
    }

    /**
     * Layout shapes that WordSetCollection.cardType refers to; separate from the adapter card type
     * returned above.
     */
    enum class CardType {
        SQUARE_SMALL,
        SQUARE_BIG,
        RECTANGLE,
    }
}
