/*
 * Calls the city service on the IO dispatcher to buy a house or to fetch the user's houses, maps
 * each successful response to domain houses and writes them to the local house table before
 * returning them. Any other result goes through asResultError with serverError, which turns a
 * server error into an UnknownException carrying the server's detail text, or the HTTP code when
 * there is none.
 */
package com.quavolio.next.data.repository.city

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.city.HouseResult
import com.quavolio.next.core.model.errors.UnknownException
import com.quavolio.next.data.repository.city.mapper.asEntity
import com.quavolio.next.data.repository.city.mapper.toDomain
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.source.database.dao.HouseDao
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.CityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HouseRepositoryImpl(
    private val cityService: CityService,
    private val houseDao: HouseDao,
    private val dataStorePref: DataStore<Preferences>,
) : HouseRepository {

    override suspend fun buyHouse(uuid: String): Result<HouseResult> = withContext(Dispatchers.IO) {
        when (val result = cityService.buyHouse(uuid)) {
            is ApiResult.Success -> {
                val house = result.value.toDomain()
                // A bought house is inserted beside the stored ones, whereas getUserHouses hands
                // the whole list to refresh.
                houseDao.insert(house.asEntity())
                Result.Success(house)
            }
            else -> result.asResultError(::serverError)
        }
    }

    override suspend fun getUserHouses(): Result<List<HouseResult>> = withContext(Dispatchers.IO) {
        when (val result = cityService.getUserHouses()) {
            is ApiResult.Success -> {
                val houses = result.value.map { it.toDomain() }
                // The local write happens before the result is returned, so the table already
                // holds the fetched houses when the call completes.
                houseDao.refresh(houses.map { it.asEntity() })
                Result.Success(houses)
            }
            else -> result.asResultError(::serverError)
        }
    }

    /** The server's own message (e.g. "User house not found") becomes the error's message. */
    private fun serverError(error: ApiResult.ServerError): Throwable =
        UnknownException(error.error?.detail ?: "HTTP ${error.code}")
}
