package com.quavolio.next.data.repository.analytics.tracker.model

/** One analytics event: its category, its action (the event name) and its parameters. */
data class AnalyticsEvent(
    val category: AnalyticsCategory,
    val action: String,
    val param: MutableMap<String, Any> = mutableMapOf(),
)
