/*
 * Delegates reading, writing and clearing of the city map state to one repository, adding no logic
 * of its own.
 */
package com.quavolio.next.domain.city

import com.quavolio.next.core.model.city.CityMapState
import com.quavolio.next.data.repository.city.CityMapRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The saved state of the city map. */
class CityMapUseCase @Inject constructor(
    private val cityMapRepository: CityMapRepository
) {
    /**
     * Consumers must handle null items, which the repository flow may emit.
     */
    operator fun invoke(): Flow<CityMapState?> = cityMapRepository.cityMapState

    suspend fun updateCityMapState(state: CityMapState) = cityMapRepository.updateCityMapState(state)

    suspend fun clear() = cityMapRepository.clear()
}
