/*
 * Records where the user stopped in a content item for each material type, tied to a content row
 * through a cascading foreign key.
 */
package com.quavolio.modules.features.jungle_text.data.datasource

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.quavolio.modules.core.database.JungleContentEntityTable
import com.quavolio.modules.core.database.JungleStudiedMaterialTable

/**
 * The composite key of content id and material type allows one row per pair. With CASCADE,
 * deleting the parent row or changing its CONTENT_ID value deletes or rewrites these child rows.
 */
@Entity(
    tableName = JungleStudiedMaterialTable.TABLE_NAME,
    indices = [Index(value = [JungleStudiedMaterialTable.ColumnName.CONTENT_ID])],
    foreignKeys = [
        ForeignKey(
            entity = JungleContentItemEntity::class,
            parentColumns = [JungleContentEntityTable.ColumnName.CONTENT_ID],
            childColumns = [JungleStudiedMaterialTable.ColumnName.CONTENT_ID],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    primaryKeys = [JungleStudiedMaterialTable.ColumnName.CONTENT_ID, JungleStudiedMaterialTable.ColumnName.MATERIAL_TYPE]
)
/**
 * lastViewedTime holds epoch milliseconds, because the repository fills it from Calendar time.
 * currentVideoTimeStamp stays 0 unless a playback position is given.
 */
data class JungleStudiedMaterialEntity(

    @ColumnInfo(name = JungleStudiedMaterialTable.ColumnName.CONTENT_ID)
    var contentId: Long,

    @ColumnInfo(name = JungleStudiedMaterialTable.ColumnName.MATERIAL_TYPE)
    var type: Int,

    @ColumnInfo(name = JungleStudiedMaterialTable.ColumnName.LAST_VIEWED_TIME)
    var lastViewedTime: Long,

    @ColumnInfo(name = JungleStudiedMaterialTable.ColumnName.CURRENT_VIDEO_TIME_STAMP)
    var currentVideoTimeStamp: Long = 0L
)
