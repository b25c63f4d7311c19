package com.quavolio.next.data.repository.media

import android.content.Context

class SoundVolumeRepositoryImpl(
    private val context: Context,
) : SoundVolumeRepository
