package com.quavolio.modules.core

/**
 * A parameter of an event for external campaign trackers. [control] marks the parameters that
 * identify the user or the order.
 */
data class AnalyticsEvenParam(
    val paramName: String,
    val paramValue: String,
    val control: Boolean
)
