package com.quavolio.modules.features.words.domain.mappers

import com.quavolio.modules.core.WordLearningStatusMappers
import com.quavolio.modules.core.WordStatus
import com.quavolio.modules.core.global_constants.WordProgress

/** The status a word's training progress value (a WordProgress value) shows; an unknown value counts as not trained. */
fun mapTrainingStatus(learningStatus: Int): WordStatus =
    WordLearningStatusMappers.mapTrainingStatus(
        WordProgress.values().firstOrNull { it.value == learningStatus } ?: WordProgress.NOT_TRAINED,
        false
    )
