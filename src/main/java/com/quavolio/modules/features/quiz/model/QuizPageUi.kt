package com.quavolio.modules.features.quiz.model

/**
 * Sealed base for quiz pages, so a when over its variants can be exhaustive.
 */
sealed interface QuizPageUi {
    val id: String
}
