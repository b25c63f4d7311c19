/*
 * One translation offered for a searched word, with votes, picture and context. isSelected,
 * newUserAddedTranslate and translateValue are mutable, so the chosen or user-typed translation is
 * marked on the object itself.
 */
package com.quavolio.modules.features.wordset.domain.dto

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * One translation offered for a word; [isUserTranslate] is 1 for the user's own translation.
 */
class WordsTranslateValueDomain(
    val id: Long?,
    val isUserTranslate: Int,
    val picture: String?,
    var translateValue: String?,
    val votes: Int,
    var isSelected: Boolean = false,
    var newUserAddedTranslate: Boolean = false,
    val translatePreviouslyAdded: Boolean = false,
    val wordContext: String? = null,
    val wordContextTranslate: String? = null
) {
    companion object {
        /**
         * The anonymous TypeToken subclass records the full type, so Gson can parse JSON into this
         * class.
         */
        val typeToken: Type = object : TypeToken<WordsTranslateValueDomain>() {}.type
    }
}
