/*
 * Keeps the dictionary's date groups and their words in the local database through three DAOs.
 * Replacing the cache deletes the words, then the groups, then merges the new data through
 * addWordsAndOptionallyAddGroups. Merging works through the groups in order; for each one it
 * inserts a row or updates the count of the row stored under that name, then inserts that group's
 * words. Reading turns a group name into a localId to start after and asks the group-with-words
 * DAO for the page.
 */
package com.quavolio.modules.features.wordset.data.datasource

import com.quavolio.modules.core.database.LeoDatabase
import com.quavolio.modules.features.wordset.data.WordsDictionaryOffset
import com.quavolio.modules.features.wordset.data.database.dao.WordEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupWithWordsEntityDao
import com.quavolio.modules.features.wordset.data.database.entity.WordGroupWithWordsEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class WordDatabaseSource(
    private val database: LeoDatabase,
    private val wordGroupWithWordsEntityDao: WordGroupWithWordsEntityDao,
    private val wordGroupEntityDao: WordGroupEntityDao,
    private val wordEntityDao: WordEntityDao
) : IWordDatabaseSource {

    /**
     * Each step starts only after the previous one completes, so words go before their groups, and
     * an error stops the chain before anything is added.
     */
    override fun removeAllWordsAndGroupsWithInsertNew(groups: List<WordGroupWithWordsEntity>): Completable =
        wordEntityDao.deleteAllWords()
            .andThen(wordGroupEntityDao.deleteAllGroups())
            .andThen(addWordsAndOptionallyAddGroups(groups))

    /**
     * A group already stored under the same name keeps its row and gets the new count; its words
     * are added to it.
     */
    override fun addWordsAndOptionallyAddGroups(groups: List<WordGroupWithWordsEntity>): Completable =
        Observable.fromIterable(groups).concatMapCompletable { group ->
            val groupEntity = group.wordGroupEntity
            // concatMapCompletable handles groups strictly one after another, so a name listed
            // twice finds the row its first entry inserted and is updated instead. The copy with
            // localId null lets the database assign the id.
            wordGroupEntityDao.getGroupByName(groupEntity.groupName)
                .isEmpty
                .flatMapCompletable { isNew ->
                    if (isNew) wordGroupEntityDao.insertGroup(groupEntity.copy(localId = null))
                    else wordGroupEntityDao.updateGroupWordsCount(groupEntity.groupName, groupEntity.groupWordsCount)
                }
                .andThen(wordEntityDao.insertWords(group.listOfWords))
        }

    /**
     * The cache keeps whole groups, so a page starts with the group after [groupName]; no group
     * name (or the first-load name "start") reads from the first group.
     */
    override fun getWordSetWordsGrouped(
        wordsetId: Long,
        offset: WordsDictionaryOffset?,
        groupName: String?,
        limit: Int
    ): Single<List<WordGroupWithWordsEntity>> {
        // Example: a groupName "May" stored with localId 7 reads the groups after 7. A name that
        // is not stored, or a stored row with a null localId, falls back to 0, the same as a first
        // load.
        val afterLocalId = if (groupName == null || groupName == FIRST_GROUP) {
            Single.just(0L)
        } else {
            wordGroupEntityDao.getGroupByName(groupName).map { it.localId ?: 0L }.toSingle(0L)
        }
        return afterLocalId.flatMap { wordGroupWithWordsEntityDao.getGroupsWithWords(it, limit) }
    }

    private companion object {
        const val FIRST_GROUP = "start"
    }
}
