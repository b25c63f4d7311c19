/*
 * Contract for looking up a level's XP information, returned as an RxJava Maybe.
 */
package com.quavolio.android.clean.repositories.datasource

import com.quavolio.android.clean.models.XPLevelInfoModel
import io.reactivex.Maybe

interface IXPLevelInfoDataSource {
    fun getLevelInfo(level: Int): Maybe<XPLevelInfoModel>
}
