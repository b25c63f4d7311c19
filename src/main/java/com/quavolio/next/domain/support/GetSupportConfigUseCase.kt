package com.quavolio.next.domain.support

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.data.source.network.dto.config.SupportConfig
import javax.inject.Inject

/** Whether the support button is shown, from the remote config. */
class GetSupportConfigUseCase @Inject constructor(
    private val repository: RemoteConfigRepository
) {
    suspend operator fun invoke(): SupportConfig = repository.getSupportConfig()
}
