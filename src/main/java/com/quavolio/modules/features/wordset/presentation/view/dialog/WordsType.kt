package com.quavolio.modules.features.wordset.presentation.view.dialog

/**
 * Kind of dictionary entries to show; idCode is the category sent with the words request, empty for all.
 */
enum class WordsType(val idCode: String) {
    ALL_WORDS(""),
    WORDS("word"),
    PHRASES("phrase")
}
