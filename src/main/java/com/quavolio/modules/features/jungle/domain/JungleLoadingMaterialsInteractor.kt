/*
 * Downloads and deletes a content item's book pages through two repositories, running the work on
 * the IO scheduler and delivering results on the Android main thread. Loading gets the loaded or
 * cached material, asks for the highest stored page id, downloads from the next page onward, and
 * turns each emitted value into a percentage of the page count.
 */
package com.quavolio.modules.features.jungle.domain

import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class JungleLoadingMaterialsInteractor constructor(val jungleBookRepository: IJungleBookRepository,
                                                   val jungleCategoryCollectionsRepository: IJungleCategoryCollectionsRepository): IJungleLoadingMaterialsInteractor {

    /**
     * With no stored pages the id is zero, so downloading starts at page 1; an emitted 10 with a
     * page count of 40 becomes 10 / 40 * 100 = 25.
     */
    override fun startOrContinueLoadContent(): Observable<Int> {
        return jungleCategoryCollectionsRepository.getLoadedOrCachedContentMaterial()
                .flatMapObservable { loadedMaterial ->
                    val pageCount = loadedMaterial.pageCount
                    // Resume downloading after the last page already stored, reporting progress in percent
                    jungleBookRepository.getMaxLoadedPageIdOrZero(loadedMaterial.id.toLong())
                            .flatMapObservable { jungleBookRepository.downloadBookPagesWithGetNumbersAndReloadContentItem(loadedMaterial, it+1, loadedMaterial.pageCount) }
                            .map { (it.toDouble() / pageCount.toDouble() * 100).toInt() }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The stored pages and metadata are deleted only after the material record's deletion
     * completes, so if that first step fails, the pages stay.
     */
    override fun deleteLoadedContent(contentId: Int): Completable {
        return jungleCategoryCollectionsRepository.deleteLoadedContentMaterialById(contentId)
                .andThen(jungleBookRepository.deleteAllDownloadedBookPagesAndMetadataByContentId(contentId.toLong()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
