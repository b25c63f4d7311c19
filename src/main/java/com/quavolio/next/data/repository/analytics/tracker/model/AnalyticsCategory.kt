package com.quavolio.next.data.repository.analytics.tracker.model

/** The group an analytics event belongs to; sent as its lower-case name. */
enum class AnalyticsCategory {
    CANCEL_SUBSCRIPTION,
    ONBOARDING_EVENTS,
    LEARN_WORDS_EVENT,
    SIGN_UP_EVENT,
    PROFILE_EVENT;

    val value: String get() = name.lowercase()
}
