/*
 * Quiz screen state: the page shown, its step position, the step count and the chosen option id.
 */
package com.quavolio.modules.features.quiz.presentation

import com.quavolio.modules.features.quiz.model.QuizPageUi

data class QuizUiState(
    val page: QuizPageUi? = null,
    val currentStep: Int = 0,
    val totalSteps: Int = 0,
    val selectedOptionId: String? = null,
)
