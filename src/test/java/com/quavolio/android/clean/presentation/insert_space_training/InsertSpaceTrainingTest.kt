package com.quavolio.android.clean.presentation.insert_space_training

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.app.layOut
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.trainings.TrainingErrorsInfo
import com.quavolio.android.clean.presentation.insert_space_training.view.finish.InsertSpaceFinishActivity
import com.quavolio.android.clean.presentation.insert_space_training.view.start.InsertSpaceTrainingStartActivity
import com.quavolio.android.clean.presentation.insert_space_training.view.training.InsertSpaceTrainingActivity
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.server.SignUpRoutes
import com.quavolio.server.TextTrainingsRoutes
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Insert spaces on a phone: the link opens the set, Start the text; spaces are tapped in and checked, each text ends on its finish, whose Next text opens the next. */
@RunWith(RobolectricTestRunner::class)
class InsertSpaceTrainingTest {

    /** The launcher gets [link]; the dashboard it opens follows it: the screen the link opened. */
    private fun openLink(link: String): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java)
        val dashboard = Robolectric.buildActivity(SplashScreenActivity::class.java, view).setup().use {
            waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == DashboardActivity::class.java.name } }!!
        }
        // The dashboard's first-entrance paywall may open too, before or after the link's screen: none is left for the
        // screens that come next.
        val skipped = listOf(DashboardActivity::class.java.name, PaymentActivity::class.java.name)
        Robolectric.buildActivity(DashboardActivity::class.java, dashboard).setup().use {
            return waitFor { generateSequence { app.nextStartedActivity }.toList().firstOrNull { it.component?.className !in skipped } }!!
        }
    }

    /** A finger's tap on [line] at [x] from its left edge: the touch goes through the window at that place. */
    private fun tap(line: View, x: Float) {
        val place = IntArray(2).also { line.getLocationOnScreen(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, place[0] + x, place[1] + line.height / 2f, 0)
                .also { line.rootView.dispatchTouchEvent(it) }.recycle()
        }
    }

    private fun InsertSpaceTrainingActivity.hearts() =
        listOf(R.id.heart1, R.id.heart2, R.id.heart3).count { findViewById<View>(it).isActivated }

    /** Whether [view] is shown whole, with a size, on the phone's screen. */
    private fun onScreen(view: View): Boolean {
        val place = IntArray(2).also { view.getLocationOnScreen(it) }
        return view.isShown && view.width > 0 && view.height > 0 && place[1] >= 0 &&
            place[1] + view.height <= view.resources.displayMetrics.heightPixels
    }

    /**
     * Plays the text [training] opens, on a phone: the line, the hearts and Check are on the screen; with [wrongFirst]
     * Check is tapped at once (the space still stands before the first letter: a life is lost); then a tap on the last
     * letter of [firstWord] puts the space after it, and Check ends the text. [letters] are the text's letters, the
     * widest of which the space is as wide as. The finish screen it opens.
     */
    private fun playText(training: Intent, letters: String, firstWord: String, wrongFirst: Boolean): Intent =
        Robolectric.buildActivity(InsertSpaceTrainingActivity::class.java, training).setup().use { controller ->
            val activity = controller.get()
            val line = activity.findViewById<View>(R.id.insertSpaceView)
            assertTrue(waitUntil { activity.hearts() == 3 })
            layOut(activity)
            assertEquals(listOf<View>(), listOf(line, activity.findViewById(R.id.liveView), activity.findViewById(R.id.submit))
                .filterNot { onScreen(it) })
            // On a phone the training offers none of the pause dialog's Continue and Leave the training, nor Start.
            assertEquals(listOf<String>(), listOf(R.id.btnContinue, R.id.btnExit, R.id.start)
                .map { activity.findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() })
            val check = withText(activity.window.decorView, activity.getString(R.string.grammar_mechanic_check))!!
            if (wrongFirst) {
                tapAt(check)
                assertTrue(waitUntil { activity.hearts() == 2 })
            }
            // The letters run together from the centre on, behind the space, which is as wide as the widest letter.
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, activity.resources.displayMetrics)
            }
            val space = letters.maxOf { paint.measureText(it.toString()) }
            val word = firstWord.map { paint.measureText(it.toString()) }
            tap(line, line.width / 2f + 1.5f * space + word.sum() - word.last() / 2)
            tapAt(check)
            assertEquals("2", activity.findViewById<TextView>(R.id.count).text.toString())
            waitFor { shadowOf(activity).nextStartedActivity }!!
        }

    /** [email] signs in, the set "Two words" (texts "Tom ran", "Owls hoot") is on the server; the link opens it and Start its first text: that Intent. */
    private fun startFromLink(email: String): Intent {
        SignUpRoutes.setPremiumLevel(email, "lite")
        assertTrue(signIn(email))
        TextTrainingsRoutes.addSet(3, 51, "Two words", 501, 502)
        TextTrainingsRoutes.addText(501, "Tom ran", 3, 600)
        TextTrainingsRoutes.addText(502, "Owls hoot", 3, 600)
        val startIntent = openLink("https://example.org/training/set_spaces")
        assertEquals(InsertSpaceTrainingStartActivity::class.java.name, startIntent.component!!.className)
        return Robolectric.buildActivity(InsertSpaceTrainingStartActivity::class.java, startIntent).setup().use { start ->
            val button = start.get().findViewById<View>(R.id.button_success)
            assertTrue(waitUntil { start.get().findViewById<TextView>(R.id.textview_name).text.toString() == "Two words" && button.isEnabled })
            layOut(start.get())
            tapAt(button)
            waitFor { shadowOf(start.get()).nextStartedActivity }!!
        }
    }

    /** What leaving saved to the disk: the file whose name starts with [key], or null. */
    private fun saved(key: String): String? = File(RuntimeEnvironment.getApplication().cacheDir, "memory_disk_cache")
        .listFiles().orEmpty().firstOrNull { it.name.startsWith(key) }?.readText()

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun theSetSpacesLinkRunsTwoTextsEachToItsFinish() {
        val training = startFromLink("ivan@example.com")
        val finish = playText(training, "Tomran", "Tom", wrongFirst = true)
        assertEquals(InsertSpaceFinishActivity::class.java.name, finish.component!!.className)
        val next = Robolectric.buildActivity(InsertSpaceFinishActivity::class.java, finish).setup().use { result ->
            // The result sent holds the one mistake: a point for each of the 2 words less 1.
            assertTrue(waitUntil { result.get().findViewById<TextView>(R.id.addedXp).text.toString() == "1" })
            layOut(result.get())
            tapAt(withText(result.get().window.decorView, result.get().getString(R.string.training_finish_next_text))!!)
            waitFor { shadowOf(result.get()).nextStartedActivity }!!
        }
        assertEquals(InsertSpaceTrainingActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(InsertSpaceFinishActivity::class.java, playText(next, "Owlshoot", "Owls", wrongFirst = false)).setup().use { result ->
            assertTrue(waitUntil { result.get().findViewById<TextView>(R.id.addedXp).text.toString() == "2" })
        }
        // Each text's result went out under its own id.
        assertTrue(TextTrainingsRoutes.isTrained(501) && TextTrainingsRoutes.isTrained(502))
    }

    /** Pause stops the time and shows its dialog, whose Continue runs it on; Leave the training saves the time, lives and mistakes. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun pausedContinuesThenLeaveSavesTheTimeAndState() {
        Robolectric.buildActivity(InsertSpaceTrainingActivity::class.java, startFromLink("pia@example.com")).setup().use { controller ->
            val activity = controller.get()
            val root = activity.window.decorView
            val timer = ComponentManager.getInstance().appComponent.provideTimer()
            // As for the close: the pause comes once the training's time runs.
            assertTrue(waitUntil { activity.hearts() == 3 && timer.getLastTimeOrZero().blockingGet() > 0 })
            layOut(activity)
            tapAt(withText(root, activity.getString(R.string.grammar_mechanic_check))!!)
            assertTrue(waitUntil { activity.hearts() == 2 })
            tapAt(activity.findViewById(R.id.pause))
            val resume = waitFor { withText(root, activity.getString(R.string.btn_continue)) }!!
            val paused = timer.getLastTimeOrZero().blockingGet()
            Thread.sleep(1200)
            assertEquals(paused, timer.getLastTimeOrZero().blockingGet())
            layOut(activity)
            tapAt(resume)
            assertFalse(resume.isShown)
            assertTrue(waitUntil { timer.getLastTimeOrZero().blockingGet() < paused })

            tapAt(activity.findViewById(R.id.pause))
            layOut(activity)
            assertEquals(null, saved("TIMER_LAST_TIME"))
            tapAt(waitFor { withText(root, activity.getString(R.string.insert_space_trining_activity_exit)) }!!)
            assertTrue(waitUntil { activity.isFinishing })
            assertEquals(timer.getLastTimeOrZero().blockingGet().toString(), saved("TIMER_LAST_TIME"))
            assertEquals(TrainingErrorsInfo(1, 2), Gson().fromJson(saved("TRAINING_ERRORS_INFO"), TrainingErrorsInfo::class.java))
            assertEquals("2", saved("TRAINING_LIVES_COUNT"))
        }
    }

    /** The close at the top leaves the training, its time saved. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun theCloseLeavesTheTraining() {
        Robolectric.buildActivity(InsertSpaceTrainingActivity::class.java, startFromLink("carl@example.com")).setup().use { controller ->
            val activity = controller.get()
            val timer = ComponentManager.getInstance().appComponent.provideTimer()
            // The lives show before the training's mistakes are set and its time runs: the close comes once the time runs.
            assertTrue(waitUntil { activity.hearts() == 3 && timer.getLastTimeOrZero().blockingGet() > 0 })
            layOut(activity)
            tapAt(activity.findViewById(R.id.close))
            assertTrue(waitUntil { activity.isFinishing })
            assertTrue(saved("TIMER_LAST_TIME")!!.toLong() in 1..600)
        }
    }
}
