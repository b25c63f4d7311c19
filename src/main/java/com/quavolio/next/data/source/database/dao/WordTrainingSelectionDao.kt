/*
 * Room DAO for cached word-selection rows. Rows are written in bulk with replace-on-conflict,
 * their selection status is changed one word id at a time, and they are read back as all rows or
 * filtered by interest or by status. clearAll empties the table.
 */
package com.quavolio.next.data.source.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavolio.next.data.source.database.entity.WordTrainingSelectionEntity

@Dao
interface WordTrainingSelectionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveWords(words: List<WordTrainingSelectionEntity>)

    /**
     * Updates by the id column, not local_id, so every row with that id changes. An unknown id
     * changes nothing.
     */
    @Query("UPDATE word_training_selection SET status = :status WHERE id = :wordId")
    suspend fun saveWord(wordId: Long, status: WordTrainingSelectionEntity.WordTrainingSelectionStatus)

    @Query("SELECT * FROM word_training_selection")
    suspend fun getWords(): List<WordTrainingSelectionEntity>

    @Query("SELECT * FROM word_training_selection WHERE interest_id = :interestId")
    suspend fun getWordsByInterestId(interestId: Long): List<WordTrainingSelectionEntity>

    /**
     * The status is compared as its enum name text, so PICKED matches rows stored with the text
     * PICKED.
     */
    @Query("SELECT * FROM word_training_selection WHERE status = :status")
    suspend fun getWordsByStatus(status: WordTrainingSelectionEntity.WordTrainingSelectionStatus): List<WordTrainingSelectionEntity>

    @Query("DELETE FROM word_training_selection")
    suspend fun clearAll()
}
