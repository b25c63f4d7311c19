/*
 * Keeps the house DAO; its interface declares no members to implement.
 */
package com.quavolio.next.data.repository.city

import com.quavolio.next.data.source.database.dao.HouseDao

class HouseLocalRepositoryImpl(
    private val houseDao: HouseDao,
) : HouseLocalRepository
