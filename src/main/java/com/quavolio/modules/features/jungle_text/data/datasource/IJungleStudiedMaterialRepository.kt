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
    fun saveJungleStudiedMaterial(contentId: Long, type: Int, currentVideoTimeStamp: Long): Completable
    fun updateCurrentVideoTimeStamp(contentId: Long, currentVideoTimeStamp: Long): Completable
}

