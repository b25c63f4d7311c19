/*
 * Checks the two buttons on the first start-up screen. Each test opens WelcomeActivity through its
 * own createIntent, clicks one button and compares the class of the next started activity with the
 * expected sign-up or sign-in screen.
 */
package com.quavolio.modules.features.welcome.presentation

import android.os.Looper
import android.widget.Button
import com.quavolio.android.R
import com.quavolio.android.neo.app.activity.NeoLoginActivity
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Welcome: the first start-up screen sends a new user to sign-up or to sign-in. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    /**
     * Returns the class name of the activity the click started, or null when none started, which
     * then fails the caller's assertEquals. The looper is idled before the click so the screen is
     * set up, and after it so a posted start gets recorded.
     */
    private fun tap(buttonId: Int): String? {
        val intent = WelcomeActivity.createIntent(RuntimeEnvironment.getApplication())
        // use closes the controller once the name has been read.
        Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val button = controller.get().findViewById<Button>(buttonId)
            button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(controller.get()).nextStartedActivity?.component?.className
        }
    }

    @Test
    fun signUpButtonOpensSignUpFlow() {
        assertEquals(SignUpFlowActivity::class.java.name, tap(R.id.buttonFirstStartupRegister))
    }

    @Test
    fun logInButtonOpensSignIn() {
        assertEquals(NeoLoginActivity::class.java.name, tap(R.id.buttonFirstStartupLogin))
    }
}
