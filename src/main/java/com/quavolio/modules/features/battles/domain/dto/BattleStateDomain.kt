package com.quavolio.modules.features.battles.domain.dto

/** Players of the running battle, how many it needs, and its phase. */
data class BattleStateDomain(
    val players: List<PlayerDomain>,
    val playersTotal: Int,
    var battleStatus: BattleStatus
) {
    val isLocalTimeOver: Boolean
        get() = battleStatus == BattleStatus.LOCAL_TIME_OVER
}
