package com.quavolio.next.domain.media

import com.quavolio.next.common.domain.Result
import com.quavolio.next.data.repository.media.MediaFilesRepository
import java.io.File
import javax.inject.Inject

/** The sound file at [url], downloaded once and then read from the device. */
class GetSoundFileUseCase @Inject constructor(
    private val repository: MediaFilesRepository
) {
    suspend operator fun invoke(url: String): Result<File> = repository.get(url, forceCache = true)
}
