/*
 * Summary of a finished training: XP gained, hunger level and word counts.
 */
package com.quavolio.modules.features.word_translate.presentation.view.dto

data class WordTranslateTrainingResult(val addedXP: Int, val hungryLevel: Int, val passedWordsCount: Int = 0, val wordsToRepeatCount: Int = 0)
