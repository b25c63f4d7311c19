package com.quavolio.modules.features.wordset.domain.dto

/** A word row of the dictionary list. */
typealias WordsItem = WordsItemHolder
