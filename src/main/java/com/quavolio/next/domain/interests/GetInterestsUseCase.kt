/*
 * Reads the interest config from the remote config repository and turns its items into Interest
 * values. Callers get a Result, which is an error whenever the config holds no items.
 */
package com.quavolio.next.domain.interests

import com.quavolio.next.common.domain.Result
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import javax.inject.Inject

/** Interest list from remote config; an empty config yields an error. */
class GetInterestsUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    suspend operator fun invoke(): Result<List<Interest>> {
        val config = remoteConfigRepository.getInterestsConfig()
        // An empty item list returns an error wrapping a bare Exception with no message.
        if (config.items.isEmpty()) return Result.Error(Exception())
        // Keeps the config's item order. Each item's value becomes the id and its image becomes
        // the imageUrl.
        return Result.Success(
            config.items.map { item ->
                Interest(
                    id = item.value,
                    label = item.label,
                    imageUrl = item.image,
                )
            },
        )
    }
}
