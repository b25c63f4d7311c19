package com.quavolio.android.clean.data.network.request

import com.google.gson.annotations.SerializedName

/** Reports the page [pageId] of the Jungle content [contentId] as viewed, or with [learningStatus]. */
data class JungleUpdateContentRequestBody(
    @SerializedName("user_token") val userToken: String?,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("content_id") val contentId: Long,
    @SerializedName("page_id") val pageId: Int,
    @SerializedName("learning_status") val learningStatus: LearningStatus? = null
) {
    enum class LearningStatus {
        @SerializedName("learned") LEARNED
    }
}
