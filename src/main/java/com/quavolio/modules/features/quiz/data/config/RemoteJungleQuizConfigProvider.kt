/*
 * Fetches the jungle quiz config from the remote config repository and maps it to the domain
 * model. A null from the repository passes through as null, so callers must handle an absent
 * config.
 */
package com.quavolio.modules.features.quiz.data.config

import com.quavolio.modules.features.quiz.data.mapper.toDomain
import com.quavolio.modules.features.quiz.domain.config.JungleQuizConfigProvider
import com.quavolio.modules.features.quiz.domain.model.JungleQuizFlow
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import javax.inject.Inject

class RemoteJungleQuizConfigProvider @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
) : JungleQuizConfigProvider {

    override suspend fun getConfig(): JungleQuizFlow? {
        return remoteConfigRepository.getJungleQuizConfig()?.toDomain()
    }
}
