/*
 * Models a JSON rewards config parsed with Gson: a list of map entries, each describing an image
 * or animation, an experience amount, a new-level flag and nested reward content. Every field is
 * nullable, so callers must handle any key missing from the payload.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class EducationRewardsConfig(
    @SerializedName("maps")
    var maps: List<EducationRewardDto>? = null,
) {
    data class EducationRewardDto(
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("animation")
        var animation: String? = null,
        @SerializedName("experience")
        var experience: Int? = null,
        @SerializedName("isNewLevel")
        var isNewLevel: Boolean? = null,
        @SerializedName("rewardContent")
        var rewardContent: EducationRewardContentDto? = null,
    ) {
    }

    data class EducationRewardContentDto(
        @SerializedName("rewardName")
        var rewardName: String? = null,
        @SerializedName("rewardImage")
        var rewardImage: String? = null,
        @SerializedName("rewardDescription")
        var rewardDescription: String? = null,
    ) {
    }
}
