/*
 * Builds the attribute map for a training task group progress analytics event. The shared training
 * fields go to BaseTrainingAnalyticAttributes, and toMap adds six task-specific entries on top of
 * the map the base class produces. The companion constants hold the map keys and a set of string
 * values for the mechanic and content type.
 */
package com.quavolio.next.core.model.city.analytics

/**
 * The six private fields are not passed to the base class, so they reach the event only through
 * toMap. Callers must pass the first five explicitly, even as null, because only translateClick
 * has a default.
 */
data class TrainingTaskGroupProgressAnalyticAttributes(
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
    private val hasUsedHint: Boolean?,
    private val trainingMechanic: String?,
    private val contentType: String?,
    private val trainingContent: String?,
    private val hasFailedTask: Boolean?,
    private val translateClick: Boolean? = null,
) : BaseTrainingAnalyticAttributes(
    userId = userId,
    isPremium = isPremium,
    isOnboarding = isOnboarding,
    itemId = itemId,
    itemName = itemName,
    itemLevel = itemLevel,
    trainingId = trainingId,
    trainingSituationId = trainingSituationId,
    trainingSituationName = trainingSituationName,
    trainingType = trainingType,
    educationPlanTaskId = educationPlanTaskId
) {

    /**
     * The base map is copied into a mutable map before the six keys are written. A null field is
     * still stored as a key with a null value, and any base entry under the same key is
     * overwritten.
     */
    override fun toMap(): Map<String, Any?> = super.toMap().toMutableMap().also {
        it[HAS_USED_HINT] = hasUsedHint
        it[TRAINING_MECHANIC] = trainingMechanic
        it[CONTENT_TYPE] = contentType
        it[TRAINING_CONTENT] = trainingContent
        it[HAS_FAILED_TASK] = hasFailedTask
        it[TRANSLATE_CLICK] = translateClick
    }

    companion object {
        const val HAS_USED_HINT = "has_used_hint"
        /**
         * The key string is the plural "training_mechanics", unlike the constant's name.
         */
        const val TRAINING_MECHANIC = "training_mechanics"

        const val TRAINING_MECHANIC_CARD = "card"
        const val TRAINING_MECHANIC_CHOOSE = "choose"
        const val TRAINING_MECHANIC_AUDIO = "audio"
        const val TRAINING_MECHANIC_MAKE = "make"
        const val TRAINING_MECHANIC_NEW_MAKE = "new_make"
        const val TRAINING_MECHANIC_NEW_CHOOSE = "new_choose"
        const val TRAINING_MECHANIC_PUZZLE = "puzzle"
        const val TRAINING_MECHANIC_REMEMBER_OR_NOT = "remember_or_not"
        const val TRAINING_MECHANIC_ENTER = "enter"
        const val TRAINING_MECHANIC_WORD_TRANSLATE = "word_translate"
        const val TRAINING_MECHANIC_NEW_MAKE_WITH_FAKE = "new_make_with_fake"

        const val CONTENT_TYPE = "content_type"
        const val CONTENT_TYPE_WORD = "word"
        const val CONTENT_TYPE_PHRASE = "phrase"

        const val TRAINING_CONTENT = "training_content"
        const val HAS_FAILED_TASK = "has_failed_task"

        const val TRANSLATE_CLICK = "translate_click"
    }
}
