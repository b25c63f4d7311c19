package com.quavolio.next.domain.training.use_case

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.domain.dictionary.GetDictionaryStatisticsUseCase
import com.quavolio.next.domain.training.model.RepetitionTrainingConfig
import com.quavolio.next.domain.user.GetUserProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The repetition training as the user meets it: open to premium and trial users (the others reach
 * the paywall), with the words to repeat from the dictionary counters (fetched first: a user who never
 * opened the dictionary has none stored) and the minimum from remote config.
 */
class GetRepetitionTrainingConfigUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val getDictionaryStatistics: GetDictionaryStatisticsUseCase,
    private val getUserProfile: GetUserProfileUseCase,
) {
    operator fun invoke(): Flow<RepetitionTrainingConfig> =
        getDictionaryStatistics(isCache = false).combine(getUserProfile()) { statistics, profile ->
            RepetitionTrainingConfig(
                wordsIsUnavailableForTraining = !(profile.isPremium || profile.isTrialActive),
                wordsForTrainingCount = statistics.wordsRepeat,
                wordsMinimumThreshold = remoteConfigRepository.getRepetitionTrainingConfig().minWordCount
            )
        }
}
