package com.quavolio.next.core.model.dictionary

/** Where a word comes from: the common dictionary or the user's own words. */
enum class WordSource { GLOBAL, USER }
