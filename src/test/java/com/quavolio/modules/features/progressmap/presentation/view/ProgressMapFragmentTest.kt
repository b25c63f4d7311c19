package com.quavolio.modules.features.progressmap.presentation.view

import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.layOut
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.server.SignUpRoutes
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.modules.features.user_words_promise.presentation.UserWordsPromiseActivity
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.NeoWordTrainingActivity
import com.quavolio.server.ProgressMapRoutes
import com.quavolio.server.WordsTrainingsRoutes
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
 * Progress map on the dashboard's home tab: the steps the server sends are shown on the
 * road, a drag brings an earlier step on screen and keeps it there, and a tap on an open step opens
 * that step's screen.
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

    /** Drags a finger up [view] by [dy] px in slow moves and lifts it after a rest, so no fling follows. */
    private fun dragUp(view: View, dy: Float) {
        val place = IntArray(2).also { view.getLocationOnScreen(it) }
        val x = place[0] + view.width / 2f
        val y = place[1] + view.height * 0.9f
        val time = SystemClock.uptimeMillis()
        for (i in 0..11) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            MotionEvent.obtain(time, time + i * 100L + (if (i == 11) 1000L else 0L), action, x, y - dy * minOf(i, 10) / 10, 0)
                .also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun aTapOnAnOpenStepShowsItsTasksFromTheServerAndATaskOpensItsLink() {
        // A user whom the server's sign-in gives an XP title, no premium and English among the
        // active target languages; signed in on the login screen. The server's map has eight steps,
        // the first done with two tasks, the last open; the first task links to the word cards.
        SignUpRoutes.setProfile("kim@example.com", "en", 1, "Beginner", 0, "en", "English")
        assertTrue(signIn("kim@example.com"))
        // The map's animations run endlessly; frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        ProgressMapRoutes.addStep(7, 0, true, 100.0, "Greetings", "word_training")
        listOf("At the airport", "At the hotel", "In a cafe", "In a shop", "On the bus", "At work")
            .forEachIndexed { i, text -> ProgressMapRoutes.addStep(8 + i, (i + 1) % 2, true, 100.0, text, "word_training") }
        ProgressMapRoutes.addStep(14, 1, true, 50.0, "At the doctor", "word_training")
        ProgressMapRoutes.addTask(7, 71, "Word cards", "Learn the greetings", "word_training",
            "https://example.org/training/words_cards")
        ProgressMapRoutes.addTask(7, 72, "Say hello", "Read a short dialogue", "jungle", "https://example.org/jungle")
        WordsTrainingsRoutes.addTraining(4, "words_cards", false, 0, 1)
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            waitFor { shadowOf(launcher.get()).nextStartedActivity }
        }
        val stepScreen = Robolectric.buildActivity(DashboardActivity::class.java, start).setup().use { dashboard ->
            val activity = dashboard.get()
            // The map, laid out at a phone's size, opens at the open step; the first step lies
            // below the screen until a drag up the road brings it, and it stays for the next frames.
            val road = waitFor(Duration.ofMillis(100)) {
                layOut(activity)
                activity.findViewById<View?>(R.id.recyclerMain)?.takeIf { withText(it, "At the doctor") != null }
            }
            assertNotNull("the open step does not show", road)
            fun firstStepOnScreen(): View? = withText(road!!, "Greetings")?.takeIf {
                val at = IntArray(2).also { place -> it.getLocationOnScreen(place) }[1] + it.height / 2
                val top = IntArray(2).also { place -> road.getLocationOnScreen(place) }[1]
                at in top until top + road.height
            }
            assertEquals(null, firstStepOnScreen())
            // A later load of the map scrolls it to the open step again: the road is dragged once more then.
            val step = waitFor(Duration.ofMillis(20)) {
                repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
                layOut(activity)
                firstStepOnScreen() ?: null.also { dragUp(road!!, road.height * 0.7f) }
            }
            assertNotNull("the first step is not on screen", step)
            tapAt(step!!)
            // The first-entrance paywall the dashboard opened is passed over.
            waitFor(Duration.ofMillis(100)) {
                shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == ProgressMapStepActivity::class.java.name }
            }
        }
        assertNotNull("the step opened nothing", stepScreen)
        Robolectric.buildActivity(ProgressMapStepActivity::class.java, stepScreen).setup().use { screen ->
            val root = screen.get().window.decorView
            val task = waitFor(Duration.ofMillis(100)) {
                layOut(screen.get())
                withText(root, "Word cards")?.takeIf { withText(root, "Say hello") != null }
            }
            assertNotNull("the step does not list its tasks: " + texts(root), task)
            tapAt(task!!)
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // The dashboard's first-entrance paywall may open after the step screen did.
            val opened = waitFor(Duration.ofMillis(100)) {
                app.nextStartedActivity?.takeIf { it.component?.className != PaymentActivity::class.java.name }
            }
            assertEquals(NeoWordTrainingActivity::class.java.name, opened?.component?.className)
        }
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

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun theInfoButtonsSheetShowsItsTextsOnScreenAndItsCrossClosesIt() {
        // A user whose map the server has, signed in on the login screen; the launcher opens the home tab.
        SignUpRoutes.setProfile("ada@example.com", "en", 1, "Beginner", 0, "en", "English")
        assertTrue(signIn("ada@example.com"))
        ShadowChoreographer.setPaused(true)
        ProgressMapRoutes.addStep(7, 0, true, 100.0, "Greetings", "word_training")
        ProgressMapRoutes.addStep(8, 1, true, 50.0, "At the airport", "word_training")
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            waitFor { shadowOf(launcher.get()).nextStartedActivity }
        }
        Robolectric.buildActivity(DashboardActivity::class.java, start).setup().use { dashboard ->
            val activity = dashboard.get()
            // The info button shows once the map is on screen; it opens the level sheet.
            val info = waitFor(Duration.ofMillis(100)) {
                layOut(activity)
                activity.findViewById<View>(R.id.imageProgressLevelInfo).takeIf { it.isShown }
            }
            assertNotNull("the info button does not show", info)
            tapAt(info!!)
            val sheet = waitFor(Duration.ofMillis(100)) {
                find(ProgressMapLevelInfoExpandedBottomSheetDialogFragment::class.java, activity.supportFragmentManager.fragments)
                    ?.takeIf { it.view?.findViewById<TextView>(R.id.textStepsPercent)?.text?.isNotEmpty() == true }
            }
            assertNotNull("the sheet does not show the level", sheet)
            // The sheet's window laid out at the phone's size: each of its texts lies on the screen.
            val metrics = activity.resources.displayMetrics
            sheet!!.requireDialog().window!!.decorView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
                layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            }
            val shown = listOf(R.id.textAbout, R.id.textCurrentLangLevel, R.id.textNextLangLevel, R.id.textStepsBeforeNextLevel,
                R.id.textStepsPercent).map { sheet.requireView().findViewById<TextView>(it) }
            for (text in shown) {
                val place = IntArray(2).also { text.getLocationOnScreen(it) }
                assertTrue("${text.text} at ${place.toList()} of ${text.width}x${text.height}", text.isShown && text.text.isNotEmpty() &&
                    text.width > 0 && text.height > 0 && place[0] >= 0 && place[1] >= 0 &&
                    place[0] + text.width <= metrics.widthPixels && place[1] + text.height <= metrics.heightPixels)
            }
            // Its cross closes it.
            tapAt(sheet.requireView().findViewById(R.id.buttonCloseDialog))
            assertTrue("the cross leaves the sheet open", waitUntil(Duration.ofMillis(100)) { !sheet.isAdded })
        }
    }
}
