/*
 * A sealed set of quiz events, holding only a move to the next page.
 */
package com.quavolio.modules.features.quiz.presentation

sealed interface QuizEvent {
    data object NavigateNext : QuizEvent
}
