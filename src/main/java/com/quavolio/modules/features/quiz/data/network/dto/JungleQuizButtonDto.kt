/*
 * Gson model of a quiz button. Its optional nextScreen holds a full screen DTO, which lets a
 * choice lead on to further screens.
 */
package com.quavolio.modules.features.quiz.data.network.dto

import com.google.gson.annotations.SerializedName

data class JungleQuizButtonDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("nextScreen")
    val nextScreen: JungleQuizScreenDto?
)
