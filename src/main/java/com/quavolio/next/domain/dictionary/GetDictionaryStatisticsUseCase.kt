package com.quavolio.next.domain.dictionary

import com.quavolio.next.core.model.dictionary.DictionaryStatistics
import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The dictionary counters; with [isCache] false they are refreshed from the server first. */
class GetDictionaryStatisticsUseCase @Inject constructor(
    private val repository: DictionaryStatisticsRepository
) {
    operator fun invoke(isCache: Boolean = true): Flow<DictionaryStatistics> = repository.getStatistics(isCache)
}
