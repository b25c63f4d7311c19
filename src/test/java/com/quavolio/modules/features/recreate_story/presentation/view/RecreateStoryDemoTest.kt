package com.quavolio.modules.features.recreate_story.presentation.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.signIn
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.view.ReadingAndListeningTrainingsActivity
import com.quavolio.android.clean.presentation.base.trainings.view.finish.ReadingOrListeningTrainingFinishFragment
import com.quavolio.server.TextTrainingsRoutes
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.quavolio.android.app.TestLeoApp

/**
 * Recreate story (M22): the training flow opens on the reading demo; Next leads to the recreate demo
 * with its text parts; opened as its link opens it, it starts on the set the server holds and runs to
 * the finish screen.
 */
@RunWith(RobolectricTestRunner::class)
class RecreateStoryDemoTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun ReadingAndListeningTrainingsActivity.stage(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.container_training)
            ?.childFragmentManager?.findFragmentById(R.id.containerTrainingFlow)

    @Test
    fun readingDemoLeadsToRecreateDemo() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            ReadingAndListeningTrainingsActivity::class.java,
            ReadingAndListeningTrainingsActivity.createIntent(context, ReadingOrListeningTrainingType.RECREATE_STORY, true)
        ).setup().get()
        idle()

        val reading = activity.stage()
        assertTrue(reading is RecreateStoryDemoReadingFragment)
        assertEquals(
            context.getString(R.string.training_stage_num, 1),
            reading!!.requireView().findViewById<TextView>(R.id.textStage).text.toString()
        )

        reading.requireView().findViewById<View>(R.id.buttonNext).performClick()
        idle()

        val recreate = activity.stage()
        assertTrue(recreate is RecreateStoryDemoRecreateFragment)
        assertEquals(5, recreate!!.requireView().findViewById<RecyclerView>(R.id.recyclerTextParts).adapter!!.itemCount)
    }

    /** The stage shown once its view is there, as [T]. */
    private inline fun <reified T : Fragment> ReadingAndListeningTrainingsActivity.awaitStage(): T? =
        waitFor(Duration.ofMillis(50)) { (stage() as? T)?.takeIf { it.view != null } }

    @Test
    fun recreateStoryRunsFromTheSetsStartScreenToTheFinish() {
        assertTrue(signIn("anna@example.com"))
        TextTrainingsRoutes.addSet(1, 31, "Short stories", 301)
        TextTrainingsRoutes.addText(301, "Tom found a key under the old mat", 3, 60)
        // As LinkNavigateManager opens it.
        val intent = ReadingAndListeningTrainingsActivity.createIntent(
            RuntimeEnvironment.getApplication(), ReadingOrListeningTrainingType.RECREATE_STORY, false
        )
        Robolectric.buildActivity(ReadingAndListeningTrainingsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertTrue(texts(activity.window.decorView).toString(),
                waitUntil(Duration.ofMillis(50)) { activity.findViewById<TextView>(R.id.textName)?.text?.toString() == "Short stories" })
            activity.findViewById<View>(R.id.buttonSuccess).performClick()
            activity.awaitStage<RecreateStoryDemoReadingFragment>()!!.requireView().findViewById<View>(R.id.buttonNext).performClick()
            activity.awaitStage<RecreateStoryDemoRecreateFragment>()!!.requireView().findViewById<View>(R.id.buttonNext).performClick()

            val finish = activity.awaitStage<ReadingOrListeningTrainingFinishFragment>()
            assertTrue("stage: ${activity.stage()}", finish != null)
            // The set's one text is trained: the result is sent and the finish offers the next set.
            assertTrue(texts(finish!!.requireView()).toString(),
                waitUntil { texts(finish.requireView()).containsAll(listOf("Great job!", "All texts of Short stories are trained", "Next set")) })
            assertTrue(TestLeoApp.server().requests().any { it.startsWith("POST /api/v1/trainings/result") })
        }
    }
}
