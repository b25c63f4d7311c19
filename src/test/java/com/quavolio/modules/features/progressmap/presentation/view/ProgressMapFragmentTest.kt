package com.quavolio.modules.features.progressmap.presentation.view

import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.signIn
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.server.SignUpRoutes
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.user_words_promise.presentation.UserWordsPromiseActivity
import com.quavolio.server.ProgressMapRoutes
import com.quavolio.server.UserProfileRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Progress map (M36) on the dashboard's home tab: the steps the server sends are shown on the
 * road, and a tap on an open step opens that step's screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProgressMapFragmentTest {

    private fun <T : Fragment> find(type: Class<T>, fragments: List<Fragment>): T? {
        for (fragment in fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment)
            find(type, fragment.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }

    @Test
    @Config(qualifiers = "w411dp-h869dp")
    fun stepsFromTheServerAreShownAndAnOpenStepOpensItsScreen() {
        // A user whom the server's sign-in gives an XP title, no premium and English among the
        // active target languages; signed in on the login screen.
        SignUpRoutes.setProfile("kim@example.com", "en", 1, "Beginner", 0, "en", "English")
        assertTrue(signIn("kim@example.com"))
        // The map's animations run endlessly; frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        ComponentManager.getInstance().appComponent.appPreferencesRepository().saveUserName("Kim")
        ProgressMapRoutes.addStep(7, 0, true, 50.0, "Greetings", "word_training")
        ProgressMapRoutes.addStep(8, 1, false, 0.0, "At the airport", "word_training")
        ProgressMapRoutes.addStep(9, 0, false, 0.0, "At the hotel", "word_training")

        val controller = Robolectric.buildActivity(
            DashboardActivity::class.java,
            DashboardActivity.createStartIntent(RuntimeEnvironment.getApplication())
        ).setup()
        val activity = controller.get()
        var map: ProgressMapFragment? = null
        assertTrue(waitUntil(Duration.ofMillis(100)) {
            map = find(ProgressMapFragment::class.java, activity.supportFragmentManager.fragments)
            map?.view?.findViewById<RecyclerWithParallaxBackgroundView>(R.id.recyclerWithParallaxBackground)?.let {
                it.visibility == View.VISIBLE && (it.adapter?.itemCount ?: 0) > 0
            } ?: false
        })
        val road = map!!.requireView().findViewById<RecyclerWithParallaxBackgroundView>(R.id.recyclerWithParallaxBackground)
        assertEquals(View.VISIBLE, road.visibility)
        val recycler = road.findViewById<RecyclerView>(R.id.recyclerMain)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 20000)

        val stepRows = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.textStep) != null }
        val stepTexts = stepRows.map { it.findViewById<TextView>(R.id.textStep).text.toString() }
        assertTrue(stepTexts.toString(), stepTexts.containsAll(listOf("Greetings", "At the airport")))

        val openStep = stepRows.first { it.findViewById<TextView>(R.id.textStep).text.toString() == "Greetings" }
        // The step's box, which takes the tap, holds the step's views and so has a height.
        val box = openStep.findViewById<View>(R.id.layoutItembox)
        assertTrue("the step's box has no height", box.height > 0)
        box.performClick()
        var started: android.content.Intent? = null
        assertTrue(waitUntil(Duration.ofMillis(100)) {
            started = shadowOf(activity).nextStartedActivity
            started != null
        })
        assertNotNull("the step opened nothing", started)
        assertEquals(ProgressMapStepActivity::class.java.name, started!!.component!!.className)
        controller.pause().stop().destroy()
    }

    @Test
    fun aStoredPromiseShowsInTheDialogWhoseUpdateSavesANewOne() {
        // A user who promised 10 words a day; the server's map carries that promise.
        SignUpRoutes.setProfile("max@example.com", "en", 1, "Beginner", 0, "en", "English")
        assertTrue(signIn("max@example.com"))
        ShadowChoreographer.setPaused(true)
        UserProfileRoutes.setWordsPromise(10)
        ProgressMapRoutes.addStep(7, 0, true, 50.0, "Greetings", "word_training")
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            waitFor { shadowOf(launcher.get()).nextStartedActivity }
        }
        val promiseScreen = Robolectric.buildActivity(DashboardActivity::class.java, start).setup().use { dashboard ->
            val promise = dashboard.get().getString(R.string.challenge_promise_saved, 10)
            val dialog = waitFor(Duration.ofMillis(100)) {
                find(ProgressPromiseDialog::class.java, dashboard.get().supportFragmentManager.fragments)
                    ?.takeIf { it.view?.let { root -> withText(root, promise) } != null }
            }
            assertNotNull("the dialog does not show the promise", dialog)
            assertTrue(dialog!!.requireView().findViewById<View>(R.id.btnProgressGetPromise).isShown)
            dialog.requireView().findViewById<View>(R.id.btnProgressUpdatePromise).performClick()
            waitFor { shadowOf(dashboard.get()).nextStartedActivity }
        }
        assertEquals(UserWordsPromiseActivity::class.java.name, promiseScreen!!.component!!.className)
        Robolectric.buildActivity(UserWordsPromiseActivity::class.java, promiseScreen).setup().use { screen ->
            assertTrue(waitUntil(Duration.ofMillis(100)) { withText(screen.get().window.decorView, "15 words") != null })
            withText(screen.get().window.decorView, "15 words")!!.performClick()
            assertTrue(waitUntil { UserProfileRoutes.wordsPromise() == 15 })
        }
    }

    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class])
    fun aFreeUsersPremiumButtonShowsOnlyWithTheSuggestion() {
        // A free user whose map the server has, signed in on the login screen; the launcher opens the home tab.
        SignUpRoutes.setProfile("lee@example.com", "en", 1, "Beginner", 0, "en", "English")
        assertTrue(signIn("lee@example.com"))
        ShadowChoreographer.setPaused(true)
        ProgressMapRoutes.addStep(7, 0, true, 50.0, "Greetings", "word_training")
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            waitFor { shadowOf(launcher.get()).nextStartedActivity }
        }
        Robolectric.buildActivity(DashboardActivity::class.java, start).setup().use { dashboard ->
            val root = dashboard.get().window.decorView
            val title = root.context.getString(R.string.progress_map_premium_banner_title)
            // Once the map has loaded, the suggestion shows its title and its button's word.
            assertTrue(waitUntil(Duration.ofMillis(100)) { withText(root, title) != null })
            val button = root.findViewById<TextView>(R.id.buttonPremiumSuggestion)
            assertTrue(button.isShown)
            assertEquals(root.context.getString(R.string.progress_map_buy_button_title), button.text.toString())
            // Closing the suggestion takes its button away too.
            root.findViewById<View>(R.id.imageClosePremiumSuggestion).performClick()
            assertFalse(button.isShown)
        }
    }
}
