package com.quavolio.modules.features.jungle.domain

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Download and removal of a jungle material.
 */
interface IJungleLoadingMaterialsInteractor {
    fun startOrContinueLoadContent(): Observable<Int>
    fun deleteLoadedContent(contentId: Int): Completable
}

