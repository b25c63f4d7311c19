package com.quavolio.next.data.source.network.dto.grammar_training

import com.google.gson.annotations.SerializedName

/** The result of a grammar lesson on one topic: each sentence with the outcome of each mechanic. */
data class GrammarProgressDto(
    @SerializedName("progress")
    val progress: List<ProgressItemDto>,
    @SerializedName("topic_id")
    val topicId: String
) {
    data class ProgressItemDto(
        @SerializedName("id")
        val id: Long,
        @SerializedName("mechanics_progress")
        val mechanicsProgress: List<MechanicsResultDto>
    )

    data class MechanicsResultDto(
        @SerializedName("mechanic")
        val mechanic: GrammarMechanicDto,
        @SerializedName("status")
        val status: GrammarStatusDto
    )
}
