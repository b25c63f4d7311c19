/*
 * Drives the quiz activity end to end under Robolectric. A setup step stores one quiz flow with a
 * single select screen in the config routes. The test then opens the activity for that flow and
 * polls its view model until a page appears, then checks the page's title and options. It answers,
 * continues, and polls again until the activity finishes with an OK result. The view model comes
 * through the activity's own factory, so the test reads the same instance the screen uses.
 */
package com.quavolio.modules.features.quiz

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.quavolio.modules.features.quiz.model.SingleChoiceQuizPageUi
import com.quavolio.modules.features.quiz.presentation.QuizViewModel
import com.quavolio.server.ConfigRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Onboarding quiz: the quiz shows the pages of its flow from the remote config and closes with OK after the last answer. */
@RunWith(RobolectricTestRunner::class)
class QuizActivityTest {

    @Before
    fun storeQuizConfig() {
        // Runs before each test so the activity's config request finds a flow named "goals" with
        // one enabled select screen; every loader timing field is set to 1.
        ConfigRoutes.put(
            "ANDROID_ONBOARDING_JUNGLE-QUIZ",
            """{"flows":[{"name":"goals","screens":[
                {"index":1,"title":"Why do you learn English?","is_enabled":true,"screen_type":"select",
                 "buttons":[{"title":"For work"},{"title":"For travel"}]}]}],
               "loader":{"benefits":["A plan for you"],"bottomText":"","buttonText":"Go","urlPaywall":"",
                 "leoTextStart":"","leoTextFinish":"","timeBlueLoader":1,"delayAfterZoomIn":1,
                 "zoomOutAnimation":1,"showButtonAnimation":1,"zoomInAndTextAnimation":1}}"""
        )
    }

    @Test
    fun quizShowsItsFlowAndFinishesAfterTheAnswer() {
        val intent = QuizActivity.createIntent(RuntimeEnvironment.getApplication(), "goals")
        Robolectric.buildActivity(QuizActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val model = ViewModelProvider(activity, activity.viewModelFactory)[QuizViewModel::class.java]
            // The page may load off the main thread, so each round drains the main looper and then
            // sleeps; 50 rounds of 100 ms give it about five seconds.
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (model.uiState.value.page != null) break
                Thread.sleep(100)
            }
            // The cast fails the test if the loop ran out without a single-choice page.
            val page = model.uiState.value.page as SingleChoiceQuizPageUi
            assertEquals("Why do you learn English?", page.title)
            assertEquals(listOf("For work", "For travel"), page.options.map { it.title })

            // Picks the second option by its id; with only one screen in the flow, continuing
            // after this answer is the end of the quiz.
            model.selectOption(page.options[1].id)
            model.continueQuiz()
            // Up to 30 rounds of 100 ms, about three seconds, for the activity to finish.
            for (i in 0 until 30) {
                shadowOf(Looper.getMainLooper()).idle()
                if (activity.isFinishing) break
                Thread.sleep(100)
            }
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }
}
