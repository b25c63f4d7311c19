package com.quavolio.next.common.ui.view

/**
 * Result kind shown by the finish screen of a training.
 */
enum class FinishTrainingViewType {
    ALL_ANSWERS_CORRECT,
    ALL_ANSWERS_INCORRECT,
    PART_ANSWERS_CORRECT
}
