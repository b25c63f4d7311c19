package com.quavolio.modules.features.brainstorm.domain.models

import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining

/** One step of the brainstorm flow: the word and the mechanic it is trained in. */
data class BrainstormTrainingStep(
    val wordId: Int,
    val trainingType: WordTraining.Type
)
