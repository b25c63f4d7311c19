package com.quavolio.modules.features.wordset.presentation.view

/** Tap on a word row of the dictionary list. */
fun interface WordsClickListener {
    fun onSelectedWordClick(wordId: Long, position: Int)
}
