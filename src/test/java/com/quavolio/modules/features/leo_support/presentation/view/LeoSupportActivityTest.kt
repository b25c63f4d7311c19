package com.quavolio.modules.features.leo_support.presentation.view

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.quavolio.android.R
import com.quavolio.modules.core.global_constants.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Support (M39): the contact form refuses to send a request without a valid e-mail. */
@RunWith(RobolectricTestRunner::class)
class LeoSupportActivityTest {

    @Test
    fun requestWithInvalidEmailIsNotSent() {
        val app = RuntimeEnvironment.getApplication()
        val intent = LeoSupportActivity.createIntent(app, "WRITE_TO_US_MODE", Screen.PROFILE)
        Robolectric.buildActivity(LeoSupportActivity::class.java, intent).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val activity = controller.get()
            val email = activity.findViewById<EditText>(R.id.feedbackEmail)
            email.setText("not an address")
            activity.findViewById<EditText>(R.id.feedbackMessage).setText("The app does not sync")
            val send = activity.findViewById<View>(R.id.feedbackSendButton)
            send.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(app.getString(R.string.email_invalid), email.error?.toString())
            assertTrue("the form stays ready to send", send.isEnabled)
        }
    }
}
