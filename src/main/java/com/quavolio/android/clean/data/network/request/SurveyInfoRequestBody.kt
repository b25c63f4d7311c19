/*
 * Survey info posted to api/v1/survey/info; name and birth date may be null, plus an is_finished
 * flag.
 */
package com.quavolio.android.clean.data.network.request

import com.google.gson.annotations.SerializedName

data class SurveyInfoRequestBody(
        @SerializedName("name") val name: String?,
        @SerializedName("birth_date") val birthDate: String?,
        @SerializedName("sex") val sex: Int,
        @SerializedName("is_finished") val isFinished: Boolean
)
