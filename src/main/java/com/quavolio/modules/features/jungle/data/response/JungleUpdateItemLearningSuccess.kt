package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName
import com.quavolio.modules.features.jungle.data.request.LearningStatusEntity

/**
 * A material whose learning status the server has changed, with the status it now has.
 */
data class JungleUpdateItemLearningSuccess(
    @SerializedName("contentId") val contentId: Long,
    @SerializedName("state") val stateList: LearningStatusEntity
)
