package com.quavolio.modules.features.user_profile.data

import android.content.Context
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.modules.core.api.UserProfileApi

class VoiceSettingsRepository(
    private val context: Context,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val userProfileApi: UserProfileApi,
) : IVoiceSettingsRepository
