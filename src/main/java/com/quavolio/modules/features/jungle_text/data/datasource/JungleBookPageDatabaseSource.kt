/*
 * Exposes the book-reading storage as RxJava streams built over two DAOs: one for pages, per-user
 * content metadata and content tags, and one for the words added to a page. Page reads also stamp
 * a new last-viewed time before the page is emitted. Writes that must happen in order, such as
 * replacing a page, replacing metadata or saving tags, are chained with andThen, flatMap or
 * concatMapCompletable, so each step starts only after the previous one completes. The class keeps
 * no state of its own beyond the two DAO references.
 */
package com.quavolio.modules.features.jungle_text.data.datasource

import com.quavolio.modules.features.jungle_text.data.dao.JungleBookPageEntityDao
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookWordEntityDao
import com.quavolio.modules.features.jungle_text.data.response.GetParsedTextContentResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

class JungleBookPageDatabaseSource(
    private val jungleBookPageEntityDao: JungleBookPageEntityDao,
    private val jungleBookWordEntityDao: JungleBookWordEntityDao
) : IJungleBookPageDatabaseSource {

    /**
     * Loads the page, then writes newLastViewTime and emits the entity exactly as it was read, so
     * the emitted page still carries its old lastViewedTime. If the read fails, no update is
     * attempted.
     */
    override fun getJungleBookPageWithUpdateLastViewedParam(
        contentId: Long,
        userId: Int,
        pageId: Int,
        newLastViewTime: Long
    ): Single<JungleBookPageWithAddedWordsEntity> {
        return jungleBookPageEntityDao.getJunglePage(
            contentId = contentId,
            userId = userId,
            pageId = pageId
        ).flatMap {
            jungleBookPageEntityDao.updateLastViewedTime(
                contentId = it.page.contentId,
                userId = userId,
                pageId = it.page.pageNumber,
                lastViewedTime = newLastViewTime
            ).andThen(Single.just(it))
        }
    }

    override fun getLastViewedJungleBookPageWithUpdateLastViewedParam(
        contentId: Long,
        userId: Int,
        newLastViewTime: Long
    ): Single<JungleBookPageWithAddedWordsEntity> {
        return jungleBookPageEntityDao.getLastViewedJunglePage(
            contentId = contentId,
            userId = userId
        ).flatMap {
            // A lastViewedTime of zero or below counts as never viewed, so the lowest page is used
            // instead. For example, a stored value of 0 leads to getMinJunglePage.
            if (it.page.lastViewedTime <= 0L) {
                jungleBookPageEntityDao.getMinJunglePage(
                    contentId = contentId,
                    userId = userId
                )
            } else {
                Single.just(it)
            }
        }.flatMap {
            // The update is keyed by the chosen page's own contentId and pageNumber, so when the
            // fallback page was picked, it is the one that receives the new time.
            jungleBookPageEntityDao.updateLastViewedTime(
                contentId = it.page.contentId,
                userId = userId,
                pageId = it.page.pageNumber,
                lastViewedTime = newLastViewTime
            ).andThen(Single.just(it))

        }
    }

    /**
     * Only the page row is written here. The entity's addedWords are not saved, unlike in
     * addOrReplaceJungleBookPage.
     */
    override fun insertNewBookPagesWithSameContentId(pageWithWords: JungleBookPageWithAddedWordsEntity): Completable {
        return jungleBookPageEntityDao.insertJungleBooks(
            listOf(pageWithWords.page)
        )
    }

    /**
     * Any matching count above zero means loaded. For example, 0 maps to false and 3 maps to true.
     */
    override fun hasAllPagesLoadedForContentId(contentId: Long, userId: Int): Single<Boolean> {
        return jungleBookPageEntityDao.getCountContentIdsWhereTotalCountLoaded(
            contentId = contentId,
            userId = userId
        ).map { it > 0 }
    }

    /**
     * The order is required. First the old row with the same contentId, userCreatedId and
     * pageNumber is deleted, then the page is inserted. It is then read back to learn the localId
     * it received, because every added word must point at that id through pageLocalId. An empty
     * addedWords list completes right after the read.
     */
    override fun addOrReplaceJungleBookPage(pageWithAddedWords: JungleBookPageWithAddedWordsEntity): Completable {
        return jungleBookPageEntityDao.deleteJungleBookPageByContentIdAndPageId(
            pageWithAddedWords.page.contentId,
            pageWithAddedWords.page.userCreatedId,
            pageWithAddedWords.page.pageNumber
        )
            .ignoreElement()
            .andThen(
                jungleBookPageEntityDao.insertJungleBooks(
                    listOf(
                        pageWithAddedWords.page
                    )
                )
            )
            .andThen(
                jungleBookPageEntityDao.getJunglePage(
                    pageWithAddedWords.page.contentId,
                    pageWithAddedWords.page.userCreatedId,
                    pageWithAddedWords.page.pageNumber
                )
            )
            .map { it.page.localId }
            .flatMapCompletable { pageLocalId ->
                Observable.fromIterable(pageWithAddedWords.addedWords)
                    .map {
                        // This sets the field on the caller's own word objects, so they keep the
                        // new page id after the call.
                        it.pageLocalId = pageLocalId
                        it
                    }

                    .concatMapCompletable {
                        jungleBookWordEntityDao.insertJungleWord(it)
                    }

            }
    }

    override fun removeAllJungleBookWordsWithWordId(wordId: Long): Completable {
        // The deleted-row count is discarded, so callers only see completion or error.
        return jungleBookWordEntityDao.deleteAllJungleWordsByWordIdWithGetDeletedCount(wordId)
            .ignoreElement()
    }

    /**
     * Old metadata is deleted, then tags are deleted, then the new metadata row is inserted with
     * null response values stored as 0, and finally the tags are saved. The tag delete takes only
     * contentId, so it clears tags for that content regardless of user.
     */
    override fun removeContentMetaDataAndInsertNew(
        contentId: Long,
        userId: Int,
        response: GetParsedTextContentResponse
    ): Completable {
        return jungleBookPageEntityDao.deleteAllJungleBooksMetaData(contentId, userId)
            .flatMap {
                jungleBookPageEntityDao.deleteAllJungleBooksTags(contentId)
            }.flatMapCompletable {
                // An id of null is passed on the new row. toSingleDefault turns the insert into a
                // Single so the tag step can be chained after it.
                jungleBookPageEntityDao.insertJungleBooksMetaData(
                    JungleBookMetaDataEntity(
                        id = null,
                        contentId = contentId,
                        userId = userId,
                        userVote = response.data.userVote ?: 0,
                        isFavorite = response.data.isFavorite ?: 0,
                        usersVoteCount = response.data.usersVoteCount ?: 0
                    )
                ).toSingleDefault(true)
                    .flatMapCompletable {
                        // A null or empty tag list skips tag inserts, leaving the content with no
                        // tags after the earlier delete.
                        if (response.data.listTags == null ||
                            response.data.listTags.isEmpty()
                        ) {
                            Completable.complete()
                        } else {
                            saveContentTags(response, contentId)
                        }
                    }
            }
    }

    override fun removeAllJungleBookPagesWithContentMetadata(contentId: Long, userId: Int): Completable {
        // Pages are deleted before metadata. Content tags are not touched by this method.
        return jungleBookPageEntityDao.deleteAllJungleBooksByContentIdWithGetDeletedCount(contentId, userId)
            .ignoreElement()
            .andThen(
                jungleBookPageEntityDao.deleteAllJungleBooksMetaData(contentId, userId)
                    .ignoreElement()
            )
    }

    private fun saveContentTags(
        response: GetParsedTextContentResponse,
        contentId: Long
    ) = Observable.fromIterable(response.data.listTags)
        .map { it }
        .concatMapCompletable {
            jungleBookPageEntityDao.insertJungleBooksContentTagEntity(
                JungleContentTagEntity(
                    id = 0,
                    contentId = contentId,
                    networkId = it.tagId,
                    tagTitle = it.title
                )
            )
        }

    override fun getContentMetaData(contentId: Long, userId: Int): Single<JungleBookMetaDataEntity> {
        return jungleBookPageEntityDao.getJungleContentMetaData(contentId, userId)
    }

    override fun getMaxLoadedJungleBookPageNumIfExists(contentId: Long, userId: Int): Maybe<Int> {
        return jungleBookPageEntityDao.getMaxJunglePageNumWithId(contentId, userId)
    }

    override fun getListTags(contentId: Long): Single<List<JungleContentTagEntity>> {
        return jungleBookPageEntityDao.getJungleContentTags(contentId)
    }

    override fun updateContentMetaDataUserVote(
        contentId: Long,
        userId: Int,
        userVote: Int,
        usersVoteCount: Int
    ): Single<JungleBookMetaDataEntity> {
        // The total vote count is updated by contentId alone, while the user's vote uses contentId
        // and userId. The metadata is read only after both writes, so the result reflects both.
        return jungleBookPageEntityDao.updateJungleContentUsersVotesCount(contentId, usersVoteCount)
            .andThen(jungleBookPageEntityDao.updateJungleContentUserVoteStatus(contentId, userId, userVote))
            .andThen(jungleBookPageEntityDao.getJungleContentMetaData(contentId, userId))
    }

    override fun updateContentMetaDataFavorite(
        contentId: Long,
        userId: Int,
        isFavorite: Int
    ): Single<JungleBookMetaDataEntity> {
        // The metadata is re-read after the write so the emitted row shows the new favorite flag.
        return jungleBookPageEntityDao.updateJungleContentFavoriteStatus(contentId, userId, isFavorite)
            .andThen(jungleBookPageEntityDao.getJungleContentMetaData(contentId, userId))
    }

    override fun checkNotHaveFullyLoadedBooks(contentId: Long, userId: Int): Single<Boolean> {
        // This reverses the test in hasAllPagesLoadedForContentId: a count of exactly 0 gives
        // true.
        return jungleBookPageEntityDao.getCountOtherContentIdsWhereTotalCountLoaded(
            contentId = contentId,
            userId = userId
        ).map { it == 0 }
    }

    override fun updateLearningStatusAndCheckAllPagesLearned(
        contentId: Long,
        userId: Int,
        pageId: Int,
        isLearned: Boolean
    ): Single<Boolean> {
        // The learned flag is written first, then all pages flagged as learned are loaded for this
        // content and user.
        return jungleBookPageEntityDao.updateLearnedStatus(
            contentId = contentId,
            userId = userId,
            pageId = pageId,
            isLearned = isLearned
        ).andThen(
            jungleBookPageEntityDao.getCountPagesWithLearningStatus(
                contentId = contentId,
                userId = userId,
                isLearned = true
            )
        ).map {
            // Every page counts as learned when the number of learned rows equals the first row's
            // networkPagesTotalCount. For example, 5 rows with a total of 5 gives true, and 4 rows
            // gives false. This relies on all rows sharing the same total.
            if (it.isNotEmpty()) {
                it.size == it[0].page.networkPagesTotalCount
            } else {
                false
            }
        }
    }

    override fun updateLearningStatus(
        contentId: Long,
        userId: Int,
        listOfPageIdAndIsLearned: List<Pair<Int, Boolean>>
    ): Completable {
        // The updates run sequentially in list order. An empty list completes at once.
        return Observable.fromIterable(listOfPageIdAndIsLearned)
            .concatMapCompletable { pageIdAndIsLearned ->
                jungleBookPageEntityDao.updateLearnedStatus(
                    contentId = contentId,
                    userId = userId,
                    pageId = pageIdAndIsLearned.first,
                    isLearned = pageIdAndIsLearned.second
                )
            }
    }

    /**
     * Every page is copied with isLearned set to false and written back in one batch. If the Maybe
     * is empty, toList yields an empty list, and updateJungleBooks still receives it.
     */
    override fun setLearnedStatusNewForJungleBookPages(contentId: Long, userId: Int): Completable {
        return getAllPagesByContentId(contentId, userId)
            .toObservable()
            .flatMapIterable { it }
            .map { it.copy(isLearned = false) }
            .toList()
            .flatMapCompletable {
                updateJungleBooks(it)
            }
    }

    private fun getAllPagesByContentId(contentId: Long, userId: Int): Maybe<List<JungleBookPageEntity>> {
        return jungleBookPageEntityDao.getAllPagesByContentId(contentId, userId)
    }

    private fun updateJungleBooks(pages: List<JungleBookPageEntity>): Completable {
        return jungleBookPageEntityDao.updateJungleBooks(pages)
    }

}
