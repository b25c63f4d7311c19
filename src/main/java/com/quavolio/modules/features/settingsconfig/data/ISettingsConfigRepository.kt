/*
 * Declares one write: turning automatic sound playback on or off.
 */
package com.quavolio.modules.features.settingsconfig.data

interface ISettingsConfigRepository {
    fun setAutoPlaySoundEnable(isEnable: Boolean)
}
