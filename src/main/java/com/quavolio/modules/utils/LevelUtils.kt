package com.quavolio.modules.utils

import com.quavolio.android.clean.models.WelcomeChatLevelModel.UserLevel

/** Name of the language level [langLevel] (the user's level code) for analytics; "unknown" for none. */
fun getStringLangLevel(langLevel: Int): String =
    UserLevel.values().find { it.code == langLevel && it != UserLevel.NONE }?.value ?: UserLevel.NONE.value

/** This level when it is a known one, else the first level. */
fun Int.getCurrentOrFirstLevelIfNotExists(): Int =
    if (UserLevel.values().any { it.code == this && it != UserLevel.NONE }) this else UserLevel.ZERO.code

/** The level after this one, or null when this is the highest. */
fun Int.getNextNativeLevelOrNullIfMax(): Int? =
    UserLevel.values().filter { it != UserLevel.NONE }.map { it.code }.sorted().firstOrNull { it > this }
