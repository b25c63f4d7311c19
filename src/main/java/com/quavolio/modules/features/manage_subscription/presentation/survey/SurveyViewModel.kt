/*
 * Drives a survey screen shown before a subscription is cancelled. Cancel reasons load from remote
 * config, the user toggles them, and continue is enabled while at least one is selected. On
 * continue, the selected reasons are saved first, then the flow branches on the login model's
 * payment provider: an offer page or the profile, a direct cancellation, a Google Play hint
 * dialog, or nothing. All screen data lives in uiState and changes only by copying its current
 * value into updateState, while navigation and dialogs leave as one-off events through postEvent.
 */
package com.quavolio.modules.features.manage_subscription.presentation.survey

import androidx.lifecycle.viewModelScope
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.response.ProviderType
import com.quavolio.modules.core.corerepository.IOfferRepository
import com.quavolio.modules.features.manage_subscription.analytics.ManageSubscriptionAnalytics
import com.quavolio.modules.features.manage_subscription.data.CancelReason
import com.quavolio.modules.features.manage_subscription.domain.CancelSubscriptionUseCase
import com.quavolio.modules.features.manage_subscription.domain.SetSubscriptionCancelReasonUseCase
import com.quavolio.modules.features.offerpage.data.CampaignEmptyException
import com.quavolio.modules.utils.extensions.replace
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SurveyViewModel @Inject constructor(
        private val loginManager: LoginManager,
        private val remoteConfigRepository: RemoteConfigRepository,
        private val offerRepository: IOfferRepository,
        private val setSubscriptionCancelReasonUseCase: SetSubscriptionCancelReasonUseCase,
        private val cancelSubscriptionUseCase: CancelSubscriptionUseCase,
        private val analytics: ManageSubscriptionAnalytics,
) : BaseViewModel<SurveyScreenState, SurveyScreenEvent>(SurveyScreenState.initial) {

    init {
        // When the login model, premium details or provider is null, buttonType keeps its value
        // from SurveyScreenState.initial.
        loginManager.loginModel?.premiumDetails?.provider?.let {
            updateState(
                    uiState.value.copy(
                            buttonType = when (it) {
                                ProviderType.XSOLLA, ProviderType.GOOGLE_PLAY_PAYMENT, ProviderType.APPSTORE -> SurveyScreenState.ButtonType.CANCEL
                                ProviderType.CLOUD_PAYMENTS -> SurveyScreenState.ButtonType.CONTINUE
                            }
                    )
            )
        }

        // Reasons arrive asynchronously and each starts unselected, so continue stays disabled
        // until the user taps one.
        viewModelScope.launch {
            updateState(
                    uiState.value.copy(
                            cancelReasons = remoteConfigRepository.getCancelSubscriptionReasons().reasons.map {
                                CancelReason(
                                        reason = it.text,
                                        type = it.type,
                                        isSelected = false,
                                )
                            }
                    )
            )
        }

        // distinctUntilChanged limits re-evaluation to changes in the reason list. Writing
        // isContinueButtonEnable changes uiState, and that write would otherwise feed back into
        // this chain.
        uiState.map { it.cancelReasons }.distinctUntilChanged()
                .map { reasons -> reasons.any { it.isSelected } }
                .onEach {
                    updateState(
                            uiState.value.copy(
                                    isContinueButtonEnable = it
                            )
                    )
                }
                .launchIn(viewModelScope)
    }

    fun onScreenShown() {
        analytics.sendCancelReasonScreenView()
    }

    fun onReasonClick(reason: CancelReason) {
        analytics.sendCancelReasonSelected(reason)

        // replace finds the entry by ==, so the clicked reason must equal the list entry as
        // currently held. Tapping an unselected reason stores a copy with isSelected true, and the
        // reason-list chain in init then enables continue.
        val cancelReasons = uiState.value.cancelReasons.replace(reason.copy(isSelected = !reason.isSelected)) {
            it == reason
        }
        updateState(
                uiState.value.copy(
                        cancelReasons = cancelReasons
                )
        )
    }

    fun onContinueButtonClick() {
        viewModelScope.launch {
            updateState(
                    uiState.value.copy(
                            isLoading = true
                    )
            )

            // Only selected reasons are sent. The error dialog's retry reruns this whole method,
            // so the reasons are saved again before any provider step.
            val result = setSubscriptionCancelReasonUseCase(
                    uiState.value.cancelReasons.filter { it.isSelected },
            )

            when (result) {
                is Result.Success -> when (loginManager.loginModel.premiumDetails?.provider) {
                    ProviderType.CLOUD_PAYMENTS -> handleCloudPayments()
                    // cancelSubscription starts its own coroutine and returns at once, so it sets
                    // and clears isLoading itself rather than relying on the reset below.
                    ProviderType.XSOLLA -> cancelSubscription()
                    ProviderType.GOOGLE_PLAY_PAYMENT -> postEvent(SurveyScreenEvent.ShowGooglePlayCancelSubscriptionHintDialog)
                    ProviderType.APPSTORE, null -> {
                    }
                }
                is Result.Error -> {
                    postEvent(SurveyScreenEvent.ShowErrorDialog)
                }
            }

            // Runs after every branch, including errors. For cloud payments it runs only once the
            // offer request has finished, because handleCloudPayments suspends.
            updateState(
                    uiState.value.copy(
                            isLoading = false
                    )
            )
        }
    }

    private suspend fun handleCloudPayments() {
        val result = offerRepository.getOfferPageInfoSuspend("offer_on_cancel")
        when (result) {
            is Result.Success -> {
                // An empty baseProduct means there is no offer to show. That case sends the user
                // to the same profile destination as CampaignEmptyException.
                if (result.data.baseProduct.isNotEmpty()) {
                    postEvent(SurveyScreenEvent.NavigateToOffer(result.data))
                } else {
                    // Same event and argument as the empty-campaign error and the error dialog's
                    // secondary button.
                    postEvent(SurveyScreenEvent.NavigateToProfile(3))
                }
            }
            is Result.Error -> {
                // Only CampaignEmptyException leads to the profile. Any other failure shows the
                // error dialog, whose primary button retries the continue flow.
                when (result.exception) {
                    is CampaignEmptyException -> postEvent(SurveyScreenEvent.NavigateToProfile(3))
                    else -> postEvent(SurveyScreenEvent.ShowErrorDialog)
                }
            }
        }
    }

    private fun cancelSubscription() {
        viewModelScope.launch {
            // Without a paymentId the coroutine ends before setting isLoading, and no event is
            // posted.
            val paymentId = loginManager.loginModel.premiumDetails?.paymentId ?: return@launch
            updateState(uiState.value.copy(isLoading = true))

            // Success posts NavigateToProfile(1), unlike the argument 3 used by the cloud-payments
            // and dismiss paths.
            when (cancelSubscriptionUseCase(paymentId)) {
                is Result.Success -> postEvent(SurveyScreenEvent.NavigateToProfile(1))
                is Result.Error -> {
                    postEvent(SurveyScreenEvent.ShowErrorDialog)
                }
            }

            updateState(uiState.value.copy(isLoading = false))
        }
    }

    fun onErrorDialogPrimaryButtonClick() {
        // Retrying repeats the full continue flow, including saving the cancel reasons and the
        // provider branch.
        onContinueButtonClick()
    }

    fun onErrorDialogSecondaryButtonClick() {
        viewModelScope.launch {
            postEvent(SurveyScreenEvent.NavigateToProfile(3))
        }
    }
}
