package com.quavolio.next.domain.city

import com.quavolio.next.data.repository.city.CityMapRepository
import javax.inject.Inject

/** The saved state of the city map. */
class CityMapUseCase @Inject constructor(
    private val cityMapRepository: CityMapRepository
) {
    suspend fun clear() = cityMapRepository.clear()
}
