package com.quavolio.modules.core.analytics

/** An analytics event: its name and the parameters sent with it. */
open class AnalyticsEvent(
    name: String,
    val params: Map<String, Any>
) {
    val eventName: String = name
}
