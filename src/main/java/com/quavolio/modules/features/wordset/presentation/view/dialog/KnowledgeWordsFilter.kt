package com.quavolio.modules.features.wordset.presentation.view.dialog

/**
 * Learning status filter of the dictionary words; idCode is sent with the words request, empty for all.
 */
enum class KnowledgeWordsFilter(val idCode: String) {
    SHOW_ALL(""),
    IN_PROGRESS("learning"),
    LEARNED("learned")
}
