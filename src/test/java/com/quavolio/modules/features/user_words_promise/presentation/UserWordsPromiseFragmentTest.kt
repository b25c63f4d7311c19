/*
 * Checks the daily words-promise screen under Robolectric. The fragment is attached to a bare
 * FragmentActivity, and its list must offer four goals. Tapping one must store that goal and
 * finish the activity, and the stored value is read back from UserProfileRoutes.
 */
package com.quavolio.modules.features.user_words_promise.presentation

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.server.UserProfileRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Words promise: the daily goals are offered, and the one tapped is saved and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class UserWordsPromiseFragmentTest {

    @Test
    fun tappedGoalIsSavedAndScreenCloses() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val fragment = UserWordsPromiseFragment.newInstance()
            // commitNow attaches the fragment at once, and idling the main looper then runs posted
            // work so that the list rows exist before they are read.
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
            shadowOf(Looper.getMainLooper()).idle()

            val list = fragment.requireView().findViewById<RecyclerView>(R.id.promiseList)
            // Only rows the RecyclerView has attached as children are read.
            val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.promiseText) }
            assertEquals(listOf("5 words", "10 words", "15 words", "20 words"), shown.map { it.text.toString() })

            // Index 1 is the "10 words" row, which is why 10 is expected as the stored promise.
            shown[1].performClick()
            // Up to 50 rounds of idling and a 100 ms sleep (about 5 s) let the work started by the
            // tap finish; the loop stops as soon as the activity is finishing.
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (activity.isFinishing) break
                Thread.sleep(100)
            }
            assertEquals(10, UserProfileRoutes.wordsPromise())
            assertTrue("the screen stays open", activity.isFinishing)
        }
    }
}
