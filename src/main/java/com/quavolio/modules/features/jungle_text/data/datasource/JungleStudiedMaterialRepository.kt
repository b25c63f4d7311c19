/*
 * Keeps the last studied material in Room and turns it into a JungleStudiedMaterialConst for
 * callers. A save calls the DAO's argument-less delete() and inserts a new row only after that
 * completes. A video-position update falls back to a full save when no row matched.
 */
package com.quavolio.modules.features.jungle_text.data.datasource

import com.quavolio.modules.core.database.JungleStudiedMaterialTable
import com.quavolio.modules.core.global_constants.JungleStudiedMaterialConst
import com.quavolio.modules.features.jungle_text.data.dao.JungleStudiedMaterialEntityDao
import com.quavolio.modules.features.jungle_text.data.mappers.mapToJungleStudiedMaterialEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.Calendar

class JungleStudiedMaterialRepository(
    private val jungleStudiedMaterialEntityDao: JungleStudiedMaterialEntityDao
) : IJungleStudiedMaterialRepository {

    /**
     * Passes the call unchanged to the DAO query of the same name.
     */
    override fun getLastMaterialByContentId(contentId: Long): Maybe<JungleStudiedMaterialEntity> =
        jungleStudiedMaterialEntityDao.getLastMaterialByContentId(contentId = contentId)

    override fun getTypeStudiedMaterial(): Single<JungleStudiedMaterialConst> {
        // getLastViewedMaterial yields a Maybe. switchIfEmpty with a Single turns it into a
        // Single, so when no row is found the result is NoMaterial rather than an error.
        return jungleStudiedMaterialEntityDao.getLastViewedMaterial()
            .map {
                // For example, a row with the TEXT code and contentId 42 becomes TextMaterial(42).
                // A VIDEO row also carries its stored timestamp, and any other code becomes
                // NoMaterial.
                when (it.type) {
                    JungleStudiedMaterialTable.MaterialType.TEXT.value -> {
                        return@map JungleStudiedMaterialConst.TextMaterial(it.contentId)
                    }
                    JungleStudiedMaterialTable.MaterialType.VIDEO.value -> {
                        return@map JungleStudiedMaterialConst.VideoMaterial(it.contentId, it.currentVideoTimeStamp)
                    }
                    else -> {
                        return@map JungleStudiedMaterialConst.NoMaterial
                    }
                }
            }
            .switchIfEmpty(Single.just(JungleStudiedMaterialConst.NoMaterial))
    }

    /**
     * The view time is read when this method is called, not when the Completable is subscribed.
     * andThen holds the insert until delete completes, and if delete fails the insert never runs.
     */
    override fun saveJungleStudiedMaterial(
        contentId: Long,
        type: Int,
        currentVideoTimeStamp: Long
    ): Completable {
        return jungleStudiedMaterialEntityDao.delete()
            .andThen(
                jungleStudiedMaterialEntityDao.insertJungleStudiedMaterialEntity(
                    entity = mapToJungleStudiedMaterialEntity(
                        contentId = contentId,
                        materialType = type,
                        lastViewTime = Calendar.getInstance().time.time,
                        videoTimestamp = currentVideoTimeStamp
                    )
                )
            )
    }

    override fun updateCurrentVideoTimeStamp(contentId: Long, currentVideoTimeStamp: Long): Completable {
        // The DAO returns how many rows the update changed. Any count above 0 completes at once.
        return jungleStudiedMaterialEntityDao.updateLastViewedMaterial(contentId, currentVideoTimeStamp)
            .flatMapCompletable { updResCount ->
                // Nothing updated: store a new video entry instead
                if (updResCount == 0) {
                    // This goes through the full delete-then-insert path, so the row also gets a
                    // new lastViewedTime.
                    return@flatMapCompletable saveJungleStudiedMaterial(
                        contentId,
                        JungleStudiedMaterialTable.MaterialType.VIDEO.value,
                        currentVideoTimeStamp
                    )
                } else {
                    return@flatMapCompletable Completable.complete()
                }
            }
    }
}
