package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

/**
 * The education plan new users start on; null when the config names none.
 */
data class EducationRewardEdPlan(
    @SerializedName("ed_plan")
    val edPlan: Int? = null
)
