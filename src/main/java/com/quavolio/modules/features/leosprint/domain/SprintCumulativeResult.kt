package com.quavolio.modules.features.leosprint.domain

/** State of a running sprint: its questions, the score and the current streak level. */
data class SprintCumulativeResult(
    val listItems: List<SprintWordValueDomain>,
    var totalScoreSum: Int = 0,
    var sequenceCorrectAnswers: Int = 0,
    var levelToUpgradeScore: Int = 0,
    var spineScore: SprintScore = SprintScore.SPRINT_DEFAULT_LEVEL,
    var isBattleMode: Boolean = false
)
