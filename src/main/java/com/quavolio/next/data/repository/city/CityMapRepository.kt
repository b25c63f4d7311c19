package com.quavolio.next.data.repository.city

/** The saved state of the city map screen. */
interface CityMapRepository {
    /** Forgets the saved map state, so the map opens in its start position next time. */
    suspend fun clear()
}
