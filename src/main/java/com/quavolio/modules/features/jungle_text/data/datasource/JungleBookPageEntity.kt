/*
 * Stores one page of text as a Room row, with a generated local key alongside a separate
 * contentId.
 */
package com.quavolio.modules.features.jungle_text.data.datasource

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * localId stays null until Room assigns it on insert, and the content property is stored under the
 * column name pageContent.
 */
@Entity(tableName = "jungle_book_page")
data class JungleBookPageEntity(
    @PrimaryKey(autoGenerate = true)
    var localId: Long? = null,

    var contentId: Long,

    @ColumnInfo(name = "pageContent")
    val content: String,

    val lastViewedTime: Long,

    val isLearned: Boolean,

    val networkPagesTotalCount: Int,

    var pageNumber: Int,

    val userCreatedId: Int,
)
