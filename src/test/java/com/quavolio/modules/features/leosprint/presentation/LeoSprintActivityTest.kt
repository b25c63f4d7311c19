package com.quavolio.modules.features.leosprint.presentation

import android.os.Looper
import com.quavolio.android.R
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintCountDownFragment
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintInstructionFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Leo Sprint (M17): the first sprint opens on its instruction, whose start leads to the countdown; later sprints skip it. */
@RunWith(RobolectricTestRunner::class)
class LeoSprintActivityTest {

    private fun open() = Robolectric.buildActivity(
        LeoSprintActivity::class.java,
        LeoSprintActivity.createIntent(RuntimeEnvironment.getApplication(), startedFromDashboard = true)
    ).setup().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun LeoSprintActivity.screen() = supportFragmentManager.findFragmentById(R.id.containerTraining)

    @Test
    fun instructionIsShownOnceAndStartOpensTheCountdown() {
        val first = open().get()
        assertTrue(first.screen() is LeoSprintInstructionFragment)

        first.findViewById<android.view.View>(R.id.btnLeoSprintStart).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.screen() is LeoSprintCountDownFragment)

        val second = open().get()
        assertTrue(second.screen() is LeoSprintCountDownFragment)
    }
}
