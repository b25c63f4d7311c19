/*
 * Pairs a word to translate with its list of answer options.
 */
package com.quavolio.modules.features.word_translate.presentation.view.dto

data class Question(val word: Word, val answers: List<Answer>)
