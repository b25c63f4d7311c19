package com.quavolio.modules.features.battles.domain.dto

/** Battle phase: waiting for players, running, time over on this device, finished. */
enum class BattleStatus {
    WAIT,
    STARTED,
    LOCAL_TIME_OVER,
    FINISHED
}
