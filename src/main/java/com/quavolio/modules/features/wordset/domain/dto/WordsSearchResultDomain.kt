/*
 * Search result for a word: its id, the inversion flag, the sound url and the translations
 * offered, which start empty and can be added to. typeToken gives Gson the exact type to parse
 * into.
 */
package com.quavolio.modules.features.wordset.domain.dto

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class WordsSearchResultDomain(
    val id: Long = 0,
    val invertTranslate: Boolean = false,
    val soundUrl: String? = null,
    val listTranslateValue: MutableList<WordsTranslateValueDomain> = mutableListOf()
) {
    companion object {
        val typeToken: Type = object : TypeToken<WordsSearchResultDomain>() {}.type
    }
}
