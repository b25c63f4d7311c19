/*
 * Logs each analytics event at debug level under the Analytics tag, as its category, its action
 * and its parameter map, and sends it nowhere else.
 */
package com.quavolio.next.data.repository.analytics.tracker

import android.util.Log
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent

/** Writes every event to the debug log. */
class DebugInfoAnalyticsTracker : AnalyticsTracker {
    override suspend fun track(event: AnalyticsEvent) {
        Log.d(TAG, "${event.category.value}: ${event.action} ${event.param}")
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
