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
import com.quavolio.android.app.layOut
import com.quavolio.android.app.signIn
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.clean.presentation.insert_space_training.view.finish.InsertSpaceFinishActivity
import com.quavolio.android.clean.presentation.insert_space_training.view.start.InsertSpaceTrainingStartActivity
import com.quavolio.android.clean.presentation.insert_space_training.view.training.InsertSpaceTrainingActivity
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.server.SignUpRoutes
import com.quavolio.server.TextTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Insert spaces: the link opens the set, Start the text; a space is tapped in, checked, and the text ends on its finish. */
@RunWith(RobolectricTestRunner::class)
class InsertSpaceTrainingTest {

    /** The launcher gets [link]; the dashboard it opens follows it: the screen the link opened. */
    private fun openLink(link: String): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java)
        val dashboard = Robolectric.buildActivity(SplashScreenActivity::class.java, view).setup().use {
            waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == DashboardActivity::class.java.name } }!!
        }
        Robolectric.buildActivity(DashboardActivity::class.java, dashboard).setup().use {
            return waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className != DashboardActivity::class.java.name } }!!
        }
    }

    private fun tap(view: View, x: Float) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, x, view.height / 2f, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }
    }

    private fun InsertSpaceTrainingActivity.hearts() =
        listOf(R.id.heart1, R.id.heart2, R.id.heart3).count { findViewById<View>(it).isActivated }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun theSetSpacesLinkRunsATextToItsFinish() {
        SignUpRoutes.setPremiumLevel("ivan@example.com", "lite")
        assertTrue(signIn("ivan@example.com"))
        TextTrainingsRoutes.addSet(3, 51, "Two words", 501)
        TextTrainingsRoutes.addText(501, "Tom ran", 3, 600)
        val startIntent = openLink("https://example.org/training/set_spaces")
        assertEquals(InsertSpaceTrainingStartActivity::class.java.name, startIntent.component!!.className)
        val training = Robolectric.buildActivity(InsertSpaceTrainingStartActivity::class.java, startIntent).setup().use { start ->
            val button = start.get().findViewById<View>(R.id.button_success)
            assertTrue(waitUntil { start.get().findViewById<TextView>(R.id.textview_name).text.toString() == "Two words" && button.isEnabled })
            button.performClick()
            shadowOf(start.get()).nextStartedActivity
        }
        Robolectric.buildActivity(InsertSpaceTrainingActivity::class.java, training).setup().use { controller ->
            val activity = controller.get()
            val line = activity.findViewById<View>(R.id.insertSpaceView)
            assertTrue(waitUntil { activity.hearts() == 3 })
            // On a phone the training offers none of the pause dialog's Continue and Leave the training, nor Start.
            layOut(activity)
            assertEquals(listOf<String>(), listOf(R.id.btnContinue, R.id.btnExit, R.id.start)
                .map { activity.findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() })
            // The letters run together from the centre on, behind the space, which is as wide as the widest letter.
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, activity.resources.displayMetrics)
            }
            val space = "Tomran".maxOf { paint.measureText(it.toString()) }
            val t = paint.measureText("T")
            val o = paint.measureText("o")
            val m = paint.measureText("m")

            // A tap on the "o" puts the space after "To": wrong, a life is lost.
            tap(line, line.width / 2f + 1.5f * space + t + o / 2)
            activity.findViewById<View>(R.id.submit).performClick()
            assertTrue(waitUntil { activity.hearts() == 2 })
            // Then a tap on the "m" (now centred "o" and the space before it) puts it after "Tom": right, the text is done.
            tap(line, line.width / 2f + o / 2 + m / 2)
            activity.findViewById<View>(R.id.submit).performClick()
            assertEquals("2", activity.findViewById<TextView>(R.id.count).text.toString())

            val finish = waitFor { shadowOf(activity).nextStartedActivity }!!
            assertEquals(InsertSpaceFinishActivity::class.java.name, finish.component!!.className)
            Robolectric.buildActivity(InsertSpaceFinishActivity::class.java, finish).setup().use { result ->
                // The result sent holds the one mistake: a point for each of the 2 words less 1.
                assertTrue(waitUntil { result.get().findViewById<TextView>(R.id.addedXp).text.toString() == "1" })
            }
        }
    }
}
