/*
 * Gson-mapped record pairing a group name with the list of screens it contains.
 */
package com.quavolio.modules.features.quiz.data.network.dto

import com.google.gson.annotations.SerializedName

data class JungleQuizFlowGroupDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("screens")
    val screens: List<JungleQuizScreenDto>
)
