/*
 * Builds the analytics attribute map sent when a training review is submitted. It starts from the
 * training attributes that BaseTrainingAnalyticAttributes puts in its map, then adds the review
 * text, rating and chosen categories under the keys kept in the companion object.
 */
package com.quavolio.next.core.model.city.analytics

data class TrainingReviewSubmitAnalyticAttributes(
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
    private val trainingReview: String?,
    private val trainingRating: Int?,
    private val trainingReviewCategory: List<String> = emptyList()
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

    /**
     * The parent map is copied into a mutable map so the three review keys can be added. Each key
     * is always written: a null review or rating is stored as a null value, and no categories
     * gives an empty list.
     */
    override fun toMap(): Map<String, Any?> = super.toMap().toMutableMap().apply {
        put(TRAINING_REVIEW, trainingReview)
        put(TRAINING_RATING, trainingRating)
        put(TRAINING_REVIEW_CATEGORY, trainingReviewCategory)
    }

    companion object {
        const val TRAINING_REVIEW = "training_review"
        const val TRAINING_RATING = "training_rating"
        const val TRAINING_REVIEW_CATEGORY = "training_review_category"
    }
}
