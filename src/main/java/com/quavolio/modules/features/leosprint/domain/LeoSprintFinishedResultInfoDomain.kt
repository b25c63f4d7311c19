package com.quavolio.modules.features.leosprint.domain

/** Experience points added for a finished sprint. */
data class LeoSprintFinishedResultInfoDomain(val xp: Int)
