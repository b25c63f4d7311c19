/*
 * Implements the settings contract by handing the auto-play sound flag straight to the app
 * preferences repository.
 */
package com.quavolio.modules.features.settingsconfig.data

import com.quavolio.android.clean.repositories.IAppPreferencesRepository

class SettingsConfigRepository(private val prefRepository: IAppPreferencesRepository) : ISettingsConfigRepository {
    override fun setAutoPlaySoundEnable(isEnable: Boolean) {
        prefRepository.setAutoPlaySoundEnable(isEnable)
    }
}
