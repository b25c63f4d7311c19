/*
 * Stores one word added to a page, with its text, translation, transcription, sound URL and an
 * integer learning status.
 */
package com.quavolio.modules.features.jungle_text.data.datasource

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The pageLocalId index serves the lookup of a page's words; a null pageLocalId leaves the word
 * attached to no page.
 */
@Entity(tableName = "jungle_book_added_words", indices = [Index(value = ["pageLocalId"])])
data class JungleBookWordEntity(
    @PrimaryKey(autoGenerate = true)
    var localId: Long? = null,

    var wordId: Long,

    var soundUrl: String,

    var transcription: String,

    var learningStatus: Int,

    var translationText: String,

    var wordText: String,

    var pageLocalId: Long? = null,
)
