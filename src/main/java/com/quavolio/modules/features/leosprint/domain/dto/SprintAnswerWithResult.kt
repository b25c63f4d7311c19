package com.quavolio.modules.features.leosprint.domain.dto

import com.quavolio.modules.features.leosprint.domain.SprintCumulativeResult
import com.quavolio.modules.features.leosprint.presentation.view.SprintAnswerStatusEnum

/** The status of the answer just given and the sprint state after it. */
data class SprintAnswerWithResult(
    val answerStatus: SprintAnswerStatusEnum,
    val result: SprintCumulativeResult
)
