/*
 * Defines the Room table for word training selections: one row per selected word, with its
 * translation, context, media links, level, interest, source and selection status. The column
 * names come from the nested schema object, so the annotations and any code that builds queries
 * share one set of strings. The nested enum holds the three selection states kept in the status
 * column.
 */
package com.quavolio.next.data.source.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavolio.next.data.source.database.entity.WordTrainingSelectionEntity.WordTrainingSelectionSchema

/**
 * The primary key is localId, not id. No unique index is declared here, so two rows may hold the
 * same id in this table.
 */
@Entity(tableName = WordTrainingSelectionSchema.TABLE_NAME)
data class WordTrainingSelectionEntity(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_LOCAL_ID)
        var localId: Long? = null,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_ID)
        val id: Long,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_WORD)
        val word: String,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_DESCRIPTION)
        val description: String? = null,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_TRANSLATE)
        val translate: String,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_CONTEXT)
        val context: String,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_CONTEXT_TRANSLATE)
        val contextTranslate: String?,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_TRANSCRIPTION)
        val transcript: String?,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_IMAGE_URL)
        val imageUrl: String?,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_SOUND_URL)
        val soundUrl: String?,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_PART_OF_SPEECH)
        val partOfSpeech: String?,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_TOPIC)
        val topic: String?,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_SUBTOPIC)
        val subtopic: String?,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_WORD_STATUS)
        val wordStatus: WordEntityStatus?,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_LEVEL_ID)
        val levelId: Long,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_STATUS)
        val status: WordTrainingSelectionStatus,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_SOURCE)
        var source: WordEntitySource,
        @ColumnInfo(name = WordTrainingSelectionSchema.COLUMN_INTEREST_ID)
        var interestId: Long
) {

    // Changing any constant here renames a column or the table in the database schema, so rows
    // written under the old name need a migration to be read.
    object WordTrainingSelectionSchema {
        const val TABLE_NAME = "word_training_selection"

        const val COLUMN_LOCAL_ID = "local_id"
        const val COLUMN_ID = "id"
        const val COLUMN_WORD = "word"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_TRANSLATE = "translate"
        const val COLUMN_CONTEXT = "context"
        const val COLUMN_CONTEXT_TRANSLATE = "context_translate"
        const val COLUMN_TRANSCRIPTION = "transcription"
        /**
         * These three columns use camelCase while most others use snake_case. Keep each string
         * exactly as it is, because it is the stored column name.
         */
        const val COLUMN_IMAGE_URL = "imageUrl"
        const val COLUMN_SOUND_URL = "soundUrl"
        const val COLUMN_PART_OF_SPEECH = "partOfSpeech"
        const val COLUMN_TOPIC = "topic"
        const val COLUMN_SUBTOPIC = "subtopic"
        const val COLUMN_WORD_STATUS = "word_status"
        const val COLUMN_LEVEL_ID = "level_id"
        const val COLUMN_STATUS = "status"
        const val COLUMN_SOURCE = "source"
        const val COLUMN_INTEREST_ID = "interest_id"
    }

    // Each row's status column holds one of these three values. It has no default in the entity
    // constructor, so every row must be given one.
    enum class WordTrainingSelectionStatus {

        KNOW,
        PICKED,
        NOT_DEFINED
    }
}
