package com.quavolio.modules.features.battles.domain.dto

/** The battle leader board, best first. */
data class LeaderBoardDomain(val players: List<PlayerDomain>)
