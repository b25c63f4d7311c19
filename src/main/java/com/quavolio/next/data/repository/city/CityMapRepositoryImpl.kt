/*
 * Maps the city map state in a proto DataStore to the domain model and back: reading turns the
 * default instance into null, and updating writes zoom and pan as a new message.
 */
package com.quavolio.next.data.repository.city

import androidx.datastore.core.DataStore
import com.quavolio.next.data.source.datastore.CityMapState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.quavolio.next.core.model.city.CityMapState as CityMapStateModel

class CityMapRepositoryImpl(
    private val dataStore: DataStore<CityMapState>,
) : CityMapRepository {

    // The default message (zoom 0) is what clear() leaves: no saved state.
    override val cityMapState: Flow<CityMapStateModel?> = dataStore.data.map {
        if (it == CityMapState.getDefaultInstance()) null else CityMapStateModel(it.zoom, it.panX, it.panY)
    }

    override suspend fun updateCityMapState(state: CityMapStateModel) {
        dataStore.updateData {
            // Builds a fresh message on each update, so the stored state is replaced entirely
            // rather than merged with the previous one.
            CityMapState.newBuilder().setZoom(state.zoom).setPanX(state.panX).setPanY(state.panY).build()
        }
    }

    override suspend fun clear() {
        dataStore.updateData { CityMapState.getDefaultInstance() }
    }
}
