package com.quavolio.modules.features.manage_subscription.presentation.offer

/**
 * One-off actions of the offer screen: end the flow with a result code, or show/hide the error
 * dialog of the failed action.
 */
sealed class OfferScreenEvent {

    data class FinishCancelSubscribeFlow(val resultCode: Int) : OfferScreenEvent()

    data class ShowErrorDialog(val errorType: OfferViewModel.ErrorType) : OfferScreenEvent()

    data object HideErrorDialog : OfferScreenEvent()
}
