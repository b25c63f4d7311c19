/*
 * Checks that server settings entered on the developer configuration screen are saved and shown
 * again when the screen is reopened. The test types two URLs, turns on the debug switch and
 * presses update. It then opens a fresh fragment in the same activity and reads the fields back.
 * Because the second fragment is a new instance, the values can only come from what the update
 * stored, not from the first view's state.
 */
package com.quavolio.modules.features.leo_config.presentation.view

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.quavolio.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Developer configuration: saved server settings are shown again when the screen reopens. */
@RunWith(RobolectricTestRunner::class)
class LeoConfigurationFragmentTest {

    /**
     * Commits the fragment synchronously in place of whatever fragment holds the content
     * container, then runs the main looper's queued tasks so the view is ready before the caller
     * reads it.
     */
    private fun open(activity: FragmentActivity): LeoConfigurationFragment {
        val fragment = LeoConfigurationFragment.getInstance()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun updatedSettingsAreShownOnReopen() {
        // The `use` block closes the controller when the test ends, even if an assertion fails.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val view = open(controller.get()).requireView()
            view.findViewById<EditText>(R.id.serverUrl).setText("http://localhost:8080/")
            view.findViewById<EditText>(R.id.serverApiUrl).setText("http://localhost:8080/api/")
            view.findViewById<android.widget.CompoundButton>(R.id.debugSwitch).isChecked = true
            // The looper is idled after the click so any save work posted to the main thread
            // finishes before the screen is reopened.
            view.findViewById<android.view.View>(R.id.buttonUpdate).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            // A new instance from `getInstance()` replaces the first one, so the earlier view and
            // its typed text are discarded.
            val reopened = open(controller.get()).requireView()
            assertEquals("http://localhost:8080/", reopened.findViewById<EditText>(R.id.serverUrl).text.toString())
            assertEquals("http://localhost:8080/api/", reopened.findViewById<EditText>(R.id.serverApiUrl).text.toString())
            assertTrue(reopened.findViewById<android.widget.CompoundButton>(R.id.debugSwitch).isChecked)
        }
    }
}
