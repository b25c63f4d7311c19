/*
 * Builds result view models from the domain result; the JvmName fixes the class name Java callers
 * use.
 */
@file:JvmName("WordTranslateTrainingResultKt")

package com.quavolio.modules.features.word_translate.presentation.view.dto

import com.quavolio.modules.features.word_translate.domain.dto.WordTranslateTrainingResultDomain

fun WordTranslateTrainingResultDomain.mapToViewModel(): WordTranslateTrainingResult {
    // Counts come from list sizes, e.g. 3 learned and 2 not learned words give 3 and 2.
    return WordTranslateTrainingResult(xpAdded, hungryPoints, learnedWord.size, notLearnedWord.size)
}

fun WordTranslateTrainingResultDomain.mapToResultWordsViewModel(): WordTranslateTrainingResultWords {
    return WordTranslateTrainingResultWords(learnedWord.map { it.mapToViewModel() },
            notLearnedWord.map { it.mapToViewModel() })
}
