package com.quavolio.next.ui.user_profile_next.presentation

/** One-off results posted by NextUserProfileViewModel; Idle marks the last one handled. */
sealed class UiEvent {
    object Idle : UiEvent()
    object ActionShowCanceledSubscriptionDialog : UiEvent()
    class ActionFailed(val err: Throwable) : UiEvent()
}
