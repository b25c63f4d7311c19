package com.quavolio.android.clean.models

/** XP bounds of one user level; the top level has no maximum. */
data class XPLevelInfoModel(
        val level: Int,
        val xpMinPoints: Int,
        val xpMaxPoints: Int?
)
