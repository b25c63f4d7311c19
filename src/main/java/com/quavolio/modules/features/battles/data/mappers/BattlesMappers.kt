package com.quavolio.modules.features.battles.data.mappers

import com.quavolio.modules.features.battles.data.BattleListResponse
import com.quavolio.modules.features.battles.data.BattleStartResponse
import com.quavolio.modules.features.battles.data.LeaderBoardResponse
import com.quavolio.modules.features.battles.domain.dto.BattleDomain
import com.quavolio.modules.features.battles.domain.dto.BattleStateDomain
import com.quavolio.modules.features.battles.domain.dto.BattleStatus
import com.quavolio.modules.features.battles.domain.dto.PlayerDomain

fun BattleListResponse.mapBattleList(): List<BattleDomain> =
    battles.map { BattleDomain(it.battleTag, it.battleId, it.playersTotal) }

/** The player named like this device's user is marked as the current user. */
fun BattleStartResponse.mapPlayers(userName: String?): List<PlayerDomain> =
    players.map { PlayerDomain(it.name, it.score, it.name == userName) }

/**
 * The server's status wins, except that a time over held on this device stays until the server
 * says the battle is finished.
 */
fun BattleStartResponse.mapBattleState(playersTotal: Int, userName: String?, localStatus: BattleStatus?): BattleStateDomain {
    val serverStatus = BattleStatus.values().firstOrNull { it.name.equals(status, ignoreCase = true) }
    val battleStatus = when {
        serverStatus == BattleStatus.FINISHED -> BattleStatus.FINISHED
        localStatus == BattleStatus.LOCAL_TIME_OVER || localStatus == BattleStatus.FINISHED -> localStatus
        else -> serverStatus ?: localStatus ?: BattleStatus.WAIT
    }
    return BattleStateDomain(mapPlayers(userName), playersTotal, battleStatus)
}

fun LeaderBoardResponse.mapLeaderBoardToDomain(userName: String?) =
    com.quavolio.modules.features.battles.domain.dto.LeaderBoardDomain(
        players.map { PlayerDomain(it.name, it.score, it.name == userName) })
