package com.quavolio.modules.features.battles.data

import com.google.gson.annotations.SerializedName

/** Answer of the JOIN/UPDATE requests: the battle's id, status and players with their scores. */
data class BattleStartResponse(
    @SerializedName("battle_id") val battleId: Long = 0,
    @SerializedName("status") val status: String? = null,
    @SerializedName("players") val players: List<Player> = emptyList()
) {
    data class Player(
        @SerializedName("name") val name: String = "",
        @SerializedName("score") val score: Int = 0
    )
}
