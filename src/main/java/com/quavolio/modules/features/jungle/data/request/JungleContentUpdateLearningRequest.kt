package com.quavolio.modules.features.jungle.data.request

import com.google.gson.annotations.SerializedName

/**
 * Sets the learning status of jungle materials.
 */
data class JungleContentUpdateLearningRequest(
    @SerializedName("data") val data: List<ContentItemWithLearningStatus>
)

data class ContentItemWithLearningStatus(
    @SerializedName("contentId") val contentId: Long,
    @SerializedName("state") val stateList: LearningStatusEntity
)

/** learningStatus is the networkId of a LearningMaterialStatus. */
data class LearningStatusEntity(
    @SerializedName("learningStatus") val learningStatus: String
)
