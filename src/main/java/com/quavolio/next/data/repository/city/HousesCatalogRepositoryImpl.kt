/*
 * Keeps the city service and the house DAO; its interface declares no members to implement, so
 * none are defined here.
 */
package com.quavolio.next.data.repository.city

import com.quavolio.next.data.source.database.dao.HouseDao
import com.quavolio.next.data.source.network.service.CityService

class HousesCatalogRepositoryImpl(
    private val cityService: CityService,
    private val houseDao: HouseDao,
) : HousesCatalogRepository
