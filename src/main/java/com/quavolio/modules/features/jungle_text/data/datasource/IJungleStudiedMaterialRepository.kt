package com.quavolio.modules.features.jungle_text.data.datasource

import com.quavolio.modules.core.global_constants.JungleStudiedMaterialConst
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The jungle material (text or video) the user studied last.
 */
interface IJungleStudiedMaterialRepository {
    fun getLastMaterialByContentId(contentId: Long): Maybe<JungleStudiedMaterialEntity>
    fun getTypeStudiedMaterial(): Single<JungleStudiedMaterialConst>
    // A text has no video position; the reader saves it with 0.
    fun saveJungleStudiedMaterial(contentId: Long, type: Int, currentVideoTimeStamp: Long = 0L): Completable
    fun updateCurrentVideoTimeStamp(contentId: Long, currentVideoTimeStamp: Long): Completable
}

