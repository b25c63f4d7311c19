/*
 * Defines the one-shot events the survey screen can emit: navigation carrying a result code or an
 * offer campaign, plus requests to open or close dialogs.
 */
package com.quavolio.modules.features.manage_subscription.presentation.survey

import com.quavolio.modules.features.manage_subscription.data.Offer

sealed class SurveyScreenEvent {

    data class NavigateToProfile(val resultCode: Int) : SurveyScreenEvent()

    data class NavigateToOffer(val campaign: Offer.Campaign) : SurveyScreenEvent()

    data object ShowErrorDialog : SurveyScreenEvent()

    data object HideErrorDialog : SurveyScreenEvent()

    data object ShowGooglePlayCancelSubscriptionHintDialog : SurveyScreenEvent()
}
