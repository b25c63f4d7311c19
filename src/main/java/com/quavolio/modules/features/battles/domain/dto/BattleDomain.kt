package com.quavolio.modules.features.battles.domain.dto

/** A battle of the board; battleId is replaced by the server's id once joined. */
data class BattleDomain(
    val tag: String,
    var battleId: Long,
    val playersTotal: Int
)
