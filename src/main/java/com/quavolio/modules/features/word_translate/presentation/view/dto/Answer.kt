/*
 * Holds one answer option with its correctness and a mutable selection flag.
 */
package com.quavolio.modules.features.word_translate.presentation.view.dto

data class Answer(val value: String, val isCorrect: Boolean, var isSelected: Boolean = false)
