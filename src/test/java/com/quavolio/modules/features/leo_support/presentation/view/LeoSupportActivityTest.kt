/*
 * Drives the support contact form in "write to us" mode. The first test checks that an address
 * that is not an e-mail is rejected with a field error while the send button stays enabled. The
 * second test feeds back a picked picture whose stream fails on read. It checks that nothing is
 * attached, no "feedback_" copy is left in the cache directory, and the activity stays open.
 */
package com.quavolio.modules.features.leo_support.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.modules.core.global_constants.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.io.InputStream

/** Support: the contact form refuses to send a request without a valid e-mail. */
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

            // The field's error text must equal the `email_invalid` string; a null error makes
            // `toString()` yield null and fails the check.
            assertEquals(app.getString(R.string.email_invalid), email.error?.toString())
            assertTrue("the form stays ready to send", send.isEnabled)
        }
    }

    @Test
    fun pictureWhoseFileFailsToComeIsNotAttachedAndTheFormStays() {
        val app = RuntimeEnvironment.getApplication()
        // Grants storage read permission to the application before the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // A picture of a cloud gallery: its provider opens it, but the file breaks off on the way.
        val picture = Uri.parse("content://com.example.gallery/photos/7")
        // Opening the Uri succeeds, but every `read()` throws, so any copy of the file fails on
        // its first byte.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picture) {
            object : InputStream() {
                override fun read(): Int = throw IOException("the download broke off")
            }
        }
        val intent = LeoSupportActivity.createIntent(app, "WRITE_TO_US_MODE", Screen.PROFILE)
        Robolectric.buildActivity(LeoSupportActivity::class.java, intent).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val activity = controller.get()
            activity.findViewById<View>(R.id.feedbackAddAttachment).performClick()
            // Tapping the attach button must have started a picker for a result, and its intent is
            // replayed below with the picture's Uri as the returned data.
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(0, activity.findViewById<RecyclerView>(R.id.feedbackAttachmentList).adapter!!.itemCount)
            // `orEmpty()` covers `listFiles()` returning null; any file left with the "feedback_"
            // prefix would count as a kept partial copy.
            assertTrue("no broken copy is kept", app.cacheDir.listFiles().orEmpty().none { it.name.startsWith("feedback_") })
            assertFalse("the form stays open", activity.isFinishing)
        }
    }
}
