/*
 * Result variant that passes caller-supplied xp and hungry-point values, along with the learned
 * and not-learned word lists, straight to the sealed base.
 */
package com.quavolio.modules.features.word_translate.domain.dto

import com.quavolio.modules.features.word_translate.domain.dto.WordTranslateTrainingDomain.WordDomain

class SavedResult(xpAdded: Int,
                  hungryPoints: Int,
                  learnedWord: List<WordDomain>,
                  notLearnedWord: List<WordDomain>) :
    WordTranslateTrainingResultDomain(xpAdded, hungryPoints, learnedWord, notLearnedWord)
