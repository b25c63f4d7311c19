package com.quavolio.modules.features.battles.domain.dto

/** A battle participant and their score; isCurrentUser marks this device's user. */
data class PlayerDomain(
    val name: String,
    val score: Int,
    val isCurrentUser: Boolean
)
