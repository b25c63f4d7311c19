/*
 * Starts the last guide step over a bare activity and checks that its title and "continue" button
 * show. It then taps the button and checks that the fragment is removed and the stored guide
 * status changes. The status is reset beforehand so the polling loop can tell when finishing has
 * happened.
 */
package com.quavolio.modules.features.leo_guide.presentation

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.leo_guide.domain.LeoGuideStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Leo guide: the guide step is laid over the activity with Leo's words; "continue" on the
 * last step removes the overlay and marks the guide finished.
 */
@RunWith(RobolectricTestRunner::class)
class LeoGuideFragmentTest {

    @Test
    fun continueOnTheLastStepClosesTheGuideAndFinishesIt() {
        val preferences = ComponentManager.getInstance().appComponent.appPreferencesRepository()
        // Status 0 is the starting point that the loop below waits to leave, and the final
        // assertion expects it to have become 2.
        preferences.leoGuideStatus = 0
        preferences.setLeoGuideStageForShow(LeoGuideStep.LEO_SPRINT)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        LeoGuideFragment.createNewWithReplaceInActivityRoot(activity, LeoGuideViewSettings.LeoSprint())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.leo_guide_leo_sprint),
            activity.findViewById<TextView>(R.id.textStageTitle).text.toString())
        val next = activity.findViewById<TextView>(R.id.buttonNextStage)
        assertEquals(activity.getString(R.string.btn_continue), next.text.toString())

        next.performClick()
        // Polls up to 50 times with 100 ms sleeps, about five seconds in all, and stops once the
        // status is no longer 0. This lets work that completes off the main looper be noticed.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (preferences.leoGuideStatus != 0) break
            Thread.sleep(100)
        }
        assertTrue(activity.supportFragmentManager.fragments.none { it is LeoGuideFragment })
        assertEquals(2, preferences.leoGuideStatus)
    }
}
