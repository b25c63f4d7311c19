/*
 * Three navigation targets. ManageSubscriptionViewModel posts one per cancel click, chosen from
 * the login model's premium details.
 */
package com.quavolio.modules.features.manage_subscription.presentation.manage_subscription

/** Where the manage-subscription screen goes next. */
sealed class ManageSubscriptionEvent {

    data object NavigateToFeatureLossScreen : ManageSubscriptionEvent()

    data object NavigateToProfileWithError : ManageSubscriptionEvent()

    data object NavigateToProfile : ManageSubscriptionEvent()
}
