package com.quavolio.modules.features.user_profile.data

import android.content.Context
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.features.user_profile.presentation.view.dto.VoiceOverModel
import io.reactivex.Completable
import io.reactivex.Single

class VoiceSettingsRepository(
    private val context: Context,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val userProfileApi: UserProfileApi,
) : IVoiceSettingsRepository {

    /**
     * The voices the server offers. Each is shown by its name and sample, the string
     * "voice_over_<name>" and the raw sound of the same name; a voice the app has no resources for
     * is left out.
     */
    override fun getVoiceSettings(): Single<List<VoiceOverModel>> =
        userProfileApi.getVoiceSettings().map { response ->
            response.voices.orEmpty().mapNotNull { voice ->
                val key = "voice_over_${voice.name ?: return@mapNotNull null}"
                val nameRes = context.resources.getIdentifier(key, "string", context.packageName)
                val soundRes = context.resources.getIdentifier(key, "raw", context.packageName)
                if (nameRes == 0 || soundRes == 0) null
                else VoiceOverModel(voice.id, nameRes, soundRes, voice.isSelected)
            }
        }

    override fun saveSelectedVoice(voice: VoiceOverModel): Completable =
        userProfileApi.setVoiceSettings(voice.id)
}
