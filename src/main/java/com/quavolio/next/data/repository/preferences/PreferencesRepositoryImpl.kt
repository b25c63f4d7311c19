/*
 * Keeps two boolean flags in a Preferences DataStore and exposes each as a flow that emits again
 * whenever the store changes. The city-map flag is only ever written as true, so once
 * updateCityMainShowStatus has run, the first-time flow stays false.
 */
package com.quavolio.next.data.repository.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PreferencesRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
) : PreferencesRepository {

    /**
     * An unset key counts as not shown, so a fresh install emits true.
     */
    override fun isCityMainShowFirstTime(): Flow<Boolean> =
        dataStore.data.map { it[CITY_MAIN_SHOWN] != true }

    override suspend fun updateCityMainShowStatus() {
        dataStore.edit { it[CITY_MAIN_SHOWN] = true }
    }

    override fun isDebugTrainingSkipModeEnable(): Flow<Boolean> =
        dataStore.data.map { it[DEBUG_TRAINING_SKIP_MODE] ?: false }

    private companion object {
        /**
         * These strings are the keys saved on disk, so renaming one loses the stored value.
         */
        val CITY_MAIN_SHOWN = booleanPreferencesKey("CITY_MAIN_SHOWN")
        val DEBUG_TRAINING_SKIP_MODE = booleanPreferencesKey("DEBUG_TRAINING_SKIP_MODE")
    }
}
