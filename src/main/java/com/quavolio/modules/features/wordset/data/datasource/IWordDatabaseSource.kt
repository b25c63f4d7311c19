/*
 * Defines the local dictionary cache: replacing all of it, merging new groups and their words into
 * it, and reading groups with words for a word set, starting after a given group name and bounded
 * by limit.
 */
package com.quavolio.modules.features.wordset.data.datasource

import com.quavolio.modules.features.wordset.data.WordsDictionaryOffset
import com.quavolio.modules.features.wordset.data.database.entity.WordGroupWithWordsEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Local cache of the user dictionary: date groups and their words.
 */
interface IWordDatabaseSource {
    fun removeAllWordsAndGroupsWithInsertNew(groups: List<WordGroupWithWordsEntity>): Completable
    fun addWordsAndOptionallyAddGroups(groups: List<WordGroupWithWordsEntity>): Completable
    fun getWordSetWordsGrouped(
        wordsetId: Long,
        offset: WordsDictionaryOffset?,
        groupName: String?,
        limit: Int
    ): Single<List<WordGroupWithWordsEntity>>
}
