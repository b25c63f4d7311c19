package com.quavolio.modules.features.language_level.presentation.view

import com.quavolio.android.app.waitFor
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

/** Sign-up steps (M29): the level step, opened for the temporary user of a new sign-up, stores the tapped level and goes on to the name. */
@RunWith(RobolectricTestRunner::class)
class LanguageLevelFragmentTest {

    @Test
    fun tappedLevelIsStoredAndNameStepFollows() {
        LoginManager.getInstance().login(LoginModel().apply {
            setUserId(7); setUserToken("token-7"); setPremiumLevel(""); setLangLevel(LanguageLevel.NONE.code); setTemporary(true)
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
