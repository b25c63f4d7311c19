/*
 * Survey level answer: a level number and an is_unknown flag.
 */
package com.quavolio.android.clean.data.network.request

import com.google.gson.annotations.SerializedName

data class SurveyLevelRequestBody(
        @SerializedName("level") val level: Int,
        @SerializedName("is_unknown") val isUnknown: Boolean
)
