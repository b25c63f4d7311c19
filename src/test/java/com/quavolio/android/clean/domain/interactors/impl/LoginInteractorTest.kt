package com.quavolio.android.clean.domain.interactors.impl

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.tapText
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.facebook.FacebookActivity
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.neo.app.activity.NeoLoginActivity
import com.quavolio.modules.features.language_level.presentation.view.ConfirmDialog
import com.quavolio.modules.features.language_level.presentation.view.LanguageLevelFragment
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.server.SignUpRoutes
import com.quavolio.server.SurveyRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sign-in (A38): the login interactor, as the sign-in screen calls it, reports a wrong password, or signs in and asks the
 * level survey once before the dashboard; only an account that has a level is asked before it changes; a social sign-in
 * that nobody completes leaves the login screen as it was.
 */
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
            withText(activity.window.decorView, "Log in")!!.performClick()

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
    fun rightPasswordAsksTheLevelOnceThenOpensTheDashboard() {
        SignUpRoutes.addAccount("anna@example.com", "secret42")
        // A fresh account has not passed the level survey: the sign-up flow opens at the level step.
        val levelStep = signInOnLoginScreen()
        assertEquals(SignUpFlowActivity::class.java.name, levelStep.component?.className)
        assertEquals("anna@example.com", LoginManager.getInstance().loginModel?.email)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, levelStep).setup().use { controller ->
            val activity = controller.get()
            // The account has no level: a level above the lowest is taken without a question.
            tapText(waitFor { (activity.supportFragmentManager.findFragmentById(R.id.container) as? LanguageLevelFragment)?.view }!!, "Intermediate")
            assertTrue(TestLeoApp.server().requests().toString(), waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
            assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
        assertEquals(2, SurveyRoutes.level(LoginManager.getInstance().loginModel.userId))
        // The level is passed: the next sign-in goes straight to the dashboard.
        assertEquals(DashboardActivity::class.java.name, signInOnLoginScreen().component?.className)
    }

    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class])
    fun socialSignInThatNobodyCompletesStaysOnTheLoginScreen() {
        val intent = NeoLoginActivity.createIntent(RuntimeEnvironment.getApplication(), null)
        Robolectric.buildActivity(NeoLoginActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            for (service in listOf("Sign in with Google", "Sign in with Facebook")) {
                withText(activity.window.decorView, service)!!.performClick()
                // The service's sign-in screen opens, and the user leaves it without signing in.
                val opened = waitFor { shadowOf(activity).nextStartedActivityForResult } ?: error("$service opened nothing")
                while (shadowOf(activity).nextStartedActivity != null) continue
                shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_CANCELED, null)
                shadowOf(Looper.getMainLooper()).idle()
                if (service.endsWith("Facebook")) assertEquals(FacebookActivity::class.java.name, opened.intent.component?.className)
            }
            // No screen follows the answer, and nobody is signed in.
            assertNull(shadowOf(activity).nextStartedActivity)
            assertFalse(activity.isFinishing || LoginManager.getInstance().isLoggedIn)
            assertFalse(TestLeoApp.server().requests().toString(), TestLeoApp.server().requests().any { it.startsWith("POST /api/v1/login") })
        }
    }

    @Test
    fun anAccountWithALevelIsAskedBeforeItChanges() {
        SignUpRoutes.addAccount("anna@example.com", "secret42")
        SignUpRoutes.setLanguageLevel("anna@example.com", 1)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, signInOnLoginScreen()).setup().use { controller ->
            val activity = controller.get()
            val level = waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) as? LanguageLevelFragment }!!
            tapText(level.requireView(), "Advanced")
            val question = waitFor { (level.childFragmentManager.findFragmentByTag(ConfirmDialog::class.java.name) as? ConfirmDialog)?.dialog as? AlertDialog }
            assertEquals(activity.getString(R.string.language_level_change_confirm), question?.findViewById<TextView>(android.R.id.message)?.text?.toString())
            assertEquals("Change", question!!.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
            question.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            assertTrue(TestLeoApp.server().requests().toString(), waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
            assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
        assertEquals(3, SurveyRoutes.level(LoginManager.getInstance().loginModel.userId))
    }

    /** Types the password on the login screen and gives the screen the sign-in opens. */
    private fun signInOnLoginScreen(): android.content.Intent {
        val intent = NeoLoginActivity.createIntent(RuntimeEnvironment.getApplication(), "anna@example.com")
        Robolectric.buildActivity(NeoLoginActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<EditText>(R.id.inputedittxt_login_password).setText("secret42")
            withText(activity.window.decorView, "Log in")!!.performClick()
            return waitFor { shadowOf(activity).nextStartedActivity } ?: error(TestLeoApp.server().requests().toString())
        }
    }
}
