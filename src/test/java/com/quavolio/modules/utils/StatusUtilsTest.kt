/*
 * Checks the premium status helpers on LoginModel values built here: a gold flag counts only while
 * its end date lies ahead, and the profile texts carry the remaining days and the meatball number.
 */
package com.quavolio.modules.utils

import com.quavolio.android.content.model.LoginModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date

/** Status helpers: premium counts only until its end date; the profile texts show the numbers. */
@RunWith(RobolectricTestRunner::class)
class StatusUtilsTest {

    private fun premiumUntil(millisFromNow: Long) = LoginModel().apply {
        setGold(true)
        // The end date is written as text with whole seconds and a numeric zone offset, a given
        // span away from the current clock.
        premiumUntil = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(Date(System.currentTimeMillis() + millisFromNow))
    }

    @Test
    fun premiumEndsAtItsEndDate() {
        assertTrue(StatusUtils.isGold(premiumUntil(DAY)))
        assertFalse(StatusUtils.isGold(premiumUntil(-DAY)))
    }

    @Test
    fun remainingDaysAndMeatballsAreShownWithTheirNumbers() {
        val context = RuntimeEnvironment.getApplication()
        // 2 * DAY + HOUR puts the end 49 hours ahead; the spare hour keeps it beyond two full days
        // despite the dropped milliseconds, and the expected text does not count the part day.
        assertEquals("2 days", StatusUtils.getPremiumRemainingString(context, premiumUntil(2 * DAY + HOUR)))
        assertEquals("5 meatballs", StatusUtils.getMeatballsString(context, LoginModel().apply { meatballs = 5 }))
    }

    private companion object {
        const val HOUR = 60 * 60 * 1000L
        const val DAY = 24 * HOUR
    }
}
