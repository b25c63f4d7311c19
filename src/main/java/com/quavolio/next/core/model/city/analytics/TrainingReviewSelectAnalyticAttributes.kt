/*
 * Holds the analytics attributes for choosing review categories for a training, reusing
 * BaseTrainingAnalyticAttributes for the shared fields and adding the chosen categories.
 */
package com.quavolio.next.core.model.city.analytics

/**
 * Unlike most of the base fields, trainingReviewCategory has no default, so every caller must pass
 * a list.
 */
data class TrainingReviewSelectAnalyticAttributes(
    override val userId: Int,
    override val isPremium: Boolean,
    override val isOnboarding: Boolean,
    override val itemId: String? = null,
    override val itemName: String? = null,
    override val itemLevel: String? = null,
    override val trainingId: String? = null,
    override val trainingSituationId: Int? = null,
    override val trainingSituationName: String? = null,
    override val trainingType: String,
    override val educationPlanTaskId: Int? = null,
    private val trainingReviewCategory: List<String>
) : BaseTrainingAnalyticAttributes(
    userId,
    isPremium,
    isOnboarding,
    itemId,
    itemName,
    itemLevel,
    trainingId,
    trainingSituationId,
    trainingSituationName,
    trainingType,
    educationPlanTaskId
) {

    companion object {
        const val TRAINING_REVIEW_CATEGORY = "training_review_category"
    }

    /**
     * Puts the whole category list as one value under its key without splitting it into separate
     * entries. An empty list is still added.
     */
    override fun toMap(): Map<String, Any?> {
        return super.toMap().toMutableMap().apply {
            put(TRAINING_REVIEW_CATEGORY, trainingReviewCategory)
        }
    }
}
