package com.quavolio.modules.features.jungle_text.data.datasource

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.quavolio.modules.core.database.JungleContentEntityTable
import com.quavolio.modules.core.database.JungleContentTagTable

/**
 * Each row holds one tag title for one content item. Tags follow the parent's content id on update
 * and are deleted with it. The index keeps those cascade lookups from scanning the whole table.
 */
@Entity(
    tableName = JungleContentTagTable.TABLE_NAME,
    indices = [Index(value = [JungleContentTagTable.ColumnName.CONTENT_ID])],
    foreignKeys = [
        ForeignKey(
            entity = JungleContentItemEntity::class,
            parentColumns = [JungleContentEntityTable.ColumnName.CONTENT_ID],
            childColumns = [JungleContentTagTable.ColumnName.CONTENT_ID],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class JungleContentTagEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = JungleContentTagTable.ColumnName.CONTENT_ID)
    var contentId: Long?,

    @ColumnInfo(name = JungleContentEntityTable.ColumnName.CONTENT_ID)
    var networkId: Int,

    @ColumnInfo(name = JungleContentTagTable.ColumnName.TAG_TITLE)
    var tagTitle: String
)
