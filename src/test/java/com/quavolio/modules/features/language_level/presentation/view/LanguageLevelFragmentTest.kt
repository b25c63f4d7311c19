package com.quavolio.modules.features.language_level.presentation.view

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.content.model.LoginModel
import com.quavolio.modules.core.global_constants.LanguageLevel
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.modules.features.signup.presentation.username.UserNameFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up steps (M29): the level step, opened as sign-in opens it for an account without a level, stores the tapped level and goes on to the name. */
@RunWith(RobolectricTestRunner::class)
class LanguageLevelFragmentTest {

    private fun <T> waitFor(get: () -> T?): T? {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun tappedLevelIsStoredAndNameStepFollows() {
        LoginManager.getInstance().login(LoginModel().apply {
            setUserId(7); setUserToken("token-7"); setPremiumLevel(""); setLangLevel(LanguageLevel.NONE.code)
        }, false)
        val intent = SignUpFlowActivity.createIntent(
            RuntimeEnvironment.getApplication(), SignUpFlowCoordinator.State.LANGUAGE_LEVEL, false
        )
        Robolectric.buildActivity(SignUpFlowActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
            val level = waitFor { container() as? LanguageLevelFragment }!!

            level.requireView().findViewById<View>(R.id.buttonWelcomeChatLevelIntermediate).performClick()

            val next: Fragment? = waitFor { container()?.takeIf { it !is LanguageLevelFragment } }
            assertTrue("shown: $next", next is UserNameFragment)
            assertEquals(LanguageLevel.MIDDLE.code, LoginManager.getInstance().loginModel.langLevel)
        }
    }
}
