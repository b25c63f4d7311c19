package com.quavolio.next.data.repository.analytics.tracker.model

/**
 * Parameters sent with an analytics event. The user part is given either as isOnboarding or as
 * its opposite isNonOnboarding; toMap() holds only the parameters that were given.
 */
open class AnalyticsAttributes(
    userId: Int? = null,
    isPremium: Boolean? = null,
    isOnboarding: Boolean? = null,
    isNonOnboarding: Boolean? = null,
    private val eventLabel: Any? = null,
    private val isError: Boolean? = null,
    private val financialCategory: Boolean? = null,
) {
    open val userId: Int? = userId
    open val isPremium: Boolean? = isPremium
    open val isOnboarding: Boolean? = isOnboarding ?: isNonOnboarding?.not()

    open fun toMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
        userId?.let { put(USER_ID, it) }
        isPremium?.let { put(IS_PREMIUM, it) }
        isOnboarding?.let { put(IS_ONBOARDING, it) }
        eventLabel?.let { put(EVENT_LABEL, it) }
        isError?.let { put(IS_ERROR, it) }
        financialCategory?.let { put(FINANCIAL_CATEGORY, it) }
    }

    companion object {
        const val USER_ID = "user_id"
        const val IS_PREMIUM = "is_premium"
        const val IS_ONBOARDING = "is_onboarding"
        const val EVENT_LABEL = "event_label"
        const val IS_ERROR = "is_error"
        const val FINANCIAL_CATEGORY = "financial_category"
    }
}
