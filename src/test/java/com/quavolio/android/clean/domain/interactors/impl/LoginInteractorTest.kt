/*
 * Drives the real sign-in screens, started from the launcher or from a login intent, against the
 * server's sign-up and survey routes. Each test types into fields, taps views found by their text,
 * and builds the next Robolectric activity from the intent the last one started. dialogShown looks
 * for any DialogFragment whose dialog is showing, so a test can require that no dialog is left
 * once an error appears. signInOnLoginScreen signs the one seeded account in from a login intent
 * made with its email, and returns the intent that sign-in starts. Two tests follow that intent to
 * see where sign-in leads, once before the level survey and once after it.
 */
package com.quavolio.android.clean.domain.interactors.impl

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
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
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.modules.features.language_level.presentation.view.ConfirmDialog
import com.quavolio.modules.features.language_level.presentation.view.LanguageLevelFragment
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.modules.features.welcome.presentation.WelcomeActivity
import com.quavolio.server.SignUpRoutes
import com.quavolio.server.SurveyRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * Sign-in: the login interactor, as the sign-in screen calls it, reports a wrong password, or signs in and asks the
 * level survey once before the dashboard; only an account that has a level is asked before it changes; a social sign-in
 * that nobody completes leaves the login screen as it was.
 */
@RunWith(RobolectricTestRunner::class)
class LoginInteractorTest {

    @Test
    fun aWrongPasswordShowsItsErrorWithNoDialogLeftThenTheRightOneSignsIn() {
        // The account the server accepts; "wrong99" is rejected and "secret42" signs in.
        SignUpRoutes.addAccount("anna@example.com", "secret42")
        // From the launcher: the welcome screen's "Log in" opens the login screen.
        val welcome = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            waitFor { shadowOf(launcher.get()).nextStartedActivity }!!
        }
        // use closes each controller as soon as its started intent has been taken out.
        val login = Robolectric.buildActivity(WelcomeActivity::class.java, welcome).setup().use { controller ->
            tapText(controller.get().window.decorView, "Log in")
            shadowOf(controller.get()).nextStartedActivity
        }
        Robolectric.buildActivity(NeoLoginActivity::class.java, login).setup().use { controller ->
            val activity = controller.get()
            // Runs the screen's posted setup work before the fields are filled.
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<EditText>(R.id.inputedittxt_login_email).setText("anna@example.com")
            activity.findViewById<EditText>(R.id.inputedittxt_login_password).setText("wrong99")
            tapText(activity.window.decorView, "Log in")

            val layout = activity.findViewById<TextInputLayout>(R.id.inputlayout_login_password)
            // Both parts must hold together: the error is set and no dialog is still showing.
            assertTrue(waitUntil { layout.error != null && !activity.dialogShown() })
            assertEquals(activity.getString(R.string.invalid_credentials), layout.error?.toString())
            // The server's request list is the failure message, so a failure shows what the server
            // actually received.
            assertTrue(TestLeoApp.server().requests().toString(),
                TestLeoApp.server().requests().any { it.startsWith("POST /api/v1/login") })

            activity.findViewById<EditText>(R.id.inputedittxt_login_password).setText("secret42")
            tapText(activity.window.decorView, "Log in")
            // The right password makes the screen start another one; the idle that follows lets
            // the rest of the main-thread work run before the state checks.
            assertNotNull(waitFor { shadowOf(activity).nextStartedActivity })
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(LoginManager.getInstance().isLoggedIn)
            assertFalse(activity.dialogShown())
        }
    }

    @Test
    fun theSignUpScreenLeavesNoDialogAfterItsAnswer() {
        SignUpRoutes.addAccount("anna@example.com", "secret42")
        // Made with a null email; the login screen's "Sign up" starts the intent that opens a
        // second login activity on the sign-up form.
        val signUp = Robolectric.buildActivity(NeoLoginActivity::class.java, NeoLoginActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().use { controller ->
            tapText(controller.get().window.decorView, "Sign up")
            shadowOf(controller.get()).nextStartedActivity
        }
        Robolectric.buildActivity(NeoLoginActivity::class.java, signUp).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<EditText>(R.id.inputedittxt_create_account_email).setText("anna@example.com")
            activity.findViewById<EditText>(R.id.inputedittxt_create_account_password).setText("wrong99")
            // The email already has an account and "wrong99" is not its password, so the password
            // field is expected to show an error.
            activity.findViewById<View>(R.id.button_create_account_registration).performClick()
            val layout = activity.findViewById<TextInputLayout>(R.id.inputlayout_create_account_password)
            assertTrue(waitUntil { layout.error != null && !activity.dialogShown() })
        }
    }

    @Test
    fun rightPasswordAsksTheLevelOnceThenOpensTheDashboard() {
        SignUpRoutes.addAccount("anna@example.com", "secret42")
        // A fresh account has not passed the level survey: the sign-up flow opens at the level step.
        val levelStep = signInOnLoginScreen()
        // A fresh account signs in to the sign-up flow, not the dashboard.
        assertEquals(SignUpFlowActivity::class.java.name, levelStep.component?.className)
        assertEquals("anna@example.com", LoginManager.getInstance().loginModel?.email)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, levelStep).setup().use { controller ->
            val activity = controller.get()
            // The account has no level: a level above the lowest is taken without a question.
            tapText(waitFor { (activity.supportFragmentManager.findFragmentById(R.id.container) as? LanguageLevelFragment)?.view }!!, "Intermediate")
            // peek leaves the started intent in place so the next line can take it and check its
            // class.
            assertTrue(TestLeoApp.server().requests().toString(), waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
            assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
        // "Intermediate" is stored on the server as level 2 for the signed-in user.
        assertEquals(2, SurveyRoutes.level(LoginManager.getInstance().loginModel.userId))
        // The level is passed: the next sign-in goes straight to the dashboard.
        assertEquals(DashboardActivity::class.java.name, signInOnLoginScreen().component?.className)
    }

    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class])
    fun socialSignInThatNobodyCompletesStaysOnTheLoginScreen() {
        // A null email, so the screen opens with nothing typed.
        val intent = NeoLoginActivity.createIntent(RuntimeEnvironment.getApplication(), null)
        Robolectric.buildActivity(NeoLoginActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            // The same steps run for each service's button, one after the other.
            for (service in listOf("Sign in with Google", "Sign in with Facebook")) {
                withText(activity.window.decorView, service)!!.performClick()
                // The service's sign-in screen opens, and the user leaves it without signing in.
                val opened = waitFor { shadowOf(activity).nextStartedActivityForResult } ?: error("$service opened nothing")
                // Drains every other started intent, so the final null check sees only what
                // followed the cancelled results.
                while (shadowOf(activity).nextStartedActivity != null) continue
                // Hands back RESULT_CANCELED with no data, as if the user had left the service's
                // screen.
                shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_CANCELED, null)
                shadowOf(Looper.getMainLooper()).idle()
                // Only the second service's opened screen class is checked.
                if (service.endsWith("Facebook")) assertEquals(FacebookActivity::class.java.name, opened.intent.component?.className)
            }
            // No screen follows the answer, and nobody is signed in.
            assertNull(shadowOf(activity).nextStartedActivity)
            // The screen must neither be finishing nor have signed anyone in.
            assertFalse(activity.isFinishing || LoginManager.getInstance().isLoggedIn)
            // No password sign-in request may have been sent during the social attempts.
            assertFalse(TestLeoApp.server().requests().toString(), TestLeoApp.server().requests().any { it.startsWith("POST /api/v1/login") })
        }
    }

    @Test
    fun anAccountWithALevelIsAskedBeforeItChanges() {
        SignUpRoutes.addAccount("anna@example.com", "secret42")
        // The account already has level 1, so choosing another level must ask for confirmation
        // first.
        SignUpRoutes.setLanguageLevel("anna@example.com", 1)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, signInOnLoginScreen()).setup().use { controller ->
            val activity = controller.get()
            val level = waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) as? LanguageLevelFragment }!!
            tapText(level.requireView(), "Advanced")
            // The confirm dialog is looked up in the level fragment's child fragment manager under
            // its class name as tag, and its AlertDialog is what gets checked.
            val question = waitFor { (level.childFragmentManager.findFragmentByTag(ConfirmDialog::class.java.name) as? ConfirmDialog)?.dialog as? AlertDialog }
            assertEquals(activity.getString(R.string.language_level_change_confirm), question?.findViewById<TextView>(android.R.id.message)?.text?.toString())
            assertEquals("Change", question!!.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
            // Confirming the change lets the flow go on to the dashboard.
            question.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            assertTrue(TestLeoApp.server().requests().toString(), waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
            assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
        // "Advanced" is stored as level 3.
        assertEquals(3, SurveyRoutes.level(LoginManager.getInstance().loginModel.userId))
    }

    /** Whether a dialog, such as the "Please wait…" one, is up on this screen. */
    private fun FragmentActivity.dialogShown() = supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true }

    /** Types the password on the login screen and gives the screen the sign-in opens. */
    private fun signInOnLoginScreen(): android.content.Intent {
        // The intent carries the email, so only the password has to be typed.
        val intent = NeoLoginActivity.createIntent(RuntimeEnvironment.getApplication(), "anna@example.com")
        Robolectric.buildActivity(NeoLoginActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<EditText>(R.id.inputedittxt_login_password).setText("secret42")
            // The !! fails the test when no view with that text exists.
            withText(activity.window.decorView, "Log in")!!.performClick()
            // Returning from inside use still closes the controller; when nothing starts, the
            // error carries the server's request list.
            return waitFor { shadowOf(activity).nextStartedActivity } ?: error(TestLeoApp.server().requests().toString())
        }
    }
}
