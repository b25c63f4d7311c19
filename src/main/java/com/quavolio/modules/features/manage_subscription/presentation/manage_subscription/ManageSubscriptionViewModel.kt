package com.quavolio.modules.features.manage_subscription.presentation.manage_subscription

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.features.manage_subscription.analytics.ManageSubscriptionAnalytics
import com.quavolio.next.common.presentation.BaseViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Shows the user's subscription from the login model and starts the cancel flow: with a payment
 * to cancel it goes on to the feature-loss step, without premium details back to the profile, and
 * with details but no payment id back to the profile with an error.
 */
class ManageSubscriptionViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val analytics: ManageSubscriptionAnalytics,
) : BaseViewModel<ManageSubscriptionScreenState, ManageSubscriptionEvent>(ManageSubscriptionScreenState.initial) {

    val events: Flow<ManageSubscriptionEvent> get() = uiEvent

    init {
        // premiumUntil is an ISO date-time; a missing or unparsable one keeps the initial state.
        loginManager.loginModel?.premiumUntil?.takeIf { it.isNotEmpty() }
            ?.let { runCatching { DateTime(it) }.getOrNull() }
            ?.let { until ->
                updateState(
                    ManageSubscriptionScreenState(
                        expiredDate = until.toString("dd.MM.yyyy"),
                        nextPayment = until.toString("MM.yyyy"),
                        daysLeft = max(Days.daysBetween(DateTime(), until).days, 0)
                    )
                )
            }
    }

    fun onScreenShown() {
        analytics.sendManageSubscriptionScreenView()
    }

    fun onCancelSubscriptionClick() {
        analytics.sendSubscriptionCancelClick()
        val premiumDetails = loginManager.loginModel?.premiumDetails
        postEvent(
            when {
                premiumDetails == null -> ManageSubscriptionEvent.NavigateToProfile
                premiumDetails.paymentId == null -> ManageSubscriptionEvent.NavigateToProfileWithError
                else -> ManageSubscriptionEvent.NavigateToFeatureLossScreen
            }
        )
    }
}
