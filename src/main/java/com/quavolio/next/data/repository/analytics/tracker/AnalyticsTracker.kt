package com.quavolio.next.data.repository.analytics.tracker

import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent

/** Sends analytics events to one analytics service. */
interface AnalyticsTracker {
    suspend fun track(event: AnalyticsEvent)
}
