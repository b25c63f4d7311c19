/*
 * Runs the sign-up flow from its start and checks that the interface-language step leads to the
 * target-language step. A feature flag is stored on the config route before the activity is built,
 * so the flow reads it when it starts. The step fragments are found in the `container` slot and
 * polled with `waitFor` until each one appears, and the native language is then read back from
 * `LoginManager`.
 */
package com.quavolio.modules.features.language_locale.presentation.view

import com.quavolio.android.app.waitFor
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.features.language_target.presentation.view.LanguageTargetFragment
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.server.ConfigRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign-up steps: the interface language step shows the device's language; confirming it makes it the user's native language and leads to the language to learn. */
@RunWith(RobolectricTestRunner::class)
class LanguageLocaleFragmentTest {

    @Test
    fun confirmedInterfaceLanguageLeadsToTargetLanguage() {
        ConfigRoutes.put("FEATURE-FLAG_ANDROID-APP_ROUTING-TO-NEW-APP", """{"flag":false}""")
        val intent = SignUpFlowActivity.createIntent(RuntimeEnvironment.getApplication(), false)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val locale = waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) as? LanguageLocaleFragment }!!
            val choice = waitFor {
                // The button's text is filled in asynchronously, so the wait holds until it is
                // non-empty.
                locale.view?.findViewById<TextView>(R.id.chooseLocaleLangButton)?.text?.toString()?.takeIf { it.isNotEmpty() }
            }
            // "English" is what the step shows under the test's default device locale, and "en"
            // below is its code.
            assertEquals("English", choice)

            locale.requireView().findViewById<TextView>(R.id.sendLocaleLangButton).performClick()

            // Waits for whatever fragment replaces the locale step, then checks its type, so a
            // wrong step fails with its name in the message.
            val next = waitFor { activity.supportFragmentManager.findFragmentById(R.id.container)?.takeIf { it !is LanguageLocaleFragment } }
            assertTrue("shown: $next", next is LanguageTargetFragment)
            // The confirmed language is the user's native language now.
            assertEquals("en", LoginManager.getInstance().loginModel.langNative)
        }
    }
}
