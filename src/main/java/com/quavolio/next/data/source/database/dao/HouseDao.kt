/*
 * Room DAO over the house table that pairs one-shot and Flow reads with single, bulk and
 * whole-table writes. refresh chains dropAll and insertAll so that the stored set of houses is
 * swapped as a whole.
 */
package com.quavolio.next.data.source.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quavolio.next.data.source.database.entity.HouseEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HouseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(house: HouseEntity)

    /**
     * Rows that conflict with an incoming house are replaced, so inserting an existing house
     * overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(houses: List<HouseEntity>)

    @Delete
    suspend fun deleteHouse(house: HouseEntity)

    @Update
    suspend fun updateHouse(house: HouseEntity)

    /**
     * Replaces the stored houses with the given ones, in one transaction.
     */
    @Transaction
    suspend fun refresh(houses: List<HouseEntity>) {
        // dropAll runs first so that houses missing from the new list disappear. Both steps share
        // the transaction, so if insertAll throws, the delete is rolled back and the old rows
        // stay.
        dropAll()
        insertAll(houses)
    }

    /**
     * Emits the full list again after each change to the house table. An empty table gives an
     * empty list.
     */
    @Query("SELECT * FROM house")
    fun getAllHousesFlow(): Flow<List<HouseEntity>>

    /**
     * Emits null while no row has this id, and emits null again after that row is deleted.
     */
    @Query("SELECT * FROM house WHERE id = :id")
    fun observeHouseById(id: Int): Flow<HouseEntity?>

    @Query("SELECT * FROM house WHERE id = :id")
    suspend fun getHouseById(id: Int): HouseEntity?

    @Query("SELECT * FROM house")
    suspend fun getAllHouses(): List<HouseEntity>

    /**
     * isOnboarding = 1 matches a true Boolean, which Room stores as 1. If several rows of the kind
     * match, only the first row returned is used.
     */
    @Query("SELECT * FROM house WHERE (kind = :kind AND isOnboarding = 1) ")
    suspend fun getOnboardingHouse(kind: String): HouseEntity?

    @Query("DELETE FROM house WHERE id IN (:ids)")
    suspend fun deleteAllByIds(ids: List<Int>)

    /**
     * Also used by refresh. Called alone, it leaves the table empty until the next insert.
     */
    @Query("DELETE FROM house")
    suspend fun dropAll()
}
