/*
 * Adds the current streak count and the training type to the common user attributes that
 * AnalyticsAttributes puts in its map.
 */
package com.quavolio.next.core.model.city.analytics

import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsAttributes

data class TrainingStreakAnalyticAttributes(
    override val userId: Int,
    override val isPremium: Boolean,
    override val isOnboarding: Boolean,
    private val streakAmount: Int,
    private val trainingType: String,
) : AnalyticsAttributes(userId, isPremium, isOnboarding) {

    /**
     * The training type key is written as a literal string, while the streak key comes from the
     * companion constant.
     */
    override fun toMap(): Map<String, Any?> = super.toMap().toMutableMap().apply {
        put(STREAK_AMOUNT, streakAmount)
        put("training_type", trainingType)
    }

    companion object {
        const val STREAK_AMOUNT = "streak_amount"
    }
}
