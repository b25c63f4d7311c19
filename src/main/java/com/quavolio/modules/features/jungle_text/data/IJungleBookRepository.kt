/*
 * Declares the book data operations as RxJava types, so each one does its work when subscribed.
 * Single carries one result, Observable carries a stream of Ints for the page download, and
 * Completable covers the deletion. Four calls take no content id, so the book and page they use
 * are not passed in with the call.
 */
package com.quavolio.modules.features.jungle_text.data

import com.quavolio.android.clean.models.JungleModel
import com.quavolio.modules.features.jungle.data.response.JungleCommonMaterialItemResponse
import com.quavolio.modules.features.jungle.domain.dto.ContentUserVoteStatus
import com.quavolio.modules.features.jungle.domain.dto.JungleContentMetaInfoDomain
import com.quavolio.modules.features.jungle.domain.dto.MetaTagsDomain
import com.quavolio.modules.features.jungle.domain.dto.ReadPageResult
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Pages, metadata, tags and downloads of a jungle book.
 */
interface IJungleBookRepository {
    fun getLastViewedOrFirstPageWithSelectLoadingType(contentId: Long): Single<JungleBookPageDomain>
    fun getPageWithCurrentLoadingType(pagePosition: Int): Single<JungleBookPageDomain>
    fun getCurrentPageFromCache(): Single<JungleBookPageDomain>
    /**
     * Takes a parsed common-material response along with the content id and answers with a single
     * page.
     */
    fun getTextParseCommonContentAndSave(response: JungleCommonMaterialItemResponse, contentId: Long): Single<JungleBookPageDomain>
    fun setReadPageJungleContent(): Single<ReadPageResult>
    fun getCurrentPageWithCurrentLoadingType(): Single<JungleBookPageDomain>
    fun getJungleContentMetaData(contentId: Long): Single<JungleContentMetaInfoDomain>
    fun getJungleContentTagsList(contentId: Long): Single<List<MetaTagsDomain>>
    /**
     * Both metadata updates answer with a JungleContentMetaInfoDomain rather than completing
     * silently.
     */
    fun updateJungleContentMetadataVoteStatus(contentId: Long, voteStatus: ContentUserVoteStatus) : Single<JungleContentMetaInfoDomain>
    fun updateJungleContentMetadataIsFavorite(contentId: Long, isFavorite: Boolean): Single<JungleContentMetaInfoDomain>
    fun getMaxLoadedPageIdOrZero(contentId: Long): Single<Int>
    /**
     * Takes the content item plus a from and a to page id, and may emit several Int values rather
     * than one result.
     */
    fun downloadBookPagesWithGetNumbersAndReloadContentItem(contentItem: JungleModel.ContentItem.Item, pageIdFrom: Int, pageIdTo: Int): Observable<Int>
    fun deleteAllDownloadedBookPagesAndMetadataByContentId(contentId: Long): Completable
    /**
     * Both checks give their answer as a single Boolean.
     */
    fun checkNotHaveFullyDownloadedAnyOtherBooks(contentId: Long): Single<Boolean>
    fun checkIsBookFullyDownloaded(contentId: Long): Single<Boolean>
}

