/*
 * Serves downloaded content items through the Room DAO, scoped by user id and target language. The
 * paged searches ask the DAO for every item matching the title, and the level in the filtered
 * variant, then cut one page out of that list in memory with pageAfter. The unpaged searches
 * return the DAO's list as it is. The status update and the insert first look the item up by its
 * network id, so an update only touches stored items and an insert is skipped when the id is
 * already present. Removal discards the DAO's result and only signals completion.
 */
package com.quavolio.modules.features.jungle_text.data

import android.content.Context
import com.quavolio.android.clean.models.JungleModel
import com.quavolio.android.content.LeoDbHelper
import com.quavolio.modules.features.jungle_text.data.dao.JungleContentItemEntityDao
import com.quavolio.modules.features.jungle_text.data.datasource.JungleContentItemEntity
import com.quavolio.modules.features.jungle_text.data.mappers.JungleContentItemEntityMapper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Reads and writes downloaded content items in LeoMigratableDatabase. Paging follows the offset
 * the list mappers hand out: the network id of the last item shown; the next page starts after it.
 */
class JungleContentDatabaseSource(
    private val context: Context,
    private val leoDatabase: LeoDbHelper,
    private val mapper: JungleContentItemEntityMapper,
    private val jungleContentItemEntityDao: JungleContentItemEntityDao
) : IJungleContentDatabaseSource {

    /**
     * The DAO's count is converted with toInt() to give the Single<Int> the interface promises.
     */
    override fun getTotalContentItemCountInOldOrNewDatabase(userId: Int, targetLanguage: String?): Single<Int> =
        jungleContentItemEntityDao.getTotalContentItemsCount(userId, targetLanguage).map { it.toInt() }

    /**
     * Each page loads the full matching list and then slices it, so the order of pages is the
     * DAO's order and every page request costs a full query.
     */
    override fun getContentItemsWithMigrateOldDatabaseIfExists(
        searchTitle: String, offsetId: String?, perPage: Int, userId: Int, targetLanguage: String?
    ): Single<List<JungleContentItemEntity>> =
        jungleContentItemEntityDao.getAllContentItemsContainsSearchQuery(searchTitle, userId, targetLanguage)
            .map { pageAfter(it, offsetId, perPage) }

    override fun getFilteredContentItemsWithMigrateOldDatabaseIfExists(
        searchTitle: String, level: Int, offsetId: String?, perPage: Int, userId: Int, targetLanguage: String?
    ): Single<List<JungleContentItemEntity>> =
        jungleContentItemEntityDao.getAllContentItemsContainsSearchQueryWithLevel(level, searchTitle, userId, targetLanguage)
            .map { pageAfter(it, offsetId, perPage) }

    /**
     * No paging here: the DAO's full match list is emitted unchanged.
     */
    override fun getContentItemsSearchedByQueryWithMigrateOldDatabaseIfExists(
        searchTitle: String, userId: Int, targetLanguage: String?
    ): Single<List<JungleContentItemEntity>> =
        jungleContentItemEntityDao.getAllContentItemsContainsSearchQuery(searchTitle, userId, targetLanguage)

    override fun getFilteredContentItemsSearchedByQueryWithMigrateOldDatabaseIfExists(
        level: Int, searchTitle: String, userId: Int, targetLanguage: String?
    ): Single<List<JungleContentItemEntity>> =
        jungleContentItemEntityDao.getAllContentItemsContainsSearchQueryWithLevel(level, searchTitle, userId, targetLanguage)

    override fun getContentItemById(contentId: Int, userId: Int, targetLanguage: String?): Maybe<JungleContentItemEntity> =
        jungleContentItemEntityDao.getContentItemByNetworkId(contentId, userId, targetLanguage)

    /**
     * Does nothing when the item is not downloaded.
     */
    override fun updateContentItemLearningMaterialStatus(
        contentId: Int, learningStatus: Int, userId: Int, targetLanguage: String?
    ): Completable =
        getContentItemById(contentId, userId, targetLanguage)
            .flatMapCompletable {
                // copy keeps every other field of the stored row and replaces only learningStatus
                // before the DAO writes it.
                jungleContentItemEntityDao.updateContentItemLearningMaterialStatus(it.copy(learningStatus = learningStatus))
            }

    override fun removeContentItem(contentId: Int, userId: Int, targetLanguage: String?): Completable =
        jungleContentItemEntityDao.deleteContentItemByNetworkId(contentId, userId, targetLanguage).ignoreElement()

    /**
     * isEmpty maps the lookup to true when nothing is stored under that id. For example, an absent
     * id 17 leads to the mapped entity being inserted, while a present id 17 completes without
     * writing. The check and the insert are two separate DAO calls.
     */
    override fun addContentItemWithLevelIfNotExistsSameId(
        contentItem: JungleModel.ContentItem.Item, contentItemLevelId: Int, userId: Int, targetLanguage: String?
    ): Completable =
        getContentItemById(contentItem.id, userId, targetLanguage)
            .isEmpty
            .flatMapCompletable { notStored ->
                if (notStored) {
                    // The level id, user id and language go to the mapper together with the item
                    // to build the single new row.
                    jungleContentItemEntityDao.addContentItems(
                        listOf(mapper.mapToEntity(contentItem, contentItemLevelId, userId, targetLanguage))
                    )
                } else {
                    Completable.complete()
                }
            }

    /**
     * Trace: items with network ids [5, 9, 12, 20], offsetId "9", perPage 2. The index of 9 is 1,
     * dropping 2 leaves [12, 20], and take(2) returns both. A perPage of 0 gives an empty page,
     * and a negative one makes take throw.
     */
    private fun pageAfter(items: List<JungleContentItemEntity>, offsetId: String?, perPage: Int): List<JungleContentItemEntity> {
        // A null offset, or one that does not parse as an Int, starts from the top and returns the
        // first perPage items.
        val lastShownId = offsetId?.toIntOrNull() ?: return items.take(perPage)
        val lastShownIndex = items.indexOfFirst { it.networkId == lastShownId }
        // An offset that is no longer among the items (removed meanwhile) ends the list.
        if (lastShownIndex < 0) return emptyList()
        // Matching is by networkId using indexOfFirst, so if an id occurs twice the page starts
        // after its first occurrence.
        return items.drop(lastShownIndex + 1).take(perPage)
    }
}
