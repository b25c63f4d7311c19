/*
 * Room row of the words table: one word with its translation, example context, optional
 * transcript, media and topic tags, plus its language, an optional learning status and its origin.
 */
package com.quavolio.next.data.source.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "words", indices = [Index(value = ["id"], unique = true)])
data class WordEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "local_id")
    var localId: Long? = null,
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "word")
    val word: String,
    @ColumnInfo(name = "translate")
    val translate: String,
    @ColumnInfo(name = "context")
    val context: String,
    @ColumnInfo(name = "context_translate")
    val contextTranslate: String?,
    @ColumnInfo(name = "transcript")
    val transcript: String?,
    @ColumnInfo(name = "part_of_speech")
    val partOfSpeech: String?,
    @ColumnInfo(name = "topic")
    val topic: String?,
    @ColumnInfo(name = "subtopic")
    val subtopic: String?,
    @ColumnInfo(name = "language")
    val language: String,
    @ColumnInfo(name = "status")
    val status: WordEntityStatus?,
    @ColumnInfo(name = "image")
    val image: String?,
    @ColumnInfo(name = "sound")
    val sound: String?,
    @ColumnInfo(name = "source")
    val source: WordEntitySource
)
