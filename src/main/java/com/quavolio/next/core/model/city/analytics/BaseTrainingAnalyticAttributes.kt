/*
 * Training-event analytics attributes flattened into a key-value map on top of the base
 * attributes. The eight extra keys are put every time, even when the value is null. Subclasses may
 * override the open properties, and toMap reads whatever the overrides return.
 */
package com.quavolio.next.core.model.city.analytics

import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsAttributes

/**
 * Attributes every training event carries: the user, what is trained (item, training, situation)
 * and the education-plan task it belongs to.
 */
open class BaseTrainingAnalyticAttributes(
    override val userId: Int,
    override val isPremium: Boolean,
    override val isOnboarding: Boolean,
    open val itemId: String? = null,
    open val itemName: String? = null,
    open val itemLevel: String? = null,
    open val trainingId: String? = null,
    open val trainingSituationId: Int? = null,
    open val trainingSituationName: String? = null,
    open val trainingType: String,
    open val educationPlanTaskId: Int? = null,
) : AnalyticsAttributes(userId, isPremium, isOnboarding) {

    /**
     * A copy of the base map, so the superclass result is left unchanged; a base key of the same
     * name would be replaced.
     */
    override fun toMap(): Map<String, Any?> = super.toMap().toMutableMap().apply {
        put(ITEM_ID, itemId)
        put(ITEM_NAME, itemName)
        put(ITEM_LEVEL, itemLevel)
        put(TRAINING_ID, trainingId)
        put(TRAINING_SITUATION_ID, trainingSituationId)
        put(TRAINING_SITUATION_NAME, trainingSituationName)
        // trainingType is the only non-null value among these.
        put(TRAINING_TYPE, trainingType)
        put(EDUCATION_PLAN_TASK_ID, educationPlanTaskId)
    }

    /**
     * These are the map keys that toMap writes, one per training property.
     */
    companion object {
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val ITEM_LEVEL = "item_level"
        const val TRAINING_ID = "training_id"
        const val TRAINING_SITUATION_ID = "training_situation_id"
        const val TRAINING_SITUATION_NAME = "training_situation_name"
        const val TRAINING_TYPE = "training_type"
        const val EDUCATION_PLAN_TASK_ID = "education_plan_task_id"
    }
}
