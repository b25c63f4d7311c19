/*
 * Drives the create-account screen: UiState holds the typed email, a syncing flag and the paywall
 * type, and outcomes go to the screen as UiEvents. The paywall type is fetched once at creation.
 * onCreateAccount flags isSyncing, sends the email through the use case on the IO dispatcher, and
 * routes the Result to a handler that posts the next step.
 */
package com.quavolio.next.ui.signup.create_account.presentation

import androidx.lifecycle.viewModelScope
import com.quavolio.android.clean.data.network.exceptions.AlreadyExistsException
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.data.source.network.dto.config.PaywallConfig
import com.quavolio.next.domain.paywall.GetPaywallTypeUseCase
import com.quavolio.next.domain.user_next.UpdateNextAccountEmailUseCase
import com.quavolio.next.ui.signup.create_account.analytics.AnalyticsCreateAccount
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateAccountViewModel @Inject constructor(
    private val updateAccountEmail: UpdateNextAccountEmailUseCase,
    private val analytics: AnalyticsCreateAccount,
    private val getPaywallType: GetPaywallTypeUseCase
) : BaseViewModel<UiState, UiEvent>(UiState()) {

    init {
        viewModelScope.launch {
            // The state is read after the config arrives, so an email typed meanwhile is kept.
            val paywallType = getPaywallType()
            updateState(uiState.value.copy(paywallType = paywallType))
        }
    }

    private fun getEmail() = uiState.value.email

    fun onCreateAccount(): Job = viewModelScope.launch {
        // Only a null email stops here; blank or malformed input is kept out by the button check
        // in UiState.
        if (getEmail() == null) return@launch

        updateState(uiState.value.copy(isSyncing = true))

        withContext(Dispatchers.IO) {
            val result = updateAccountEmail(getEmail() ?: "")

            when (result) {
                is Result.Error -> handleError(result.exception)
                is Result.Success -> handleSuccess()
            }
        }

        // This is cleared once the result handler returns, which re-enables the button through
        // isCreateAccountButtonEnabled.
        updateState(uiState.value.copy(isSyncing = false))
    }

    private suspend fun handleSuccess() {
        viewModelScope.launch {
            analytics.sendSignUpFinish()
        }

        // This runs apart from the analytics call, so navigation never waits on it; a paywallType
        // that is still null because the config hasn't arrived leads to the dashboard.
        viewModelScope.launch {
            if (uiState.value.paywallType == PaywallConfig.PaywallType.WEB_VIEW) {
                postEvent(UiEvent.ActionShowPaywall)
            } else {
                postEvent(UiEvent.ActionShowDashboard)
            }
        }
    }

    private suspend fun handleError(ex: Throwable) {
        // A duplicate account gets its own event; any other throwable is wrapped in ActionFailed.
        if (ex is AlreadyExistsException) {
            postEvent(UiEvent.AccountAlreadyExist)
            return
        }

        postEvent(UiEvent.ActionFailed(ex))
    }

    fun emailDataChanged(email: String) {
        updateState(uiState.value.copy(email = email))
    }
}
