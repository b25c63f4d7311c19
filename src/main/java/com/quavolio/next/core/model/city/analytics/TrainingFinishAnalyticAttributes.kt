/*
 * Holds the analytics attributes for a finished training. The shared training fields pass
 * unchanged to BaseTrainingAnalyticAttributes, while three optional totals for coins, mechanics
 * and mistakes stay private and reach output only through toMap.
 */
package com.quavolio.next.core.model.city.analytics

data class TrainingFinishAnalyticAttributes(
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
    private val totalCoinsAmount: Int? = null,
    private val totalMechanics: Int? = null,
    private val totalMistakes: Int? = null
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
     * Keys under which toMap reports the three totals.
     */
    companion object {
        const val TOTAL_COINS_AMOUNT = "total_coins_amount"
        const val TOTAL_MECHANICS = "total_mechanics"
        const val TOTAL_MISTAKES = "total_mistakes"
    }

    /**
     * Adds the totals to a mutable copy of the base map. A null total is still put, so all three
     * keys are always present, and any base entry under the same key is replaced.
     */
    override fun toMap(): Map<String, Any?> {
        return super.toMap().toMutableMap().apply {
            put(TOTAL_COINS_AMOUNT, totalCoinsAmount)
            put(TOTAL_MECHANICS, totalMechanics)
            put(TOTAL_MISTAKES, totalMistakes)
        }
    }

}
