/*
 * Lists of words learned and words to repeat after a training.
 */
package com.quavolio.modules.features.word_translate.presentation.view.dto

data class WordTranslateTrainingResultWords(
        val learnedWord: List<Word>,
        val toRepeatWord: List<Word>)
