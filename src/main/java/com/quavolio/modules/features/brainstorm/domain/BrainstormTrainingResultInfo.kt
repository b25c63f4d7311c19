/*
 * Carries the experience points a brainstorm session added and its trained words, which default to
 * empty.
 */
package com.quavolio.modules.features.brainstorm.domain

import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.BaseTrainingWordModel

data class BrainstormTrainingResultInfo(
    val xpPointsAdded : Int,
    val trainedWords : List<BaseTrainingWordModel> = emptyList()
)
