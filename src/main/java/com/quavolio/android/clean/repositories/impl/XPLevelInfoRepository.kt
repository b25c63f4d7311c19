/*
 * Looks up the XP level information for a level number in its data source.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.models.XPLevelInfoModel
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository
import com.quavolio.android.clean.repositories.datasource.IXPLevelInfoDataSource
import io.reactivex.Single

class XPLevelInfoRepository(private val xpLevelInfoDataSource: IXPLevelInfoDataSource) : IXPLevelInfoRepository {

    /**
     * When the data source has nothing for the level, the empty result becomes a
     * NoSuchElementException naming the level. Subscribers then get an error instead of a plain
     * completion.
     */
    override fun getLevelInfo(level: Int): Single<XPLevelInfoModel> =
            xpLevelInfoDataSource.getLevelInfo(level)
                    .switchIfEmpty(Single.error(NoSuchElementException("XP level $level is not known")))
}
