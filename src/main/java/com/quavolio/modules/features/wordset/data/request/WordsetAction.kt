/*
 * Gives each wordset action its wire string, for example deleteWithWords.
 */
package com.quavolio.modules.features.wordset.data.request

enum class WordsetAction(val value: String) {
    ADD("add"),
    DELETE("delete"),
    DELETE_WORDSET_WITH_WORDS("deleteWithWords")
}
