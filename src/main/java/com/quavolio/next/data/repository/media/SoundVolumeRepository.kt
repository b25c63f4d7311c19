package com.quavolio.next.data.repository.media

import kotlinx.coroutines.flow.Flow

/** Whether the sound of the app can be heard. */
interface SoundVolumeRepository {
    /** True while the media volume is above zero; emits again when the volume changes. */
    val isSoundEnabledFlow: Flow<Boolean>
}
