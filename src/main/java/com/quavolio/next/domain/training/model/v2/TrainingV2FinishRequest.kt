package com.quavolio.next.domain.training.model.v2

/**
 * Result of a V2 training for the server: the education-plan place it belongs to and the words and
 * sentences trained, each learned (SUCCESS) or already known (KNOW).
 */
data class TrainingV2FinishRequest(
    val edPlanId: Int,
    val edLevelId: Int,
    val edThemeId: Int,
    val edTaskId: Int,
    var timeInTrainings: Long = 0,
    val words: MutableSet<MechanicResult> = mutableSetOf(),
    val sentences: MutableSet<MechanicResult> = mutableSetOf(),
) {
    data class MechanicResult(val id: Int) {
        var status: Status = Status.SUCCESS
    }

    enum class Status { SUCCESS, KNOW }
}
