/*
 * Sends analytics events for the subscription management and cancellation flow, all in category
 * CANCEL_SUBSCRIPTION, to the injected tracker. Each public method returns at once: it launches a
 * coroutine on analyticsScope that builds an AnalyticsEvent and calls tracker.track. Plain user
 * events carry the user id and premium flag read from loginManager. Paywall events carry screen
 * properties instead, and purchase events add plan, revenue and currency taken from the offer
 * campaign. Calls are not ordered against each other, so events launched close together may reach
 * the tracker in any order.
 */
package com.quavolio.modules.features.manage_subscription.analytics

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.features.manage_subscription.data.CancelReason
import com.quavolio.modules.features.manage_subscription.data.Offer
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The tracker is chosen by the "CompoundTracker" name qualifier, so a differently named
 * AnalyticsTracker binding is not used here.
 */
class ManageSubscriptionAnalytics @Inject constructor(
    @param:Named("CompoundTracker")
    private val tracker: AnalyticsTracker,
    private val loginManager: LoginManager
) {

    /**
     * SupervisorJob keeps one failing tracking coroutine from cancelling the scope, so later
     * events can still be launched; Dispatchers.Default keeps event building off the caller's
     * thread.
     */
    private val analyticsScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    //---------------------------------------------------------------------------
    // Manage Subscription Screen
    //---------------------------------------------------------------------------

    fun sendManageSubscriptionClick() {
        trackUserEvent("subscription_manage_click")
    }

    fun sendManageSubscriptionScreenView() {
        trackUserEvent("subscription_management_screen_view")
    }

    fun sendSubscriptionCancelClick() {
        trackUserEvent("subscription_cancel_click")
    }

    //---------------------------------------------------------------------------
    // Cancel Modal
    //---------------------------------------------------------------------------

    fun sendCancelConfirmationView() {
        trackUserEvent("subscription_cancel_confirmation_view")
    }

    fun sendCancelContinueClick() {
        trackUserEvent("subscription_cancel_continue_click")
    }

    //---------------------------------------------------------------------------
    // Cancel Reason Screen
    //---------------------------------------------------------------------------

    fun sendCancelReasonScreenView() {
        trackUserEvent("subscription_cancel_reason_screen_view")
    }

    fun sendCancelReasonSelected(reason: CancelReason) {
        // loginModel is read when the coroutine runs, not when this method is called, so a login
        // change in between is reflected in the sent user id.
        analyticsScope.launch {
            // Unlike trackUserEvent, this sends reason.type under "selected_options" and omits the
            // premium flag.
            val event = AnalyticsEvent(
                category = AnalyticsCategory.CANCEL_SUBSCRIPTION,
                action = "subscription_cancel_reason_selected",
                param = mutableMapOf<String, Any>(
                    AP_USER_ID to loginManager.loginModel.userId,
                    "selected_options" to reason.type
                )
            )
            tracker.track(event)
        }
    }

    //---------------------------------------------------------------------------
    // Paywall (cancel_subscription_offer)
    //---------------------------------------------------------------------------

    fun sendPaywallScreenShowed(screen: String = "cancel_subscription_offer") {
        // Only screen and type_of_screen are sent here; no user id or premium flag is attached.
        analyticsScope.launch {
            val event = AnalyticsEvent(
                category = AnalyticsCategory.CANCEL_SUBSCRIPTION,
                action = "paywall_screen_showed",
                param = paywallProperties(screen)
            )
            tracker.track(event)
        }
    }

    fun sendPaywallPurchaseButtonTapped(
        campaign: Offer.Campaign,
        screen: String = "cancel_subscription_offer"
    ) {
        // This and the request-success event build identical properties and differ only in the
        // action name.
        analyticsScope.launch {
            val event = AnalyticsEvent(
                category = AnalyticsCategory.CANCEL_SUBSCRIPTION,
                action = "paywall_purchase_button_tapped",
                param = paywallPurchaseProperties(campaign, screen)
            )
            tracker.track(event)
        }
    }

    fun sendPaywallPurchaseRequestSuccess(
        campaign: Offer.Campaign,
        screen: String = "cancel_subscription_offer"
    ) {
        analyticsScope.launch {
            val event = AnalyticsEvent(
                category = AnalyticsCategory.CANCEL_SUBSCRIPTION,
                action = "paywall_purchase_request_success",
                param = paywallPurchaseProperties(campaign, screen)
            )
            tracker.track(event)
        }
    }

    fun sendPaywallPurchasePaymentError() {
        // Routed through trackUserEvent, so it carries user id and premium flag but no campaign or
        // screen properties.
        trackUserEvent("paywall_purchase_payment_error")
    }

    //---------------------------------------------------------------------------
    // Private helpers
    //---------------------------------------------------------------------------

    private fun trackUserEvent(action: String) {
        // Used by every parameterless send method; the map is built fresh for each event.
        analyticsScope.launch {
            val event = AnalyticsEvent(
                category = AnalyticsCategory.CANCEL_SUBSCRIPTION,
                action = action,
                param = mutableMapOf<String, Any>(
                    AP_USER_ID to loginManager.loginModel.userId,
                    AP_IS_PREMIUM to loginManager.loginModel.isGold
                )
            )
            tracker.track(event)
        }
    }

    /**
     * Returns a new map on each call, so no state is shared between events.
     */
    private fun paywallProperties(screen: String): MutableMap<String, Any> {
        return mutableMapOf(
            AP_SCREEN to screen,
            AP_TYPE_OF_SCREEN to TYPE_OF_SCREEN_CANCEL_SUBSCRIPTION
        )
    }

    private fun paywallPurchaseProperties(
        campaign: Offer.Campaign,
        screen: String
    ): MutableMap<String, Any> {
        // Only the first base product is reported; an empty list makes both plan and revenue empty
        // strings.
        val product = campaign.baseProduct.firstOrNull()
        // Revenue is sent as text, so a discountPrice of 4.99 becomes "4.99", and a null price
        // becomes "". Currency is passed through from the campaign unchanged.
        return mutableMapOf<String, Any>(
            AP_PLAN to (product?.name ?: ""),
            AP_REVENUE to (product?.discountPrice?.toString() ?: ""),
            AP_CURRENCY to campaign.currency,
            AP_SCREEN to screen,
            AP_TYPE_OF_SCREEN to TYPE_OF_SCREEN_CANCEL_SUBSCRIPTION
        )
    }

    /**
     * Property keys shared by all event maps; TYPE_OF_SCREEN_CANCEL_SUBSCRIPTION is the fixed
     * value for type_of_screen on every paywall event.
     */
    companion object {
        private const val AP_CURRENCY = "currency"
        private const val AP_IS_PREMIUM = "is_premium"
        private const val AP_PLAN = "plan"
        private const val AP_REVENUE = "revenue"
        private const val AP_SCREEN = "screen"
        private const val AP_TYPE_OF_SCREEN = "type_of_screen"
        private const val AP_USER_ID = "user_id"
        private const val TYPE_OF_SCREEN_CANCEL_SUBSCRIPTION = "cancel_subscription"
    }
}
