package com.quavolio.next.data.repository.city

import androidx.datastore.core.DataStore
import com.quavolio.next.data.source.datastore.CityMapState

class CityMapRepositoryImpl(
    private val dataStore: DataStore<CityMapState>,
) : CityMapRepository {

    override suspend fun clear() {
        dataStore.updateData { CityMapState.getDefaultInstance() }
    }
}
