package com.quavolio.next.data.repository.analytics.tracker

import android.util.Log
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent

/** Hands every event to each of [trackers] in turn; one failing tracker does not stop the others. */
class CompoundAnalyticsTracker(
    private val trackers: List<AnalyticsTracker>
) : AnalyticsTracker {

    override suspend fun track(event: AnalyticsEvent) {
        trackers.forEach { tracker ->
            try {
                tracker.track(event)
            } catch (e: Exception) {
                Log.w(TAG, "${tracker.javaClass.simpleName} failed on ${event.action}", e)
            }
        }
    }

    private companion object {
        const val TAG = "CompoundAnalytics"
    }
}
