/*
 * Abstract Room database declaring DAOs for jungle book pages, words added from books and content
 * items. Its concrete class also creates meta-data and tag tables, which have no accessor here.
 */
package com.quavolio.modules.core.database

import androidx.room.RoomDatabase
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookPageEntityDao
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookWordEntityDao
import com.quavolio.modules.features.jungle_text.data.dao.JungleContentItemEntityDao

/**
 * The second Room database, holding the downloaded jungle materials.
 */
abstract class LeoMigratableDatabase : RoomDatabase() {
    abstract fun jungleBookPageEntityDao(): JungleBookPageEntityDao
    abstract fun jungleBookWordEntityDao(): JungleBookWordEntityDao
    abstract fun jungleContentItemEntityDao(): JungleContentItemEntityDao
}
