package com.quavolio.modules.features.jungle_text.data.datasource

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Votes and favourite flag of one downloaded book for one user; a null id lets Room generate it.
 */
@Entity(tableName = "jungle_book_meta_data")
data class JungleBookMetaDataEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,

    var contentId: Long,

    var userId: Int,

    var userVote: Int,

    var isFavorite: Int,

    var usersVoteCount: Int,
)
