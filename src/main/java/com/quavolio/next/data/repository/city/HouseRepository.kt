package com.quavolio.next.data.repository.city

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.city.HouseResult

interface HouseRepository {
    /** Buys the house [uuid] for the user and keeps it with the user's houses. */
    suspend fun buyHouse(uuid: String): Result<HouseResult>

    /** The user's houses from the server; the local copy is replaced by them. */
    suspend fun getUserHouses(): Result<List<HouseResult>>
}
