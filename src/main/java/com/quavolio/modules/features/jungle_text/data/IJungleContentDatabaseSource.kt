/*
 * Declares the store for downloaded content items. It covers counting, paged and unpaged title
 * searches with an optional level filter, lookup by id, a learning-status update, removal and
 * insert-if-absent. Every call is scoped by a user id and a nullable target language. Reads return
 * a Single list, or a Maybe for one item, and writes return a Completable.
 */
package com.quavolio.modules.features.jungle_text.data

import com.quavolio.android.clean.models.JungleModel
import com.quavolio.modules.features.jungle_text.data.datasource.JungleContentItemEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Downloaded content items of one user and target language (rows without a language belong to
 * every language).
 */
interface IJungleContentDatabaseSource {
    fun getTotalContentItemCountInOldOrNewDatabase(userId: Int, targetLanguage: String?): Single<Int>
    /**
     * offsetId names the last item already shown and perPage caps how many follow it; the two
     * search methods below return every match without paging.
     */
    fun getContentItemsWithMigrateOldDatabaseIfExists(
        searchTitle: String, offsetId: String?, perPage: Int, userId: Int, targetLanguage: String?
    ): Single<List<JungleContentItemEntity>>
    fun getFilteredContentItemsWithMigrateOldDatabaseIfExists(
        searchTitle: String, level: Int, offsetId: String?, perPage: Int, userId: Int, targetLanguage: String?
    ): Single<List<JungleContentItemEntity>>
    fun getContentItemsSearchedByQueryWithMigrateOldDatabaseIfExists(
        searchTitle: String, userId: Int, targetLanguage: String?
    ): Single<List<JungleContentItemEntity>>
    fun getFilteredContentItemsSearchedByQueryWithMigrateOldDatabaseIfExists(
        level: Int, searchTitle: String, userId: Int, targetLanguage: String?
    ): Single<List<JungleContentItemEntity>>
    /**
     * Completes empty when no item with this id is stored for the user and language.
     */
    fun getContentItemById(contentId: Int, userId: Int, targetLanguage: String?): Maybe<JungleContentItemEntity>
    fun updateContentItemLearningMaterialStatus(contentId: Int, learningStatus: Int, userId: Int, targetLanguage: String?): Completable
    fun removeContentItem(contentId: Int, userId: Int, targetLanguage: String?): Completable
    /**
     * Completes without writing when an item with the same id is already stored for this user and
     * language.
     */
    fun addContentItemWithLevelIfNotExistsSameId(
        contentItem: JungleModel.ContentItem.Item, contentItemLevelId: Int, userId: Int, targetLanguage: String?
    ): Completable
}
