/*
 * Contract for loading the voice list as a Single and saving a chosen voice as a Completable.
 */
package com.quavolio.modules.features.user_profile.data

import com.quavolio.modules.features.user_profile.presentation.view.dto.VoiceOverModel
import io.reactivex.Completable
import io.reactivex.Single

interface IVoiceSettingsRepository {
    fun getVoiceSettings(): Single<List<VoiceOverModel>>
    fun saveSelectedVoice(voice: VoiceOverModel): Completable
}
