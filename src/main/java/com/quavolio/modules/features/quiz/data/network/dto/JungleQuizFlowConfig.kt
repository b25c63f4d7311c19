/*
 * Root Gson model of the jungle quiz config, made of the flow groups and one loader section.
 */
package com.quavolio.modules.features.quiz.data.network.dto

import com.google.gson.annotations.SerializedName

data class JungleQuizFlowConfig(
    @SerializedName("flows")
    val flows: List<JungleQuizFlowGroupDto>,
    @SerializedName("loader")
    val loader: JungleQuizLoaderDto
)
