/*
 * Events of the repetition flow screen; only ShowMechanics and TrainingFinished carry data, a word
 * id and a skipped flag.
 */
package com.quavolio.next.ui.repetition_training.presentation.flow

sealed class UiEvent {
    object ErrorAction : UiEvent()
    data class ShowMechanics(val wordId: Long) : UiEvent()
    data class TrainingFinished(val isSkipped: Boolean) : UiEvent()
    object TrainingClosed : UiEvent()
    object ShowTrainingCountDown : UiEvent()
    object ShowTrainingDescription : UiEvent()
}
