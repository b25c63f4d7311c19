package com.quavolio.next.data.source.network.dto.trainingV2

import com.google.gson.annotations.SerializedName

/** The result of a finished V2 lesson: the education plan place, the time spent and each word and sentence result. */
data class FinishTrainingV2Dto(
    @SerializedName("ed_plan_id")
    val edPlanId: Int,
    @SerializedName("ed_level_id")
    val edLevelId: Int,
    @SerializedName("ed_theme_id")
    val edThemeId: Int,
    @SerializedName("ed_task_id")
    val edTaskId: Int,
    @SerializedName("time_in_trainings")
    val timeInTrainings: Long,
    @SerializedName("words")
    val words: List<MechanicResultDto>,
    @SerializedName("sentences")
    val sentences: List<MechanicResultDto>
) {
    data class MechanicResultDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("status")
        val status: StatusDto
    )

    enum class StatusDto {
        @SerializedName("success")
        SUCCESS,
        @SerializedName("know")
        KNOW
    }
}
