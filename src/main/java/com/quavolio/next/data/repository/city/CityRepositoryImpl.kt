/*
 * Keeps the city service; its interface declares no members to implement.
 */
package com.quavolio.next.data.repository.city

import com.quavolio.next.data.source.network.service.CityService

class CityRepositoryImpl(
    private val cityService: CityService,
) : CityRepository
