/*
 * One-off signals to the screen: a destination, an existing account, or a failure carrying its
 * throwable.
 */
package com.quavolio.next.ui.signup.create_account.presentation

sealed class UiEvent {
    object ActionShowPaywall : UiEvent()
    object ActionShowDashboard : UiEvent()
    object AccountAlreadyExist : UiEvent()
    class ActionFailed(val err: Throwable) : UiEvent()
}
