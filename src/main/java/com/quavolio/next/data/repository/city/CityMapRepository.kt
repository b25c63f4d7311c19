package com.quavolio.next.data.repository.city

import com.quavolio.next.core.model.city.CityMapState
import kotlinx.coroutines.flow.Flow

/** The saved state of the city map screen. */
interface CityMapRepository {
    /** The saved map state, or null while none is saved. */
    val cityMapState: Flow<CityMapState?>

    suspend fun updateCityMapState(state: CityMapState)

    /** Forgets the saved map state, so the map opens in its start position next time. */
    suspend fun clear()
}
