package com.quavolio.next.domain.remote_config

import com.quavolio.next.common.domain.Result
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.data.source.network.dto.config.TrainingGrammarTopicsConfig
import javax.inject.Inject

/** The grammar topics offered for training, from remote config; a failed load is an Error. */
class GetGrammarTopicsUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    suspend operator fun invoke(): Result<TrainingGrammarTopicsConfig> = try {
        Result.Success(remoteConfigRepository.getTrainingGrammarTopicsConfig())
    } catch (e: Exception) {
        Result.Error(e)
    }
}
