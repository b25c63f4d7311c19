package com.quavolio.modules.features.leosprint.presentation.view

/** Answer state of one sprint question: waiting, shown now, answered right or wrong. */
enum class SprintAnswerStatusEnum {
    NOT_ANSWERED,
    IN_PROGRESS,
    CORRECT_ANSWER,
    ERROR_ANSWER
}
