/*
 * Describes one content item as a Room table row, with every column name taken from
 * JungleContentEntityTable so that queries and this class use the same names.
 */
package com.quavolio.modules.features.jungle_text.data.datasource

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavolio.modules.core.database.JungleContentEntityTable

/**
 * The table name comes from the same constant holder, so changing it there renames the table for
 * both the entity and any query that uses the constant.
 */
@Entity(
    tableName = JungleContentEntityTable.TABLE_NAME
)
/**
 * localId is null on new rows so that Room assigns the key on insert. networkId fills the
 * CONTENT_ID column that the studied-material table's cascading foreign key points to.
 * targetLanguage is nullable but has no default, so callers must pass it, just like format, rate,
 * the counts, level and userCreatedId.
 */
data class JungleContentItemEntity(

    @PrimaryKey(autoGenerate = true)
    val localId: Long? = null,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.CONTENT_NAME)
    val contentName: String? = null,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.PIC_URL)
    val picUrl: String? = null,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.LEARNING_STATUS)
    val learningStatus: Int? = null,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.CONTENT_ID)
    val networkId: Int,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.TITLE)
    val title: String? = null,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.IMAGE_PREVIEW_URL)
    val categoryImageUrl: String? = null,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.CREATION_DATE)
    val creationDate: String? = null,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.FORMAT)
    val format: Int,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.RATE)
    val rate: Double,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.PAGES_COUNT)
    val pageCount: Int,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.ITEMS_COUNT)
    val itemsCount: Int,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.LEVEL)
    val level: Int,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.USER_CREATED_ID)
    val userCreatedId: Int,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.TARGET_LANGUAGE)
    val targetLanguage: String?
)
