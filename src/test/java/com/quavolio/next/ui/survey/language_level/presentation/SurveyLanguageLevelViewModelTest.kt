/*
 * Tests SurveyLanguageLevelViewModel with use cases wired to the app component's repositories and
 * the test server. Loading fills uiState.surveyItems asynchronously, so the first test polls the
 * main looper until items appear. The continue-button state is then computed from whatever item
 * list is passed in, not from the stored state. Selecting a level updates the server's settings in
 * more than one request, so the second test waits on the stored settings and on the loading flag
 * before reading the emitted event.
 */
package com.quavolio.next.ui.survey.language_level.presentation

import android.os.Looper
import com.quavolio.android.BuildConfig
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.core.model.user.LanguageLevel
import com.quavolio.next.domain.education_plan.EducationEdPlanUseCase
import com.quavolio.next.domain.education_plan.EducationPlanStatisticsUseCase
import com.quavolio.next.domain.language_level.use_case.GetLanguageLevelsUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.domain.user_next.UpdateNextSettingsUseCase
import com.quavolio.server.NextRoutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The language-level survey lists the app's levels and enables Continue once one is picked. */
@RunWith(RobolectricTestRunner::class)
class SurveyLanguageLevelViewModelTest {

    /**
     * Builds the view model from new use cases over the shared app component, so each test sees
     * the repositories and the server state it set up.
     */
    private fun viewModel(): SurveyLanguageLevelViewModel {
        val app = ComponentManager.getInstance().getAppComponent()
        val profiles = app.provideUserNextRepository()
        val config = app.provideRemoteConfigRepository()
        return SurveyLanguageLevelViewModel(
            GetLanguageLevelsUseCase(app.provideLanguageLevelsRepository()),
            GetNextUserProfileFlowUseCase(profiles),
            UpdateNextSettingsUseCase(profiles),
            EducationEdPlanUseCase(config),
            EducationPlanStatisticsUseCase(app.provideEducationPlanRepository()),
            EducationEdPlanUseCase(config),
        )
    }

    @Test
    fun `the survey lists the levels by name and enables Continue only with a level picked`() {
        val viewModel = viewModel()

        viewModel.loadLanguageLevels()
        // Polls up to 50 times with 100 ms sleeps, about five seconds, draining the main looper
        // each time until the level list is loaded.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiState.value.surveyItems.isNotEmpty()) break
            Thread.sleep(100)
        }

        val items = viewModel.uiState.value.surveyItems
        assertEquals(listOf("Beginner", "Elementary", "Intermediate", "Upper intermediate", "Advanced"), items.map { it.title })
        // The item values follow LanguageLevel's declaration order, one item per constant.
        assertEquals(LanguageLevel.values().toList(), items.map { it.value })
        assertTrue(items.none { it.isSelected })
        viewModel.checkContinueButtonState(items)
        assertFalse(viewModel.uiState.value.isContinueButtonEnable)
        // Marks only the third item, Intermediate, as selected; one picked item is enough to
        // enable Continue.
        viewModel.checkContinueButtonState(items.mapIndexed { i, item -> item.copy(isSelected = i == 2) })
        assertTrue(viewModel.uiState.value.isContinueButtonEnable)
    }

    @Test
    fun `a chosen level is saved with the plan level of the same number and the default plan`() {
        NextRoutes.createProfile(JSONObject().put("user_name", "Ann"))
        NextRoutes.createSettings(JSONObject())
        val levels = JSONArray()
        // Five plan levels with ids 11 to 15 and no themes, so the chosen level's position in the
        // plan decides which id is stored.
        for (id in 11..15) levels.put(JSONObject().put("id", id).put("name", "Level $id").put("themes", JSONArray()))
        NextRoutes.putEducationPlanLevels(BuildConfig.DEFAULT_ED_PLAN, levels)
        val viewModel = viewModel()

        viewModel.selectLanguageLevel(LanguageLevel.ADVANCED)
        // Up to 100 rounds of 50 ms. The loop ends early only when the settings carry an
        // ed_level_id, the plan id equals the default plan and loading has finished.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // The level is first sent with ed_plan_id = its own number; wait for the plan's level and the
            // final plan id, then for the screen to stop loading (the event is posted before that).
            val sent = NextRoutes.storedSettings()
            if (sent.has("ed_level_id") && sent.optInt("ed_plan_id") == BuildConfig.DEFAULT_ED_PLAN &&
                !viewModel.uiState.value.isLoading) break
            Thread.sleep(50)
        }

        // Waits at most two seconds for the event, so a missing event fails the assertion with
        // null instead of hanging.
        assertEquals(SurveyLanguageLevelViewModel.UiEvent.LanguageLevelSelected, runBlocking { withTimeoutOrNull(2000) { viewModel.uiEvent.first() } })
        val settings = NextRoutes.storedSettings()
        // ADVANCED is level 4, so the fourth level of the plan is taken.
        assertEquals(14, settings.getInt("ed_level_id"))
        assertEquals(BuildConfig.DEFAULT_ED_PLAN, settings.getInt("ed_plan_id"))
    }
}
