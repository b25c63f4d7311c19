/*
 * Maps one word set to a row of the Room table "wordsets", storing its network id, display fields
 * and word counts together with the page and source it was saved under.
 */
package com.quavolio.modules.features.wordset.data.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The composite index covers lookups that filter by pageNumber and then by source. It is not
 * unique, so many sets can share one page and source.
 */
@Entity(
    tableName = "wordsets",
    indices = [Index(value = ["pageNumber", "source"])]
)
data class WordSetUserEntity (
    @PrimaryKey(autoGenerate = true)
    var localId: Long? = null,
    var networkId: Long, //Wordset ID from network
    val areaId: Long,
    var areaName: String?,
    var category: String?,
    var countWords: Int,
    var countWordsLearned: Int,
    var name: String, //translation
    var picture: String?,
    var contentType: String?,
    val status: String,
    var source: String, //"MY" "RECOMMENDATION"
    var pageNumber: Int = 1,
    var globalId: Long? = null,
    var backgroundColor: String?,
    var cardType: String?
)
