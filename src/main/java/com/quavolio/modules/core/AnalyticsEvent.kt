package com.quavolio.modules.core

/** An event sent to the external campaign trackers (Facebook), by its Facebook event id. */
data class AnalyticsEvent(val facebookEventId: String)
