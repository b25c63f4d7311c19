package com.quavolio.modules.features.jungle_text.data.response

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a vote or favourite change: the materials' metadata as it now stands.
 */
data class UpdateContentMetaDataResponse(
    @SerializedName("success") val successUpdate: List<UpdatedContentMetaData>
) {
    data class UpdatedContentMetaData(
        @SerializedName("userVote") val userVote: Int,
        @SerializedName("usersVotesCount") val usersVotesCount: Int,
        @SerializedName("meta") val stateList: State
    )

    /** isFavorite is the bookmark flag: 1 marked, 0 not. */
    data class State(
        @SerializedName("bookmark") val isFavorite: Int
    )
}
