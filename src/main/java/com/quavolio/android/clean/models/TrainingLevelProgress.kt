package com.quavolio.android.clean.models

/**
 * The user's XP within one level after a training: [progressPoints] is the total, [gainedXp] what
 * the training added; the level runs from [levelMinPoints] up to [levelMaxPoints], the next level's
 * start (null on the top level).
 */
data class TrainingLevelProgress(
    val levelNumber: Int,
    val gainedXp: Int,
    val progressPoints: Int,
    val levelMinPoints: Int,
    private val levelMaxPoints: Int?
) {
    val isMaxLevel: Boolean
        get() = levelMaxPoints == null

    fun getLevelMaxPoints(): Int? = levelMaxPoints

    val procentProgessOrFullProgressIfMaxLevel: Float
        get() = percentOf(progressPoints)

    val progressWithoutXpPercent: Float
        get() = percentOf(progressPoints - gainedXp)

    private fun percentOf(points: Int): Float {
        val max = levelMaxPoints ?: return FULL_PERCENT
        val span = max - levelMinPoints
        if (span <= 0) return FULL_PERCENT
        return ((points - levelMinPoints) * FULL_PERCENT / span).coerceIn(0f, FULL_PERCENT)
    }

    companion object {
        const val FULL_PERCENT = 100f
    }
}
