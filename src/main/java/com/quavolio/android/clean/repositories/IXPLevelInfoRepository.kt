package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.models.XPLevelInfoModel
import io.reactivex.Single

interface IXPLevelInfoRepository {
    /** Fails with NoSuchElementException for a level whose bounds are not known. */
    fun getLevelInfo(level: Int): Single<XPLevelInfoModel>
}
