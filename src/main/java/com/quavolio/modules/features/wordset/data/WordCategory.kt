package com.quavolio.modules.features.wordset.data

/**
 * Word category filter of a words request; NULL asks for every category.
 */
enum class WordCategory(val value: String) {
    NULL("")
}
