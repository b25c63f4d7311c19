package com.quavolio.next.domain.redirect.use_case

import android.net.Uri
import com.quavolio.next.data.source.memory.NextMemoryCache
import javax.inject.Inject

/**
 * Keeps the deep link a push brought in, for RedirectManager to open once the app is ready.
 */
class SaveDataFromPushUseCase @Inject constructor(
    private val memoryCache: NextMemoryCache
) {
    operator fun invoke(link: Uri?) {
        if (link != null && link != Uri.EMPTY) memoryCache.set(RECEIVED_DEEP_LINK_KEY, link)
    }
}

internal const val RECEIVED_DEEP_LINK_KEY = "RECEIVED_DEEP_LINK"
