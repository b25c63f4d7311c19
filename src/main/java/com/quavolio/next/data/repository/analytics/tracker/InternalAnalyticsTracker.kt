package com.quavolio.next.data.repository.analytics.tracker

import android.content.Context
import android.os.Build
import com.quavolio.next.data.repository.analytics.sender.InternalAnalyticsSender
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsAttributes
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent
import com.quavolio.next.data.repository.user.UserProfileRepository

/**
 * Sends events to the app's own analytics server, with the signed-in user's id and premium state
 * and the app's package and the device's OS version added to the event's own parameters.
 */
class InternalAnalyticsTracker(
    private val context: Context,
    private val sender: InternalAnalyticsSender,
    private val userProfileRepository: UserProfileRepository,
) : AnalyticsTracker {

    override suspend fun track(event: AnalyticsEvent) {
        val params = linkedMapOf<String, Any>()
        userProfileRepository.userProfile()?.let { profile ->
            params[AnalyticsAttributes.USER_ID] = profile.userId
            params[AnalyticsAttributes.IS_PREMIUM] = profile.isPremium
        }
        params[APP_PACKAGE] = context.packageName
        params[OS_VERSION] = Build.VERSION.SDK_INT
        params.putAll(event.param)
        sender.send(event.category.value, event.action, params)
    }

    private companion object {
        const val APP_PACKAGE = "app_package"
        const val OS_VERSION = "os_version"
    }
}
