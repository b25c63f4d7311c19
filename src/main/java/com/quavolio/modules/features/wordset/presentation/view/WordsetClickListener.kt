package com.quavolio.modules.features.wordset.presentation.view

import com.quavolio.modules.features.wordset.presentation.dto.WordSet

/** Click on a word set card in a list of sets. */
interface WordsetClickListener {
    fun onSelectedCardClick(item: WordSet, position: Int)
}
