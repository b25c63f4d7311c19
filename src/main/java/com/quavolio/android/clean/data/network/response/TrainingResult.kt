package com.quavolio.android.clean.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * The XP a training brought: [xpPoints] is the user's total after it, within the level [xpLevel]
 * that runs from [xpLevelMinPoints] up to [xpLevelMaxPoints], the next level's start (no maximum on
 * the top level). [isOffline]:
 * made on the device because the result could not be sent.
 */
data class TrainingResult(
    @SerializedName("xp_added") val xpAdded: Int = 0,
    @SerializedName("xp_points") val xpPoints: Int = 0,
    @SerializedName("xp_level") val xpLevel: Int = 0,
    @SerializedName("xp_level_min_points") val xpLevelMinPoints: Int = 0,
    @SerializedName("xp_level_max_points") val xpLevelMaxPoints: Int? = null,
    val isOffline: Boolean = false
) : BaseResponse()
