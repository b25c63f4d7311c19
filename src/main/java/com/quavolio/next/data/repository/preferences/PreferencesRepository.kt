package com.quavolio.next.data.repository.preferences

import kotlinx.coroutines.flow.Flow

/**
 * Flags of the next screens kept on the device.
 */
interface PreferencesRepository {
    /** True until updateCityMainShowStatus() is called once. */
    fun isCityMainShowFirstTime(): Flow<Boolean>

    /** Marks the city map as shown. */
    suspend fun updateCityMainShowStatus()

    /** Whether trainings may be skipped through (a debug setting); false when never set. */
    fun isDebugTrainingSkipModeEnable(): Flow<Boolean>
}
