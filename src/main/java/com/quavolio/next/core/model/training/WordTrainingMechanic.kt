package com.quavolio.next.core.model.training

/** The exercises a word can be trained in. */
enum class WordTrainingMechanic { CARD, TRANSLATE_WORD, WORD_TRANSLATE, PUZZLE, AUDIO }
