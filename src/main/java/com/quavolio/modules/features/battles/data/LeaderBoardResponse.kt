package com.quavolio.modules.features.battles.data

import com.google.gson.annotations.SerializedName

/** Answer of the leader board request, best first. */
data class LeaderBoardResponse(
    @SerializedName("players") val players: List<BattleStartResponse.Player> = emptyList()
)
