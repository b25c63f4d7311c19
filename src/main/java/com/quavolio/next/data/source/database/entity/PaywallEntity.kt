package com.quavolio.next.data.source.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One timed paywall offer of a user; the timestamps are epoch milliseconds.
 */
@Entity(tableName = "paywall", indices = [Index(value = ["local_id"], unique = true)])
data class PaywallEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "local_id")
    var localId: Long? = null,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "user_id")
    val userId: String,
    @ColumnInfo(name = "paywall_name")
    val paywallName: String,
    @ColumnInfo(name = "expire_timestamp")
    val expireTimestamp: Long,
    @ColumnInfo(name = "init_timestamp")
    val initTimestamp: Long,
    @ColumnInfo(name = "has_been_shown")
    val hasBeenShown: Boolean
)
