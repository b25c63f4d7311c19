/*
 * Room row of taskTable: one dashboard task as stored, with several properties mapped to shorter
 * column names such as pic, title and url.
 */
package com.quavolio.modules.features.dashboard.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is the primary key, so a REPLACE insert with the same id overwrites the row; isActive is an
 * integer that the repository treats as active when non-zero.
 */
@Entity(tableName = "taskTable")
data class DashboardTaskEntity(
    @PrimaryKey val id: Int,
    val column: Int,
    val isActive: Int,
    @ColumnInfo(name = "pic") val imgUrl: String?,
    val isPremium: Boolean,
    val progress: Int,
    val type: String?,
    val testCategory: String?,
    @ColumnInfo(name = "title") val taskTitle: String?,
    @ColumnInfo(name = "name") val taskName: String?,
    @ColumnInfo(name = "subtitle") val taskSubTitle: String?,
    val description: String?,
    @ColumnInfo(name = "url") val taskUrl: String?,
    val trainingTag: String?,
    val trainingId: Int?,
    val isNotEnoughMeatballs: Int,
    val isEmptySet: Int,
    val globalSetId: Long?,
    val wordSetId: Long?,
    val trainSetId: Long?,
    val trainTextId: Long?,
    val metaData: String?,
    val offerBannerUrl: String?,
    val bannerId: Int?,
)
