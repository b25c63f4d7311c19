package com.quavolio.android.clean.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A level as the materials list shows it: the level with its icon and section title. */
data class MaterialLevel(
    val level: MaterialLevelModel,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int
)

/**
 * The material level for a user language level: 0 and 1 give beginner, 2 middle, 3 advanced,
 * anything else none (as AppPreferencesRepository.getMaterialLevel reads its stored code).
 */
fun getMaterialLevel(langLevel: Int): MaterialLevelModel = when (langLevel) {
    0, 1 -> MaterialLevelBeginner()
    2 -> MaterialLevelMiddle()
    3 -> MaterialLevelAdvanced()
    else -> MaterialLevelNone()
}
