/*
 * Room DAO that keeps paywall rows per user. It replaces conflicting rows on insert, reads the
 * newest row for a user, and sets the has_been_shown flag for rows matching a paywall id.
 */
package com.quavolio.next.data.source.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavolio.next.data.source.database.entity.PaywallEntity

@Dao
interface PaywallDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(paywall: PaywallEntity)

    /** The user's latest stored paywall. */
    @Query("SELECT * FROM paywall WHERE user_id = :userId ORDER BY local_id DESC LIMIT 1")
    suspend fun getByUserId(userId: String): PaywallEntity?

    @Query("UPDATE paywall SET has_been_shown = :hasBeenShown WHERE id = :id")
    suspend fun updateHasBeenShown(id: String, hasBeenShown: Boolean)
}
