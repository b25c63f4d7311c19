package com.quavolio.next.domain.redirect.use_case

import android.net.Uri
import com.quavolio.next.data.source.memory.NextMemoryCache
import javax.inject.Inject

/**
 * True while a deep link saved from a push still waits to be opened.
 */
class CheckIsRedirectInProgressUseCase @Inject constructor(
    private val memoryCache: NextMemoryCache
) {
    operator fun invoke(): Boolean =
        (memoryCache.get(RECEIVED_DEEP_LINK_KEY) as? Uri)?.let { it != Uri.EMPTY } ?: false
}
