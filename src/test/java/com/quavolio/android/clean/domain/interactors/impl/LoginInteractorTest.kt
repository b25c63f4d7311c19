package com.quavolio.android.clean.domain.interactors.impl

import android.os.Looper
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.neo.app.activity.NeoLoginActivity
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.server.SignUpRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-in (A38): the login interactor, as the sign-in screen calls it, reports a wrong password or signs in. */
@RunWith(RobolectricTestRunner::class)
class LoginInteractorTest {

    @Test
    fun wrongPasswordShowsInvalidCredentials() {
        SignUpRoutes.addAccount("anna@example.com", "secret42")
        val intent = NeoLoginActivity.createIntent(RuntimeEnvironment.getApplication(), "anna@example.com")
        Robolectric.buildActivity(NeoLoginActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<EditText>(R.id.inputedittxt_login_password).setText("wrong99")
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<android.view.View>(R.id.button_login_password).performClick()

            val layout = activity.findViewById<TextInputLayout>(R.id.inputlayout_login_password)
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (layout.error != null) break
                Thread.sleep(50)
            }
            assertEquals(activity.getString(R.string.invalid_credentials), layout.error?.toString())
            assertTrue(TestLeoApp.server().requests().toString(),
                TestLeoApp.server().requests().any { it.startsWith("POST /api/v1/login") })
        }
    }

    @Test
    fun rightPasswordSignsInAndOpensNextScreen() {
        SignUpRoutes.addAccount("anna@example.com", "secret42")
        val intent = NeoLoginActivity.createIntent(RuntimeEnvironment.getApplication(), "anna@example.com")
        Robolectric.buildActivity(NeoLoginActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<EditText>(R.id.inputedittxt_login_password).setText("secret42")
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<android.view.View>(R.id.button_login_password).performClick()

            var next: android.content.Intent? = null
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(activity).nextStartedActivity
                if (next != null) break
                Thread.sleep(50)
            }
            assertNotNull(TestLeoApp.server().requests().toString(), next)
            // A fresh account has not passed the level survey: sign-up flow at the language level step.
            assertEquals(SignUpFlowActivity::class.java.name, next!!.component?.className)
            assertEquals("anna@example.com", LoginManager.getInstance().loginModel?.email)
            assertTrue(LoginManager.getInstance().isLoggedIn)
        }
    }
}
