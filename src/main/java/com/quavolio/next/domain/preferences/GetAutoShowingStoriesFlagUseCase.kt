package com.quavolio.next.domain.preferences

import com.quavolio.next.data.source.memory.NextMemoryCache
import javax.inject.Inject

/**
 * Whether the stories may still open by themselves in this app session; false until set.
 */
class GetAutoShowingStoriesFlagUseCase @Inject constructor(
    private val memoryCache: NextMemoryCache
) {
    operator fun invoke(): Boolean = memoryCache.get(AUTO_SHOWING_STORIES_KEY) as? Boolean ?: false
}
