package com.quavolio.modules.features.leosprint.domain

/**
 * Score level of a sprint: points for each right answer while the streak of right answers is
 * within minPoint..maxPoint.
 */
enum class SprintScore(val scoreForQuestion: Int, val minPoint: Int, val maxPoint: Int) {
    SPRINT_DEFAULT_LEVEL(10, 0, 3),
    SPRINT_PLUS_TWENTY_SCORE_LEVEL(20, 4, 7),
    SPRINT_PLUS_FORTY_SCORE_LEVEL(40, 8, 11),
    SPRINT_PLUS_EIGHTY_SCORE_LEVEL(80, 12, Int.MAX_VALUE)
}
