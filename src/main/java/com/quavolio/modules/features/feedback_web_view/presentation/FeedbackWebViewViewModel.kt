package com.quavolio.modules.features.feedback_web_view.presentation

import com.quavolio.modules.base.viewmodel.BaseViewModel

/** Drives [FeedbackWebViewFragment]: opens the feedback form of the app's site at [serverUrl]. */
class FeedbackWebViewViewModel(
    private val serverUrl: String?
) : BaseViewModel<FeedbackWebViewViewModel.UIState, FeedbackWebViewViewModel.Action>(UIState()) {

    data class UIState(val isError: Boolean = false)

    sealed class Action {
        data class LoadUrlAction(val urlString: String) : Action()
        object EmptyUrlAction : Action()
    }

    fun onLoadUrl() {
        setState(getState().copy(isError = false))
        if (serverUrl.isNullOrBlank()) {
            postEvent(Action.EmptyUrlAction)
        } else {
            postEvent(Action.LoadUrlAction(serverUrl.trimEnd('/') + "/" + FEEDBACK_PATH))
        }
    }

    /** The address to open for a link the form follows: the link itself. */
    fun onHandleRedirect(urlString: String): String = urlString

    private companion object {
        const val FEEDBACK_PATH = "feedback"
    }
}
