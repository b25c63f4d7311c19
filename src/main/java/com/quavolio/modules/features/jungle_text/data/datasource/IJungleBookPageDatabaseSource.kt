/*
 * Declares the local store the reader works against. It holds a content item's downloaded pages,
 * each with its added words and addressed by content id and user id, plus per-user metadata such
 * as votes and the favourite flag, and tags. Lookups return Single or Maybe and changes return
 * Completable, while the metadata updates return the row as it stands after the change.
 */
package com.quavolio.modules.features.jungle_text.data.datasource

import com.quavolio.modules.features.jungle_text.data.response.GetParsedTextContentResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room store of downloaded book pages, added words, metadata and tags.
 */
interface IJungleBookPageDatabaseSource {
    fun getJungleBookPageWithUpdateLastViewedParam(contentId: Long, userId: Int, pageId: Int, newLastViewTime: Long): Single<JungleBookPageWithAddedWordsEntity>
    fun getLastViewedJungleBookPageWithUpdateLastViewedParam(contentId: Long, userId: Int, newLastViewTime: Long): Single<JungleBookPageWithAddedWordsEntity>
    fun insertNewBookPagesWithSameContentId(pageWithWords: JungleBookPageWithAddedWordsEntity): Completable
    fun hasAllPagesLoadedForContentId(contentId: Long, userId: Int): Single<Boolean>
    fun addOrReplaceJungleBookPage(pageWithAddedWords: JungleBookPageWithAddedWordsEntity): Completable
    fun removeAllJungleBookWordsWithWordId(wordId: Long): Completable
    fun removeContentMetaDataAndInsertNew(contentId: Long, userId: Int, response: GetParsedTextContentResponse): Completable
    fun removeAllJungleBookPagesWithContentMetadata(contentId: Long, userId: Int): Completable
    fun getContentMetaData(contentId: Long, userId: Int): Single<JungleBookMetaDataEntity>
    /**
     * Maybe rather than Single: it can finish without a value, which lets a caller tell that no
     * page of the content is stored.
     */
    fun getMaxLoadedJungleBookPageNumIfExists(contentId: Long, userId: Int): Maybe<Int>
    fun getListTags(contentId: Long): Single<List<JungleContentTagEntity>>
    fun updateContentMetaDataUserVote(contentId: Long, userId: Int, userVote: Int, usersVoteCount: Int): Single<JungleBookMetaDataEntity>
    fun updateContentMetaDataFavorite(contentId: Long, userId: Int, isFavorite: Int): Single<JungleBookMetaDataEntity>
    fun checkNotHaveFullyLoadedBooks(contentId: Long, userId: Int): Single<Boolean>
    fun updateLearningStatusAndCheckAllPagesLearned(contentId: Long, userId: Int, pageId: Int, isLearned: Boolean): Single<Boolean>
    /**
     * Takes pairs of page number and learned flag, the shape that
     * mapUpdateContentResponseToListOfPagesAndLearningStatuses produces from a server reply.
     */
    fun updateLearningStatus(contentId: Long, userId: Int, listOfPageIdAndIsLearned: List<Pair<Int, Boolean>>): Completable
    fun setLearnedStatusNewForJungleBookPages(contentId: Long, userId: Int): Completable
}

