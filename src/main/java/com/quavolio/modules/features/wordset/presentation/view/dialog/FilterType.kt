package com.quavolio.modules.features.wordset.presentation.view.dialog

/**
 * Which list a saved filter belongs to; each list keeps its filter under its own cache key.
 */
enum class FilterType(val cacheKey: String) {
    WORDS_TYPE("dictionary_words_filter"),
    WORDSET_TYPE("wordset_global_filter"),
    WORDSET_USER_TYPE("wordset_user_filter")
}
