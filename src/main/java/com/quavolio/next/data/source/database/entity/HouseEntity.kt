/*
 * Room row of the house table, keyed by a caller-supplied integer id, holding one house's display
 * text, price, flags, street number and its lists of house and situation levels.
 */
package com.quavolio.next.data.source.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.quavolio.next.core.model.city.HouseResult
import com.quavolio.next.data.source.database.converter.HouseConverter

/**
 * HouseConverter turns the two lists and the subscription type into column values, because Room
 * cannot store those types by itself; only img is renamed, to the image column.
 */
@Entity(tableName = "house")
@TypeConverters(HouseConverter::class)
data class HouseEntity(
    @PrimaryKey
    val id: Int,
    val backgroundImg: String?,
    val color: String?,
    val description: String?,
    val grammarSet: String?,
    val houseLevel: List<HouseResult.HouseLevel>,
    val houseSubsType: HouseResult.SubscriptionType,
    @ColumnInfo(name = "image")
    val img: String?,
    val isBuilt: Boolean,
    val price: Int,
    val situationLevels: List<HouseResult.SituationLevel>,
    val street: Int,
    val title: String?,
    val trainingVersion: Int,
    val uuId: String,
    val wordSet: String?,
    val kind: String?,
    val isOnboarding: Boolean
)
