/*
 * Sealed base holding the xp, the hungry points and the learned and not-learned word lists shared
 * by every result variant.
 */
package com.quavolio.modules.features.word_translate.domain.dto

import com.quavolio.modules.features.word_translate.domain.dto.WordTranslateTrainingDomain.WordDomain

sealed class WordTranslateTrainingResultDomain(
    val xpAdded: Int,
    val hungryPoints: Int,
    val learnedWord: List<WordDomain>,
    val notLearnedWord: List<WordDomain>
)
