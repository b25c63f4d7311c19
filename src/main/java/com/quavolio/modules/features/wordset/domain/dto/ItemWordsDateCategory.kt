package com.quavolio.modules.features.wordset.domain.dto

/**
 * A row of the dictionary list: a date group header or a word, both under [dateCategory].
 */
interface ItemWordsDateCategory {
    val dateCategory: String
}
