package com.quavolio.android.clean.repositories.datasource

import android.content.Context
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.models.XPLevelInfoModel
import io.reactivex.Maybe

/**
 * XP bounds of the levels the user has been on, learnt from the login model (which carries the
 * bounds of the current level) and kept in preferences, so that a level passed before is still
 * known after the login model moves on.
 */
class XPLevelInfoDataSource(context: Context) : IXPLevelInfoDataSource {

    private val preferences = context.getSharedPreferences("xp_level_info", Context.MODE_PRIVATE)

    override fun getLevelInfo(level: Int): Maybe<XPLevelInfoModel> = Maybe.fromCallable {
        rememberCurrentLevel()
        if (!preferences.contains(minKey(level))) return@fromCallable null
        val max = preferences.getInt(maxKey(level), NO_MAX)
        XPLevelInfoModel(level, preferences.getInt(minKey(level), 0), if (max == NO_MAX) null else max)
    }

    private fun rememberCurrentLevel() {
        val model = LoginManager.getInstance().loginModel
        val level = model.xpLevel
        if (level <= 0) return
        // A maximum not above the minimum means the level has no upper bound.
        val max = if (model.xpMaxPoints > model.xpMinPoints) model.xpMaxPoints else NO_MAX
        preferences.edit()
                .putInt(minKey(level), model.xpMinPoints)
                .putInt(maxKey(level), max)
                .apply()
    }

    private fun minKey(level: Int) = "level_${level}_min"

    private fun maxKey(level: Int) = "level_${level}_max"

    private companion object {
        const val NO_MAX = -1
    }
}
