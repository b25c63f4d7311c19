package com.quavolio.android.clean.data.memory

/** The translation picked is already in the user's dictionary. */
class WordTranslateCurrentlyExistsInDictionaryException : RuntimeException()
