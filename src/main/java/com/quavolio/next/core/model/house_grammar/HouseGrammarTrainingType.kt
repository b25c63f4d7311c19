/*
 * Sealed hierarchy of list item kinds: a data-less title marker, training entries with tags and
 * progress, and titled dividers.
 */
package com.quavolio.next.core.model.house_grammar

sealed class HouseGrammarTrainingType {
    /**
     * As an object, every use is the same single instance with no fields.
     */
    object AppBarTitleItem : HouseGrammarTrainingType()

    data class GrammarTrainingItem(
        val id: String,
        val title: String,
        val tagTitleList: List<GrammarTrainingTag>,
        val currentProgress: Int,
        val generalProgress: Int,
        val imageLink: String,
        val tense: String?
    ) : HouseGrammarTrainingType()

    data class GrammarDividerItem(val title: String) : HouseGrammarTrainingType()
}
