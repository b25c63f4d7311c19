package com.quavolio.next.domain.preferences

import com.quavolio.next.data.source.memory.NextMemoryCache
import javax.inject.Inject

/**
 * Sets whether the stories may open by themselves on the study dashboard in this app session.
 */
class SetAutoShowingStoriesFlagUseCase @Inject constructor(
    private val memoryCache: NextMemoryCache
) {
    operator fun invoke(isEnabled: Boolean) {
        memoryCache.set(AUTO_SHOWING_STORIES_KEY, isEnabled)
    }
}

internal const val AUTO_SHOWING_STORIES_KEY = "AUTO_SHOWING_STORIES"
