package com.quavolio.android.clean.repositories.datasource

import android.content.Context
import com.quavolio.android.R
import com.quavolio.android.clean.models.XPLevelInfoModel
import io.reactivex.Maybe

/**
 * XP bounds of the user levels, from the levels' table (R.array.xp_level_min_points: the XP of
 * each level's start); a level reaches up to the next one's start, and the last has no maximum.
 */
class XPLevelInfoDataSource(context: Context) : IXPLevelInfoDataSource {

    private val levelMinPoints = context.resources.getIntArray(R.array.xp_level_min_points)

    override fun getLevelInfo(level: Int): Maybe<XPLevelInfoModel> = Maybe.fromCallable {
        if (level !in 1..levelMinPoints.size) return@fromCallable null
        XPLevelInfoModel(level, levelMinPoints[level - 1], levelMinPoints.getOrNull(level)?.dec())
    }
}
