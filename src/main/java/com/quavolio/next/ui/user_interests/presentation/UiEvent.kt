/*
 * One-off outcomes of a submit: failure with its cause, or success.
 */
package com.quavolio.next.ui.user_interests.presentation

sealed class UiEvent {
    class ActionFailed(val error: Throwable) : UiEvent()
    object InterestsSelectedSuccessfully : UiEvent()
}
