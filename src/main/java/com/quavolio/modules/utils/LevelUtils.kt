package com.quavolio.modules.utils

import androidx.annotation.StringRes
import com.quavolio.android.R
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

/** The name of this level (a known level, else the first one) as a string resource that is not translated. */
@StringRes
fun Int.getNativeNonLocalizedLevelResource(): Int = when (getCurrentOrFirstLevelIfNotExists()) {
    UserLevel.BEGINNER.code -> R.string.level_name_beginner
    UserLevel.MIDDLE.code -> R.string.level_name_intermediate
    UserLevel.ADVANCED.code -> R.string.level_name_advanced
    else -> R.string.level_name_zero
}
