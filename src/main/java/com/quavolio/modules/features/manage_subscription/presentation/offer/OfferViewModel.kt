/*
 * Drives the offer screen's state and one-shot events. On construction, the first campaign
 * product's prices are copied into the state. The UI then calls updateSubscription or
 * cancelSubscription; each calls its use case inside viewModelScope and posts either a finish
 * event or an error dialog event. The error dialog carries an ErrorType, which the primary button
 * uses to rerun the same operation, while the secondary button ends the flow.
 */
package com.quavolio.modules.features.manage_subscription.presentation.offer

import androidx.lifecycle.viewModelScope
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.base.navigation.Navigation3Key
import com.quavolio.modules.features.manage_subscription.analytics.ManageSubscriptionAnalytics
import com.quavolio.modules.features.manage_subscription.domain.CancelSubscriptionUseCase
import com.quavolio.modules.features.manage_subscription.domain.UpdateSubscriptionUseCase
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.utils.AssistedViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Manages the state of the offer screen.
 *
 * Handles two scenarios:
 * 1. Applying the offered campaign to the current subscription.
 * 2. Canceling the subscription.
 *
 * Both use the payment ID from the [LoginManager] premium details.
 */
class OfferViewModel @AssistedInject constructor(
    @Assisted private val args: Navigation3Key.ManageSubscription.OfferScreen,
    private val updateSubscriptionUseCase: UpdateSubscriptionUseCase,
    private val cancelSubscriptionUseCase: CancelSubscriptionUseCase,
    private val loginManager: LoginManager,
    private val analytics: ManageSubscriptionAnalytics,
) : BaseViewModel<OfferScreenState, OfferScreenEvent>(OfferScreenState.initial) {

    init {
        // Only the first base product is used; if the list is empty, the state stays at
        // OfferScreenState.initial. The week price uses integer division of the truncated discount
        // price, so 104.99 becomes 104 and then 104 / 52 = 2.
        args.campaign.baseProduct.firstOrNull()?.let { product ->
            updateState(uiState.value.copy(
                discount = product.discount,
                offerName = product.name,
                weekPrice = product.discountPrice.toInt() / 52,
                discountPrice = product.discountPrice.toInt(),
                basePrice = product.basePrice.toInt()
            ))
        }
    }

    fun onScreenShown() {
        analytics.sendPaywallScreenShowed()
    }

    fun updateSubscription() {
        // The partial loader is shown synchronously, before the coroutine starts and before the
        // payment ID is checked.
        updateState(uiState.value.copy(isPartialLoaderVisible = true))
        viewModelScope.launch {
            analytics.sendPaywallPurchaseButtonTapped(args.campaign)
            // A null payment ID ends the coroutine without calling the use case or posting any
            // event.
            val paymentId = loginManager.loginModel.premiumDetails.paymentId ?: return@launch

            when (updateSubscriptionUseCase(paymentId, args.campaign.id)) {
                is Result.Success -> {
                    analytics.sendPaywallPurchaseRequestSuccess(args.campaign)
                    // A successful update finishes the flow with argument 2; cancel success and
                    // the secondary dialog button use 1.
                    postEvent(OfferScreenEvent.FinishCancelSubscribeFlow(2))
                }
                is Result.Error -> {
                    analytics.sendPaywallPurchasePaymentError()
                    postEvent(OfferScreenEvent.ShowErrorDialog(ErrorType.UPDATE_SUBSCRIPTION))
                }
            }
        }
    }

    fun cancelSubscription() {
        viewModelScope.launch {
            val premiumDetails = loginManager.loginModel.premiumDetails ?: return@launch
            val paymentId = premiumDetails.paymentId ?: return@launch
            // The cancel loading flag is set only after both premium details and the payment ID
            // are found.
            updateState(uiState.value.copy(isCancelLoading = true))

            when (cancelSubscriptionUseCase(paymentId)) {
                is Result.Error -> {
                    postEvent(OfferScreenEvent.ShowErrorDialog(ErrorType.CANCEL_SUBSCRIPTION))
                }
                is Result.Success -> {
                    postEvent(OfferScreenEvent.FinishCancelSubscribeFlow(1))
                }
            }
        }
    }

    fun onErrorDialogPrimaryButtonClick(errorType: ErrorType) {
        when (errorType) {
            // The primary button retries whichever operation produced the dialog.
            ErrorType.CANCEL_SUBSCRIPTION -> cancelSubscription()
            ErrorType.UPDATE_SUBSCRIPTION -> updateSubscription()
        }
    }

    fun onErrorDialogSecondaryButtonClick() {
        viewModelScope.launch {
            postEvent(OfferScreenEvent.FinishCancelSubscribeFlow(
                1))
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<OfferViewModel,
            Navigation3Key.ManageSubscription.OfferScreen>

    /**
     * This is passed inside ShowErrorDialog so that the dialog's primary button can route back to
     * the failed call.
     */
    enum class ErrorType {
        CANCEL_SUBSCRIPTION,
        UPDATE_SUBSCRIPTION
    }
}
