/*
 * Holds one word's row data: its text, translation, training status, image, context and date, plus
 * mutable selection and expansion flags, and passes its dateCategory in through the constructor to
 * implement ItemWordsDateCategory.
 */
package com.quavolio.modules.features.wordset.domain.dto

import com.quavolio.modules.features.wordset.presentation.view.WordStatus

/**
 * Only id and dateCategory are fixed; every other field is a var, and selectedMode may also be
 * null.
 */
class WordsItemHolder(
        val id : Long,
        var value : String = "",
        var translate: String = "",
        var trainingStatus : WordStatus,
        var imageUrl: String? = null,
        var contextText: List<TranslatedItemDomain>? = null,
        var createdDate: Long = 0L,
        var level: Int = 0,
        var selectedMode : Boolean? = false,
        var expanded: Boolean = false,
        override val dateCategory: String) : ItemWordsDateCategory
