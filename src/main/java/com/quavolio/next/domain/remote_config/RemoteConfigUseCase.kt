package com.quavolio.next.domain.remote_config

import com.quavolio.next.core.utils.externalScope
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Refreshes the remote config in the background; the caller does not wait. */
class RemoteConfigUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    operator fun invoke() {
        externalScope.launch {
            runCatching { remoteConfigRepository.sync() }
        }
    }
}
