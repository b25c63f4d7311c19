package com.quavolio.modules.features.battles.data

import com.google.gson.annotations.SerializedName

/** Answer of the LIST request: the battles open to the user. */
data class BattleListResponse(
    @SerializedName("battles") val battles: List<Battle> = emptyList()
) {
    data class Battle(
        @SerializedName("battle_tag") val battleTag: String = "",
        @SerializedName("battle_id") val battleId: Long = 0,
        @SerializedName("players_total") val playersTotal: Int = 0
    )
}
