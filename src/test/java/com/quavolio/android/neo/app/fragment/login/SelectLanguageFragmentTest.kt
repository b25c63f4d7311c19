/*
 * Logs in two accounts whose profiles give no language to learn and follows each through the
 * language step. The login screen puts SelectLanguageFragment into its container, and the test
 * taps the account's language and then Continue. It expects the sign-up flow to open and the login
 * manager to hold the chosen language's code. Both languages are registered on the test server
 * first, so the step can list them. The second account picks the other language, so a choice
 * stored for the first would fail the second check.
 */
package com.quavolio.android.neo.app.fragment.login

import android.os.Looper
import android.widget.EditText
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.app.tapText
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.android.neo.app.activity.NeoLoginActivity
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.server.DictionaryRoutes
import com.quavolio.server.SignUpRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The login's language step: an account with no language to learn picks one, and the sign-in goes on as any does;
 * for these accounts, whose level survey is not passed, to the sign-up's level step.
 */
@RunWith(RobolectricTestRunner::class)
class SelectLanguageFragmentTest {

    @Test
    fun `two accounts with no language to learn each pick theirs on the language step and go on signed in`() {
        DictionaryRoutes.addLanguage("en", "English", true)
        DictionaryRoutes.addLanguage("de", "German", true)
        for ((email, language) in listOf("nia@example.com" to "German", "noa@example.com" to "English")) {
            SignUpRoutes.addAccount(email, "secret42")
            SignUpRoutes.setProfile(email, "ru", 1, "Beginner", 0)
            val login = Robolectric.buildActivity(NeoLoginActivity::class.java,
                NeoLoginActivity.createIntent(RuntimeEnvironment.getApplication(), email)).setup().get()
            // Runs the login screen's posted work before the password is typed.
            shadowOf(Looper.getMainLooper()).idle()
            login.findViewById<EditText>(R.id.inputedittxt_login_password).setText("secret42")
            tapText(login.window.decorView, "Log in")

            // Waits until the container holds the language step and its list shows this account's
            // language, since the list can fill after the fragment appears.
            val step = waitFor { (login.supportFragmentManager.findFragmentById(R.id.container) as? SelectLanguageFragment)?.view
                ?.takeIf { withText(it, language) != null } }!!
            tapText(step, language)
            tapText(step, login.getString(R.string.btn_continue))

            // The first activity started after Continue must be the sign-up flow.
            val next = waitFor { shadowOf(login).nextStartedActivity }!!
            assertEquals(SignUpFlowActivity::class.java.name, next.component?.className)
            assertTrue(waitUntil { LoginManager.getInstance().isLoggedIn })
            // Maps the tapped name to the code registered above, for example German to de.
            assertEquals(mapOf("German" to "de", "English" to "en")[language], LoginManager.getInstance().loginModel.targetLanguage)
        }
    }
}
