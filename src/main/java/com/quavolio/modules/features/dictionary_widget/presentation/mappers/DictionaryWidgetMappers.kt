/*
 * Maps the dictionary statistics from the domain layer into the counters and model the dictionary
 * widget displays; the JvmName fixes the Java class name of these top-level functions.
 */
@file:JvmName("DictionaryWidgetMappersKt")

package com.quavolio.modules.features.dictionary_widget.presentation.mappers

import com.quavolio.android.clean.domain.DictionarySquareCount
import com.quavolio.modules.features.dictionary_widget.presentation.dto.DictionaryWidgetModel
import com.quavolio.modules.features.wordset.domain.dto.DictionaryStatDomain

/**
 * The domain's countWordsRepetition becomes countWordsRepetitionNew, the value the widget shows as
 * words to repeat.
 */
fun mapDictionaryStatDomainToDictionarySquareCount(stat: DictionaryStatDomain) = DictionarySquareCount(
    countWords = stat.wordsCount,
    countWordsNew = stat.wordsNewCount,
    countWordsLearning = stat.wordsLearningCount,
    countWordsLearned = stat.wordsLearnedCount,
    countWordsRepetitionNew = stat.countWordsRepetition
)

fun mapDictionarySquareCountToDictionaryWidgetModel(
    dictionarySquareCount: DictionarySquareCount,
    isShowLearnWordsButton: Boolean,
    isShowRepeatWordsButton: Boolean
) = DictionaryWidgetModel(dictionarySquareCount, isShowLearnWordsButton, isShowRepeatWordsButton)
