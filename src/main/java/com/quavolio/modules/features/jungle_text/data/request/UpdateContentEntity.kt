package com.quavolio.modules.features.jungle_text.data.request

import com.google.gson.annotations.SerializedName

/**
 * Changes the user's vote or favourite mark of materials; a null value is left unchanged.
 */
data class UpdateContentEntity(
    @SerializedName("data") val data: List<UpdateContentMetaData>
)

data class UpdateContentMetaData(
    @SerializedName("contentId") val contentId: Long,
    @SerializedName("meta") val metaData: MetaDataValue
)

/** userVote is a ContentUserVoteStatus id, bookmark 1 marks a favourite and 0 unmarks it. */
data class MetaDataValue(
    @SerializedName("userVote") val userVote: Int?,
    @SerializedName("bookmark") val bookmark: Int?
)
