package com.quavolio.next.domain.media

import com.quavolio.next.data.repository.media.SoundVolumeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Whether sounds can be heard now and whenever the volume changes. */
class GetSoundVolumeListenerUseCase @Inject constructor(
    private val soundVolumeRepository: SoundVolumeRepository
) {
    operator fun invoke(): Flow<Boolean> = soundVolumeRepository.isSoundEnabledFlow
}
