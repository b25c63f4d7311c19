/*
 * Opens the reading-and-listening training activity for the recreate-story type and steps through
 * its demo. The training-flow container first holds the reading demo fragment, labelled as stage
 * 1. Clicking Next replaces it with the recreate demo fragment, whose text-parts list holds five
 * items. A helper reads the fragment two levels deep, inside the training container's child
 * fragment manager.
 */
package com.quavolio.modules.features.recreate_story.presentation.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.view.ReadingAndListeningTrainingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Recreate story: the training flow opens on the reading demo; Next leads to the recreate demo
 * with its text parts.
 */
@RunWith(RobolectricTestRunner::class)
class RecreateStoryDemoTest {

    /**
     * Runs queued main-looper work so fragment transactions and posted updates take effect before
     * the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns null when either container is empty, which makes the type checks below fail rather
     * than throw.
     */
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
        // Lets the first stage's fragment transaction commit before the container is read.
        idle()

        val reading = activity.stage()
        assertTrue(reading is RecreateStoryDemoReadingFragment)
        assertEquals(
            context.getString(R.string.training_stage_num, 1),
            reading!!.requireView().findViewById<TextView>(R.id.textStage).text.toString()
        )

        // The click only queues the switch; the idle after it commits the replacement.
        reading.requireView().findViewById<View>(R.id.buttonNext).performClick()
        idle()

        val recreate = activity.stage()
        assertTrue(recreate is RecreateStoryDemoRecreateFragment)
        // The recreate demo's adapter must report five text parts.
        assertEquals(5, recreate!!.requireView().findViewById<RecyclerView>(R.id.recyclerTextParts).adapter!!.itemCount)
    }
}
