/*
 * Tests PersonalPlanViewModel's timed progress under a plain Application, moving the main looper
 * clock with idleFor. The numbers used fit one percent per 50 ms: 15 × 50 ms gives 15. The view
 * model reports progress in uiState and sends events through uiEvent. A description change past 50
 * is sent first, then navigation to the created plan at 100.
 */
package com.quavolio.next.ui.personal_plan.creating.presentation

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.quavolio.android.R
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalPlanViewModelTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh view model at zero.
     */
    private val viewModel = PersonalPlanViewModel(RuntimeEnvironment.getApplication())

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun `the progress climbs to 100, changes the description past 50, then opens the created plan`() {
        viewModel.startProgress()
        // 60 seconds is far past the 100 × 50 = 5000 ms a full run needs.
        idleFor(60_000)

        assertEquals(PersonalPlanViewModel.State(progress = 100f, percent = 100), viewModel.uiState.value)
        val description = runBlocking { viewModel.uiEvent.first() }
        assertEquals(
            R.string.personal_plan_creating_description_generating_vocabulary,
            (description as PersonalPlanViewModel.Event.ShowDescription).textRes
        )
        // The description event comes before NavigateToCreated, and each first() takes the next
        // event in turn.
        assertEquals(PersonalPlanViewModel.Event.NavigateToCreated, runBlocking { viewModel.uiEvent.first() })
    }

    @Test
    fun `a stopped progress stays where it was and goes on from there when started again`() {
        viewModel.startProgress()
        idleFor(15 * 50L)
        viewModel.stopProgress()
        // No progress is made while stopped, however long the clock runs.
        idleFor(60_000)
        assertEquals(15, viewModel.uiState.value.percent)

        viewModel.startProgress()
        idleFor(25 * 50L)
        // Progress resumes from 15: 25 × 50 ms more gives 15 + 25 = 40.
        assertEquals(40, viewModel.uiState.value.percent)
        assertTrue(viewModel.uiState.value.progress == 40f)
    }
}
