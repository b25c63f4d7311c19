/*
 * Result variant that holds only the learned and not-learned word lists, with xp and hungry points
 * fixed at zero.
 */
package com.quavolio.modules.features.word_translate.domain.dto

import com.quavolio.modules.features.word_translate.domain.dto.WordTranslateTrainingDomain.WordDomain

class UnsavedResult(learnedWord: List<WordDomain>,
                    notLearnedWord: List<WordDomain>) :
    WordTranslateTrainingResultDomain(0, 0, learnedWord, notLearnedWord)
