package com.quavolio.next.data.repository.media

import com.quavolio.next.common.domain.Result
import java.io.File

/** Media files (sounds, images) downloaded once and kept on the device. */
interface MediaFilesRepository {
    /**
     * The local copy of [url]. With [forceCache] a copy already on the device is returned as is;
     * without it the file is downloaded again, and the old copy serves only if that fails.
     */
    suspend fun get(url: String, forceCache: Boolean = false): Result<File>
}
