package com.quavolio.next.domain.training.use_case

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.training.RepetitionTrainingResult
import com.quavolio.next.data.repository.city.WalletRepository
import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository
import com.quavolio.next.data.repository.repetition_training.RepetitionTrainingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

/**
 * Finishes the repetition training and gathers what its finish screen shows: the answered words,
 * the wallet and the dictionary statistic read afresh from the server (null when they can't be had).
 */
class FinishRepetitionTrainingUseCase @Inject constructor(
    private val repository: RepetitionTrainingRepository,
    private val walletRepository: WalletRepository,
    private val statisticsRepository: DictionaryStatisticsRepository
) {
    suspend operator fun invoke(): Result<RepetitionTrainingResult> =
        when (val finished = repository.finishTraining()) {
            is Result.Success -> Result.Success(
                RepetitionTrainingResult(
                    words = finished.data,
                    walletInfo = (walletRepository.getUserCoin() as? Result.Success)?.data,
                    dictStatistic = statisticsRepository.getStatistics(isCache = false).firstOrNull()
                )
            )

            is Result.Error -> finished
        }
}
