/*
 * Converts a training identifier into the shared WordTrainingType used for analytics, from either
 * a string id or the domain WordTraining.Type. The string version returns null for unknown ids,
 * while the enum version must return a type for every WordTraining.Type.
 */
package com.quavolio.modules.features.neo_word_trainings.trainings.domain.analytics

import com.quavolio.modules.core.global_constants.WordTrainingType
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining

class AnalyticsWordTrainingsMappers {
    companion object {
        /**
         * Matching is exact and case-sensitive, and any other id returns null, so callers must
         * handle a missing type. For example, "word_puzzle" gives WORD_BUILDER and "audio_word"
         * gives WORD_LISTENING.
         */
        fun mapToWordTrainingsEvents(id: String): WordTrainingType? {
            return when (id) {
                "translate_word" -> WordTrainingType.TRANSLATE_WORD
                "word_translate" -> WordTrainingType.WORD_TRANSLATE
                "leo_sprint" -> WordTrainingType.LEO_SPRINT
                "word_puzzle" -> WordTrainingType.WORD_BUILDER
                "words_cards" -> WordTrainingType.WORD_CARDS
                "phrase_puzzle" -> WordTrainingType.PHRASE_PUZZLE
                "brainstorm" -> WordTrainingType.BRAIN_STORM
                "audio_word" -> WordTrainingType.WORD_LISTENING
                "repetition" -> WordTrainingType.REPETITION
                else -> null
            }
        }

        /**
         * The when has no else branch, so a new WordTraining.Type value stops compilation here
         * until it gets its own branch.
         */
        fun mapToWordTrainingsEvents(type: WordTraining.Type): WordTrainingType {
            return when (type) {
                WordTraining.Type.WORD_TRANSLATE -> WordTrainingType.WORD_TRANSLATE
                // PUZZLE is reported as WORD_BUILDER, the same type the string id "word_puzzle"
                // maps to above.
                WordTraining.Type.PUZZLE -> WordTrainingType.WORD_BUILDER
                WordTraining.Type.AUDIO -> WordTrainingType.WORD_LISTENING
                WordTraining.Type.WORD_CARD -> WordTrainingType.WORD_CARDS
                WordTraining.Type.TRANSLATE_WORD -> WordTrainingType.TRANSLATE_WORD
            }
        }
    }
}
