/*
 * Gson model of the user's streak; every field has a default, so a key missing from the JSON reads
 * as 0 or false.
 */
package com.quavolio.next.data.source.network.dto.challenge

import com.google.gson.annotations.SerializedName

data class StreakDto(
    @SerializedName("count") val count: Int = 0,
    @SerializedName("streak_days") val streakDays: Int = 0,
    @SerializedName("is_session_save_enable") val isSessionSaveEnable: Boolean = false,
    @SerializedName("was_studying") val wasStudying: Boolean = false,
)
