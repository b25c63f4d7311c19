package com.quavolio.modules.features.wordset.domain.dto

/**
 * A row of the dictionary search offering to add the searched word [value] with one of its
 * [translation]s straight to the dictionary.
 */
class AddWordItem(
    val wordId: Long?,
    val value: String,
    val translationId: Long?,
    val translation: String,
    override val dateCategory: String = ""
) : ItemWordsDateCategory
