/*
 * Callbacks from the translation variants list to its screen. Most calls carry the part type the
 * list currently shows, so one listener serves words, phrases and sentences.
 */
package com.quavolio.modules.features.wordset.presentation.view

import com.quavolio.modules.features.jungle_translate_dialog.domain.TranslatedTextPartType
import com.quavolio.modules.features.wordset.presentation.dto.WordsFormValue
import com.quavolio.modules.features.wordset.presentation.dto.WordsTranslateValue

/** Actions on the list of translation variants of a word, phrase or sentence. */
interface WordTranslateClickListener {
    fun onSelectedAddTranslate(selectedItem: WordsTranslateValue, position: Int, translatedType: TranslatedTextPartType)
    fun onSelectedAddTranslate(selectedItem: WordsFormValue, position: Int, translatedType: TranslatedTextPartType)
    /**
     * DictionaryTranslateWordsAdapter calls this with each non-empty text typed into the user
     * field. When the field becomes empty it calls clearUserInput instead.
     */
    fun updateUserInput(userTranslateValue: String, translatedType: TranslatedTextPartType)
    fun clearUserInput()
    fun addWordsTranslate(translatedType: TranslatedTextPartType)
}
