/*
 * Uses the house DAO from the app graph's Room database to show that refresh swaps the whole
 * stored list for the new one, and that the onboarding lookup matches a house by kind among those
 * still stored.
 */
package com.quavolio.next.data.source.database

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.core.model.city.HouseResult
import com.quavolio.next.data.source.database.entity.HouseEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app graph's Room database stores houses; a refresh replaces what was stored. */
@RunWith(RobolectricTestRunner::class)
class LeoNextDatabaseTest {

    /**
     * Builds a house whose price is 10 times its id, so house 3 costs 30; kind and isOnboarding
     * drive the onboarding lookup.
     */
    private fun house(id: Int, kind: String?, isOnboarding: Boolean) = HouseEntity(
        id = id, backgroundImg = null, color = "#00AA00", description = "House $id", grammarSet = null,
        houseLevel = emptyList(), houseSubsType = HouseResult.SubscriptionType.freemium, img = null,
        isBuilt = false, price = 10 * id, situationLevels = emptyList(), street = 1, title = "House $id",
        trainingVersion = 2, uuId = "uuid-$id", wordSet = null, kind = kind, isOnboarding = isOnboarding
    )

    @Test
    fun `a refresh replaces the stored houses and the onboarding house is found by kind`() = runBlocking {
        val houses = ComponentManager.getInstance().getAppComponent().leoNextDatabase().house()
        houses.insertAll(listOf(house(1, "grammar", true), house(2, "words", false)))

        // House 3 replaces both earlier houses; nothing from the insertAll call remains.
        houses.refresh(listOf(house(3, "words", true)))

        assertEquals(listOf(3), houses.getAllHousesFlow().first().map { it.id })
        assertEquals("uuid-3", houses.getOnboardingHouse("words")?.uuId)
        // House 1 was the grammar onboarding house, but the refresh removed it.
        assertNull(houses.getOnboardingHouse("grammar"))
        assertEquals(30, houses.getHouseById(3)?.price)
    }
}
