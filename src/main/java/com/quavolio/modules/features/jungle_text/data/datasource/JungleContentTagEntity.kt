package com.quavolio.modules.features.jungle_text.data.datasource

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.quavolio.modules.core.database.JungleContentEntityTable
import com.quavolio.modules.core.database.JungleContentTagTable

/**
 * Each row holds one tag title for one content item. The index serves the lookups by content id.
 * No foreign key: the parent's network_id is not unique (one row per user and language), which
 * SQLite rejects as a parent key.
 */
@Entity(
    tableName = JungleContentTagTable.TABLE_NAME,
    indices = [Index(value = [JungleContentTagTable.ColumnName.CONTENT_ID])]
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
