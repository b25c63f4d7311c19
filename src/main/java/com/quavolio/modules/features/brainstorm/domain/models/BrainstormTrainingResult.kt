package com.quavolio.modules.features.brainstorm.domain.models

import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining

/** Per mechanic, the state each trained word id ended in. */
data class BrainstormTrainingResult(
    val result: Map<WordTraining.Type, Map<Int, WordTraining.State>>
)
