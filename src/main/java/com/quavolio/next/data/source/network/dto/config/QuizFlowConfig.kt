/*
 * Config holding the quiz flows; a missing flows key leaves the empty list.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class QuizFlowConfig(
    @SerializedName("flows")
    var flows: List<QuizScreenFlowGroupDto> = emptyList()
)
