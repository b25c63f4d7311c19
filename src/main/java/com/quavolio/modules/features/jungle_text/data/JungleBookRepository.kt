/*
 * Serves the pages, metadata, tags and read state of a paged text book from one of two sources:
 * the Room page tables when every page of the book is stored for the user, or the network, with
 * the latest results kept in the memory-and-disk cache.
 * getLastViewedOrFirstPageWithSelectLoadingType must run first, because it stores the current
 * content id and the jungle_book_force_network_load flag that most other methods read to pick
 * their source. Without a stored id, those methods fail with 'Content id not selected', and most
 * of them treat an absent flag as true and go to the network. Network loads replace the cached
 * current page, metadata, tags and learning status together, while range downloads write pages and
 * metadata straight into the page database. Marking a page as read reports it to the server; in
 * database mode, a network error switches this to a scheduled sync job plus a local update.
 */
package com.quavolio.modules.features.jungle_text.data

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.api.JungleApi
import com.quavolio.android.clean.data.network.request.JungleUpdateContentRequestBody
import com.quavolio.android.clean.data.network.response.UpdateContentResponse
import com.quavolio.android.clean.models.JungleModel
import com.quavolio.android.clean.models.jungleBookPageTypeToken
import com.quavolio.android.clean.models.jungleMetaDataLearningStatus
import com.quavolio.android.clean.models.jungleMetaDataTypeToken
import com.quavolio.android.clean.models.jungleMetaTagsTypeToken
import com.quavolio.modules.features.jungle.data.response.JungleCommonMaterialItemResponse
import com.quavolio.modules.features.jungle.domain.dto.ContentUserVoteStatus
import com.quavolio.modules.features.jungle.domain.dto.JungleContentMetaInfoDomain
import com.quavolio.modules.features.jungle.domain.dto.MetaTagsDomain
import com.quavolio.modules.features.jungle.domain.dto.ReadPageResult
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle.presentation.dto.getLearningStatusById
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleBookPageDatabaseSource
import com.quavolio.modules.features.jungle_text.data.mappers.mapGetParsedTextCommonContentResponseToJungleBookPageDomain
import com.quavolio.modules.features.jungle_text.data.mappers.mapGetParsedTextContentResponseToJungleBookPageDomain
import com.quavolio.modules.features.jungle_text.data.mappers.mapGetParsedTextContentResponseToJungleBookPageEntity
import com.quavolio.modules.features.jungle_text.data.mappers.mapJungleBookPageEntityToJungleBookPageDomain
import com.quavolio.modules.features.jungle_text.data.mappers.mapJungleContentTags
import com.quavolio.modules.features.jungle_text.data.mappers.mapResponseToJungleContentMetaInfoDomain
import com.quavolio.modules.features.jungle_text.data.mappers.mapResponseToJungleContentMetaTags
import com.quavolio.modules.features.jungle_text.data.mappers.mapToJungleContentMetaInfoDomain
import com.quavolio.modules.features.jungle_text.data.mappers.mapUpdateContentResponseToListOfPagesAndLearningStatuses
import com.quavolio.modules.features.jungle_text.data.mappers.mapUpdateContentResponseToReadPageResultDomain
import com.quavolio.modules.features.jungle_text.data.request.GetParsedTextContentRequest
import com.quavolio.modules.features.jungle_text.data.request.MetaDataValue
import com.quavolio.modules.features.jungle_text.data.request.UpdateContentEntity
import com.quavolio.modules.features.jungle_text.data.request.UpdateContentMetaData
import com.quavolio.modules.features.jungle_text.data.response.GetParsedTextContentResponse
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository
import com.quavolio.android.utils.NetworkUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Most page and metadata queries are keyed by the content id together with the current user id
 * from LoginManager. The mode flag and current content id are shared through the cache source
 * instead of fields, so separate calls on this repository agree on which book and which source are
 * current.
 */
class JungleBookRepository(
    val jungleApi: JungleApi,
    val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    val gson: Gson,
    val database: RoomDatabase,
    val pageDatabaseSource: IJungleBookPageDatabaseSource,
    val contentItemDatabaseSource: IJungleContentDatabaseSource,
    val scheduleManager: IScheduleManager,
    val jungleTranslateRepository: IJungleTranslateRepository
) : IJungleBookRepository {

    companion object {
        /**
         * Sent as sourceType in every parsed-text request built by getParsedJungleTextContent.
         */
        const val JUNGLE_CONTENT_SOURCE: String = "jungle"
    }

    /**
     * Entry point when a book is opened. It records contentId as the current book, then picks the
     * loading mode by whether every page is already stored for this user. In local mode, the last
     * viewed page is read from the database and stamped with the current time, the force-network
     * flag is cleared, and the content item's learning status is copied into the cache. In network
     * mode, the flag is set and the page is loaded from the server and cached.
     */
    override fun getLastViewedOrFirstPageWithSelectLoadingType(contentId: Long): Single<JungleBookPageDomain> {
        // The id must be written before anything else, because every later call that takes no
        // contentId argument reads it back from this key.
        return memoryWithDiskCacheSource.putLong("jungle_book_current_content_id", contentId)
            .andThen(pageDatabaseSource.hasAllPagesLoadedForContentId(contentId, currentUserId))
            .flatMap { hasAllPageLoaded ->
                if (hasAllPageLoaded) {
                    // The two Completables in mergeArray run together, and the page is emitted
                    // only after both finish. A null stored learning status is passed to
                    // getLearningStatusById as 0. If the content item is not in the database, the
                    // Maybe completes empty, so no status is cached but the page is still
                    // returned.
                    pageDatabaseSource.getLastViewedJungleBookPageWithUpdateLastViewedParam(
                        contentId,
                        currentUserId,
                        System.currentTimeMillis()
                    )
                        .map { it.mapJungleBookPageEntityToJungleBookPageDomain(gson) }
                        .flatMap { jungleBookPage ->
                            Completable.mergeArray(
                                memoryWithDiskCacheSource.putBoolean(
                                    "jungle_book_force_network_load",
                                    false
                                ),
                                contentItemDatabaseSource.getContentItemById(
                                    jungleBookPage.contentId.toInt(),
                                    currentUserId,
                                    currentUserTargetLanguage
                                ).flatMapCompletable { contentItemDatabase ->
                                    memoryWithDiskCacheSource.put(
                                        "jungle_current_content_learning_status",
                                        getLearningStatusById(contentItemDatabase.learningStatus ?: 0),
                                        jungleMetaDataLearningStatus
                                    )
                                }
                            ).andThen(Single.just(jungleBookPage))
                        }
                } else {
                    // The flag is set before the load starts, so if the load fails the flag stays
                    // true and later calls keep using the network rather than the incomplete local
                    // pages.
                    memoryWithDiskCacheSource.putBoolean(
                        "jungle_book_force_network_load",
                        true
                    ).andThen(loadBookRewriteCachePage(contentId))
                }
            }
    }

    /**
     * Loads the page at a pager position in the mode chosen when the book was opened, and a
     * missing flag counts as network mode. For example, position 0 asks for page 1, either from
     * the server, which records it as viewed and replaces the cached current page, or from the
     * database.
     */
    override fun getPageWithCurrentLoadingType(pagePosition: Int): Single<JungleBookPageDomain> {
        // Positions are zero-based, page numbers start at one
        val pageNumber = pagePosition + 1
        // An empty stored id becomes the 'Content id not selected' error before the flag is read.
        return memoryWithDiskCacheSource.getLong("jungle_book_current_content_id")
            .switchIfEmpty(Single.error(RuntimeException("Content id not selected")))
            .flatMap { contentId ->
                memoryWithDiskCacheSource.getBoolean("jungle_book_force_network_load")
                    .toSingle(true)
                    .flatMap { isForceNetworkLoad ->
                        if (isForceNetworkLoad) {
                            // The page number is passed explicitly, so this page rather than the
                            // server's last viewed one is fetched, cached and reported as viewed.
                            loadBookRewriteCachePage(contentId, pageNumber)
                        } else {
                            // Fetches by page number and also sets that page's last viewed time to
                            // now.
                            pageDatabaseSource.getJungleBookPageWithUpdateLastViewedParam(
                                contentId,
                                currentUserId,
                                pageNumber,
                                System.currentTimeMillis()
                            ).map { it.mapJungleBookPageEntityToJungleBookPageDomain(gson) }
                        }
                    }
            }
    }

    /**
     * Returns the current page without a network request: the cached page in network mode, or the
     * last viewed database page in local mode. Unlike the other readers, it gives a missing flag
     * no default, so in RxJava 2 an absent flag, like an absent cached page, ends in
     * NoSuchElementException.
     */
    override fun getCurrentPageFromCache(): Single<JungleBookPageDomain> {
        return memoryWithDiskCacheSource.getLong("jungle_book_current_content_id")
            .switchIfEmpty(Single.error(RuntimeException("Content id not selected")))
            .flatMap { contentId ->
                memoryWithDiskCacheSource.getBoolean("jungle_book_force_network_load")
                    .flatMapSingle { isForceNetworkLoad ->
                        if (isForceNetworkLoad) {
                            memoryWithDiskCacheSource.get<JungleBookPageDomain>(
                                "jungle_book_current_loaded_page",
                                jungleBookPageTypeToken
                            ).toSingle()
                        } else {
                            // Reading the last viewed page also sets its last viewed time to now,
                            // so even this cache read writes to the database.
                            pageDatabaseSource.getLastViewedJungleBookPageWithUpdateLastViewedParam(
                                contentId,
                                currentUserId,
                                System.currentTimeMillis()
                            ).map { it.mapJungleBookPageEntityToJungleBookPageDomain(gson) }
                        }
                    }
            }
    }

    /**
     * Builds a page from a common-material response, using the response's lastViewedPage as the
     * page number, and stores it as the cached current page. It changes neither the stored content
     * id nor the loading flag, so only the network-mode readers see the result.
     */
    override fun getTextParseCommonContentAndSave(
        response: JungleCommonMaterialItemResponse,
        contentId: Long
    ): Single<JungleBookPageDomain> {
        // Mapping runs inside fromCallable, so a mapping exception arrives as an error of the
        // Single instead of being thrown to the caller.
        return Single.fromCallable {
            response.mapGetParsedTextCommonContentResponseToJungleBookPageDomain(
                contentId,
                response.data.lastViewedPage
            )
        }
            .flatMap { jungleBookPageDomain ->
                memoryWithDiskCacheSource.put(
                    "jungle_book_current_loaded_page",
                    jungleBookPageDomain,
                    jungleBookPageTypeToken
                ).andThen(Single.just(jungleBookPageDomain))
            }
    }

    /**
     * Marks the current page as learned, then updates the content item's learning material status:
     * LEARNED when the result reports every page learned, otherwise LEARNING. In network mode the
     * server call must succeed. In local mode a network error falls back to a deferred sync, and
     * any other error is passed on. The status update follows both paths, so it also runs when the
     * sync is deferred.
     */
    override fun setReadPageJungleContent(): Single<ReadPageResult> {
        return memoryWithDiskCacheSource.getLong("jungle_book_current_content_id")
            .switchIfEmpty(Single.error(RuntimeException("Content id not selected")))
            .flatMap { contentId ->
                memoryWithDiskCacheSource.getBoolean("jungle_book_force_network_load")
                    .toSingle(true)
                    .flatMap { isForceNetworkLoad ->
                        if (isForceNetworkLoad) {
                            // Uses the cached current page, so this path needs a page cached
                            // earlier by loadBookRewriteCachePage or
                            // getTextParseCommonContentAndSave.
                            setReadPageJungleContentOnlyNetwork(contentId)
                                .map { it.mapUpdateContentResponseToReadPageResultDomain() }
                        } else {
                            // The database is updated from the statuses the server returns, so the
                            // local state follows the server's answer rather than being set in
                            // advance.
                            setReadLocalPageJungleContentToLocalAndNetwork(contentId)
                                .map { it.mapUpdateContentResponseToReadPageResultDomain() }
                                .onErrorResumeNext { throwable ->
                                    // Without network the page is marked locally and synced later
                                    if (NetworkUtils.isNetworkError(throwable)) {
                                        setReadPageJungleContentLater(contentId)
                                            .map {
                                                // Wraps the Boolean returned by the local
                                                // learning-status update.
                                                ReadPageResult.LearnLocalWithSyncLater(it)
                                            }
                                    } else {
                                        // Rethrowing inside onErrorResumeNext passes the original
                                        // error downstream, so non-network failures are neither
                                        // queued nor stored locally.
                                        throw throwable
                                    }
                                }
                        }
                    }.flatMap { readPageResult ->
                        contentItemDatabaseSource.updateContentItemLearningMaterialStatus(
                            contentId.toInt(),
                            if (readPageResult.allPagesLearned) {
                                LearningMaterialStatus.LEARNED.value
                            } else {
                                LearningMaterialStatus.LEARNING.value
                            },
                            currentUserId,
                            currentUserTargetLanguage
                        ).andThen(Single.just(readPageResult))
                    }
            }
    }

    /**
     * Returns the page the reader is on in the current mode, reloading it from the server in
     * network mode. Any failure inside the mode branch, such as a network error, falls back to
     * getCurrentPageFromCache. A missing content id is raised before that fallback and is not
     * caught by it.
     */
    override fun getCurrentPageWithCurrentLoadingType(): Single<JungleBookPageDomain> {
        return memoryWithDiskCacheSource.getLong("jungle_book_current_content_id")
            .switchIfEmpty(Single.error(RuntimeException("Content id not selected")))
            .flatMap { contentId ->
                memoryWithDiskCacheSource.getBoolean("jungle_book_force_network_load")
                    .toSingle(true)
                    .flatMap { isForceNetworkLoad ->
                        if (isForceNetworkLoad) {
                            // With no page number, the server's last viewed page is fetched,
                            // cached and reported as viewed again.
                            loadBookRewriteCachePage(contentId)
                        } else {
                            pageDatabaseSource.getLastViewedJungleBookPageWithUpdateLastViewedParam(
                                contentId,
                                currentUserId,
                                System.currentTimeMillis()
                            ).map { it.mapJungleBookPageEntityToJungleBookPageDomain(gson) }
                        }
                    }.onErrorResumeNext {
                        // The fallback reads the flag again and, in network mode, returns the page
                        // cached by an earlier load. If that is missing too, its error replaces
                        // the original one.
                        getCurrentPageFromCache()
                    }
            }
    }

    /**
     * Network mode reads the metadata cached by the last network page load and fails if none was
     * cached. Local mode reads the metadata row stored with the downloaded pages, so contentId is
     * used only in local mode.
     */
    override fun getJungleContentMetaData(contentId: Long): Single<JungleContentMetaInfoDomain> {
        return memoryWithDiskCacheSource.getBoolean("jungle_book_force_network_load")
            .toSingle(true)
            .flatMap { isForceNetworkLoad ->
                if (isForceNetworkLoad) {
                    memoryWithDiskCacheSource.get<JungleContentMetaInfoDomain>(
                        "jungle_book_current_loaded_content_metadata",
                        JungleContentMetaInfoDomain.typeToken
                    )
                        .switchIfEmpty(Single.error(RuntimeException("JungleContentMetaInfoDomain not loaded")))
                } else {
                    pageDatabaseSource.getContentMetaData(contentId, currentUserId)
                        .map { mapToJungleContentMetaInfoDomain(it) }
                }
            }
    }

    /**
     * Same split as the metadata: cached tags in network mode, otherwise tags read from the
     * database by content id alone, without the user id.
     */
    override fun getJungleContentTagsList(contentId: Long): Single<List<MetaTagsDomain>> {
        return memoryWithDiskCacheSource.getBoolean("jungle_book_force_network_load")
            .toSingle(true)
            .flatMap { isForceNetworkLoad ->
                if (isForceNetworkLoad) {
                    memoryWithDiskCacheSource.get<List<MetaTagsDomain>>(
                        "jungle_book_current_loaded_tags",
                        jungleMetaTagsTypeToken
                    )
                        .switchIfEmpty(Single.error(RuntimeException("Meta tags list not loaded")))
                } else {
                    pageDatabaseSource.getListTags(contentId)
                        .map { mapJungleContentTags(it) }
                }
            }
    }

    /**
     * Sends the vote to the server first, then updates whichever copy the current mode uses and
     * returns it. In network mode the cached metadata takes the requested vote and the server's
     * vote count. For example, a cached count of 10 with a response count of 11 becomes 11, and
     * with a null or empty successUpdate it stays 10. In local mode the first response entry's
     * vote and count are written to the database row.
     */
    override fun updateJungleContentMetadataVoteStatus(
        contentId: Long,
        voteStatus: ContentUserVoteStatus
    )
            : Single<JungleContentMetaInfoDomain> {
        // The request carries the vote id and null in the second field, the field the favorite
        // update fills.
        return jungleApi.updateContentMetaDataUserVote(
            UpdateContentEntity(
                listOf(
                    UpdateContentMetaData(
                        contentId, MetaDataValue(
                            voteStatus.id,
                            null
                        )
                    )
                )
            )
        )
            .flatMap { updateContentResponse ->
                memoryWithDiskCacheSource.getBoolean("jungle_book_force_network_load")
                    .toSingle(true)
                    .flatMap { isForceNetworkLoad ->
                        if (isForceNetworkLoad) {
                            // If no metadata is cached, toSingle fails with NoSuchElementException
                            // after the server has already accepted the vote.
                            memoryWithDiskCacheSource.get<JungleContentMetaInfoDomain>(
                                "jungle_book_current_loaded_content_metadata",
                                jungleMetaDataTypeToken
                            ).toSingle()
                                .map { jungleContentMetaDataDomain ->
                                    jungleContentMetaDataDomain.copy(
                                        userVoteStatus = voteStatus,
                                        userVotesCount = updateContentResponse.successUpdate?.firstOrNull()?.usersVotesCount
                                            ?: jungleContentMetaDataDomain.userVotesCount
                                    )
                                }
                                .flatMap { copiedJungleContentMetaDoamin ->
                                    memoryWithDiskCacheSource.put(
                                        "jungle_book_current_loaded_content_metadata",
                                        copiedJungleContentMetaDoamin,
                                        jungleMetaDataTypeToken
                                    ).andThen(Single.just(copiedJungleContentMetaDoamin))
                                }
                        } else {
                            // Local mode stores the vote returned by the server rather than the
                            // requested voteStatus, and returns the mapped database row.
                            pageDatabaseSource.updateContentMetaDataUserVote(
                                contentId,
                                currentUserId,
                                updateContentResponse.successUpdate.first().userVote,
                                updateContentResponse.successUpdate.first().usersVotesCount
                            ).map { mapToJungleContentMetaInfoDomain(it) }
                        }
                    }
            }
    }

    /**
     * Same flow as the vote update, but for the favorite mark. In network mode the cached metadata
     * takes the requested isFavorite value. In local mode the database takes the isFavorite state
     * from the first entry of the server response.
     */
    override fun updateJungleContentMetadataIsFavorite(
        contentId: Long,
        isFavorite: Boolean
    ): Single<JungleContentMetaInfoDomain> {
        // The same endpoint is called with a null vote and the favorite sent as 1 for true and 0
        // for false.
        return jungleApi.updateContentMetaDataUserVote(
            UpdateContentEntity(
                listOf(
                    UpdateContentMetaData(
                        contentId, MetaDataValue(
                            null,
                            if (isFavorite) {
                                1
                            } else {
                                0
                            }
                        )
                    )
                )
            )
        )
            .flatMap { updateContentResponse ->
                memoryWithDiskCacheSource.getBoolean("jungle_book_force_network_load")
                    .toSingle(true)
                    .flatMap { isForceNetworkLoad ->
                        if (isForceNetworkLoad) {
                            memoryWithDiskCacheSource.get<JungleContentMetaInfoDomain>(
                                "jungle_book_current_loaded_content_metadata",
                                jungleMetaDataTypeToken
                            ).toSingle()
                                .map { jungleContentMetaDataDomain ->
                                    jungleContentMetaDataDomain.copy(
                                        isFavorite = isFavorite
                                    )
                                }
                                .flatMap { copiedJungleContentMetaDoamin ->
                                    memoryWithDiskCacheSource.put(
                                        "jungle_book_current_loaded_content_metadata",
                                        copiedJungleContentMetaDoamin,
                                        jungleMetaDataTypeToken
                                    ).andThen(Single.just(copiedJungleContentMetaDoamin))
                                }
                        } else {
                            pageDatabaseSource.updateContentMetaDataFavorite(
                                contentId,
                                currentUserId,
                                updateContentResponse.successUpdate.first().stateList.isFavorite
                            ).map { mapToJungleContentMetaInfoDomain(it) }
                        }
                    }
            }
    }

    /**
     * An empty result becomes 0. For example, stored pages 1 to 4 give 4, and no stored pages give
     * 0.
     */
    override fun getMaxLoadedPageIdOrZero(contentId: Long): Single<Int> {
        return pageDatabaseSource.getMaxLoadedJungleBookPageNumIfExists(contentId, currentUserId)
            .switchIfEmpty(Single.just(0))
    }

    /**
     * Downloads pages pageIdFrom through pageIdTo inclusive into the database, emitting each page
     * id as it finishes, then makes sure the content item row exists. flatMap subscribes to all
     * page downloads at once, so ids can arrive out of order, and one failed page ends the whole
     * stream. concat starts the content item step only after every page has completed.
     */
    override fun downloadBookPagesWithGetNumbersAndReloadContentItem(
        contentItem: JungleModel.ContentItem.Item,
        pageIdFrom: Int,
        pageIdTo: Int
    ): Observable<Int> {
        // defer postpones the range check until subscription.
        return Observable.defer {
            // An empty range still emits pageIdTo once, so subscribers get at least one value. For
            // example, 6 to 5 emits 5 and then only checks the content item.
            if (pageIdFrom > pageIdTo) {
                Observable.concat(
                    Observable.just(pageIdTo),
                    downloadAndRewriteContentItem(contentItem).toObservable()
                )
            } else {
                // The count is inclusive: 3 to 5 gives range(3, 3), which downloads pages 3, 4 and
                // 5.
                Observable.concat(
                    Observable.range(pageIdFrom, pageIdTo - pageIdFrom + 1)
                        .flatMap { currentPageId ->
                            downloadBookPage(contentItem.id.toLong(), currentPageId)
                                .toObservable()
                        }
                        .map { it.pageId },
                    downloadAndRewriteContentItem(contentItem).toObservable()
                )
            }
        }
    }

    override fun deleteAllDownloadedBookPagesAndMetadataByContentId(contentId: Long): Completable {
        // Passes the current user id along with the book id, and the page source does the
        // deletion.
        return pageDatabaseSource.removeAllJungleBookPagesWithContentMetadata(contentId, currentUserId)
    }

    override fun checkNotHaveFullyDownloadedAnyOtherBooks(contentId: Long): Single<Boolean> {
        return pageDatabaseSource.checkNotHaveFullyLoadedBooks(contentId, currentUserId)
    }

    override fun checkIsBookFullyDownloaded(contentId: Long): Single<Boolean> {
        // This is the same check getLastViewedOrFirstPageWithSelectLoadingType uses to choose
        // local mode, so a true result means the next open would read from the database.
        return pageDatabaseSource.hasAllPagesLoadedForContentId(contentId, currentUserId)
    }

    /**
     * Reports the cached current page as learned to the server and, on success, caches a copy of
     * that page with isRead set. The cache is changed only after the server accepts, so a failed
     * request leaves the cached page as it was.
     */
    private fun setReadPageJungleContentOnlyNetwork(contentId: Long): Single<UpdateContentResponse> {
        return memoryWithDiskCacheSource.get<JungleBookPageDomain>(
            "jungle_book_current_loaded_page",
            jungleBookPageTypeToken
        ).toSingle()
            .flatMap { currentPage ->
                jungleApi.updateContentState(
                    JungleUpdateContentRequestBody(
                        currentUserToken,
                        currentUserId,
                        contentId,
                        currentPage.pageId,
                        JungleUpdateContentRequestBody.LearningStatus.LEARNED
                    )
                )
                    .flatMap { response ->
                        Single.fromCallable {
                            currentPage.copy(isRead = true)
                        }.flatMapCompletable { uppdatedPage ->
                            memoryWithDiskCacheSource.put(
                                "jungle_book_current_loaded_page",
                                uppdatedPage,
                                jungleBookPageTypeToken
                            )
                        }
                            .andThen(Single.just(response))
                    }
            }
    }

    /**
     * Local-mode read marking. It takes the page number of the last viewed database page, which
     * also refreshes that page's last viewed time, and reports it as learned. It then writes every
     * page status listed in the response back to the database before returning the response.
     */
    private fun setReadLocalPageJungleContentToLocalAndNetwork(contentId: Long): Single<UpdateContentResponse> {
        return pageDatabaseSource.getLastViewedJungleBookPageWithUpdateLastViewedParam(
            contentId,
            currentUserId,
            System.currentTimeMillis()
        )
            .map { it.page.pageNumber }
            .flatMap { pageId ->
                jungleApi.updateContentState(
                    JungleUpdateContentRequestBody(
                        currentUserToken,
                        currentUserId,
                        contentId,
                        pageId,
                        JungleUpdateContentRequestBody.LearningStatus.LEARNED
                    )
                )
                    .flatMap {
                        // Only pages listed in the response are updated, and the untouched
                        // response is passed on to be mapped into a ReadPageResult.
                        Single.just(
                            it.mapUpdateContentResponseToListOfPagesAndLearningStatuses()
                        ).flatMapCompletable { updatedPages ->
                            pageDatabaseSource.updateLearningStatus(
                                contentId,
                                currentUserId,
                                updatedPages
                            )
                        }
                            .andThen(Single.just(it))
                    }
            }
    }

    /**
     * Offline fallback. It queues a job holding the same LEARNED request for the last viewed page,
     * then marks that page learned in the database and returns the Boolean from that update. The
     * job is queued first, so if queuing fails the page is not marked locally either.
     */
    private fun setReadPageJungleContentLater(contentId: Long): Single<Boolean> {
        return pageDatabaseSource.getLastViewedJungleBookPageWithUpdateLastViewedParam(
            contentId,
            currentUserId,
            System.currentTimeMillis()
        )
            .map { it.page.pageNumber }
            .flatMap { currentPageNumber ->
                scheduleManager.enqueueUpdateJungleContentJob(
                    JungleUpdateContentRequestBody(
                        currentUserToken,
                        currentUserId,
                        contentId,
                        currentPageNumber,
                        JungleUpdateContentRequestBody.LearningStatus.LEARNED
                    )
                )
                    .andThen(
                        pageDatabaseSource.updateLearningStatusAndCheckAllPagesLearned(
                            contentId,
                            currentUserId,
                            currentPageNumber,
                            isLearned = true
                        )
                    )
            }
    }


    /**
     * Network-mode load. It fetches a page, which is the server's last viewed one when
     * currentPageNumber is null, and reports it as viewed. It then replaces the cached page,
     * metadata, tags and learning status with values from that single response.
     */
    private fun loadBookRewriteCachePage(
        contentId: Long,
        currentPageNumber: Int? = null
    ): Single<JungleBookPageDomain> {
        // true makes getParsedJungleTextContent also send updateContentState. materialize turns
        // the last translated part lookup into a notification, so a failed lookup gives the page
        // mapping a null value instead of failing the load.
        return getParsedJungleTextContent(contentId, currentPageNumber, true)
            .flatMap { parsedTextContentResponse ->
                jungleTranslateRepository.getLastTranslatedPart()
                    .materialize()
                    .flatMap { translatedPartNotification ->
                        val jungleBookPageDomain =
                            parsedTextContentResponse.mapGetParsedTextContentResponseToJungleBookPageDomain(
                                contentId,
                                currentPageNumber ?: parsedTextContentResponse.data.lastViewedPage,
                                translatedPartNotification.value
                            )
                        // mergeArray subscribes to all cache writes at once, so they finish in no
                        // fixed order. toSingle emits the page only after every write completes,
                        // and fails if any write fails.
                        Completable.mergeArray(
                            memoryWithDiskCacheSource.put(
                                "jungle_book_current_loaded_page",
                                jungleBookPageDomain,
                                jungleBookPageTypeToken
                            ),
                            memoryWithDiskCacheSource.put(
                                "jungle_book_current_loaded_content_metadata",
                                mapResponseToJungleContentMetaInfoDomain(parsedTextContentResponse,
                                    contentId
                                ),
                                jungleMetaDataTypeToken
                            ),
                            memoryWithDiskCacheSource.put(
                                "jungle_book_current_loaded_tags",
                                mapResponseToJungleContentMetaTags(parsedTextContentResponse),
                                jungleMetaTagsTypeToken
                            ),
                            memoryWithDiskCacheSource.put(
                                "jungle_book_current_loaded_tags",
                                mapResponseToJungleContentMetaTags(parsedTextContentResponse),
                                jungleMetaTagsTypeToken
                            ),
                            memoryWithDiskCacheSource.put(
                                "jungle_current_content_learning_status",
                                jungleBookPageDomain.materialStatus,
                                jungleMetaDataLearningStatus
                            )
                        ).toSingle { jungleBookPageDomain }
                    }
            }
    }

    /**
     * Downloads a single page. It fetches the page without reporting it as viewed and stores it as
     * a database row for the current user. It then replaces the book's metadata row with the one
     * from this response and returns the page as a domain object. Because the metadata is
     * rewritten on every page download, after a range download it comes from whichever page
     * finished last.
     */
    private fun downloadBookPage(
        contentId: Long,
        currentPageNumber: Int
    ): Single<JungleBookPageDomain> {
        // false skips updateContentState, so downloading pages does not change the server's last
        // viewed page.
        return getParsedJungleTextContent(contentId, currentPageNumber, false)
            .flatMap { parsedTextContentResponse ->
                Single.fromCallable {
                    // Mapping runs in fromCallable, so a mapping exception fails this page's
                    // Single and, through flatMap in the range download, the whole download
                    // stream.
                    parsedTextContentResponse.mapGetParsedTextContentResponseToJungleBookPageEntity(
                        contentId = contentId,
                        currentPageId = currentPageNumber,
                        userId = currentUserId,
                        gson = gson
                    )
                }
                    .flatMapCompletable { jungleBookPage ->
                        pageDatabaseSource.addOrReplaceJungleBookPage(jungleBookPage)
                    }
                    .andThen(
                        pageDatabaseSource.removeContentMetaDataAndInsertNew(
                            contentId,
                            currentUserId,
                            parsedTextContentResponse
                        )
                    )
                    .andThen(Single.just(parsedTextContentResponse))
            }
            .map { it.mapGetParsedTextContentResponseToJungleBookPageDomain(contentId, currentPageNumber) }
    }

    /**
     * Makes sure a database row exists for the content item. When one is found for this user and
     * language, nothing else happens. Otherwise, parsed content is fetched only to read its level,
     * which defaults to 0, and the item is inserted with that level. The result is reduced to a
     * Completable, so callers learn only success or failure.
     */
    private fun downloadAndRewriteContentItem(contentItem: JungleModel.ContentItem.Item): Completable {
        return contentItemDatabaseSource.getContentItemById(
            contentId = contentItem.id,
            userId = currentUserId,
            targetLanguage = currentUserTargetLanguage
        )
            .switchIfEmpty(
                getParsedJungleTextContent(
                    contentItemId = contentItem.id.toLong(),
                    currentPageNumber = null,
                    markContentAsLastViewed = false
                )
                    .flatMapMaybe { textParsedContent ->
                        contentItemDatabaseSource.addContentItemWithLevelIfNotExistsSameId(
                            contentItem = contentItem,
                            contentItemLevelId = textParsedContent.data.level ?: 0,
                            userId = currentUserId,
                            targetLanguage = currentUserTargetLanguage
                        )
                            .toMaybe()
                    }
            )
            .ignoreElement()
    }


    /**
     * Requests the parsed text of a book page with sourceType set to JUNGLE_CONTENT_SOURCE. When
     * markContentAsLastViewed is true, it also calls updateContentState for the requested page or,
     * if none was given, for the response's lastViewedPage. That call's result is discarded, but
     * its failure fails the whole Single.
     */
    private fun getParsedJungleTextContent(
        contentItemId: Long,
        currentPageNumber: Int?,
        markContentAsLastViewed: Boolean
    ): Single<GetParsedTextContentResponse> {
        return jungleApi.getParsedTextContent(
            getParsedTextContentRequest = GetParsedTextContentRequest(
                contentId = contentItemId,
                sourceType = JUNGLE_CONTENT_SOURCE,
                pageNumber = currentPageNumber
            )
        )
            .flatMap { textParsedContent ->
                if (markContentAsLastViewed) {
                    // This constructor call passes no learning status, unlike the LEARNED reports
                    // sent when a page is read.
                    jungleApi.updateContentState(
                        JungleUpdateContentRequestBody(
                            currentUserToken,
                            currentUserId,
                            contentItemId,
                            currentPageNumber ?: textParsedContent.data.lastViewedPage
                        )
                    )
                        .ignoreElement()
                        .andThen(Single.just(textParsedContent))
                } else Single.just(textParsedContent)
            }
    }

    /**
     * Read from LoginManager on every access rather than stored, so each chain uses the user
     * logged in when the expression is evaluated.
     */
    private val currentUserId: Int
        get() = LoginManager.getInstance().loginModel.userId

    /**
     * Passed with the user id to every content item query and status update.
     */
    private val currentUserTargetLanguage: String
        get() = LoginManager.getInstance().loginModel.targetLanguage

    /**
     * Sent in each updateContentState request body and in the queued sync job.
     */
    private val currentUserToken: String
        get() = LoginManager.getInstance().loginModel.userToken

}
