package com.quavolio.modules.features.signup.presentation

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.modules.features.language_target.presentation.view.LanguageTargetFragment
import com.quavolio.server.DictionaryRoutes
import org.junit.Assert.assertNotNull
import com.quavolio.android.R
import com.quavolio.android.app.texts
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.language_level.presentation.view.LanguageLevelFragment
import com.quavolio.modules.features.language_locale.presentation.view.LanguageLocaleFragment
import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountFragment
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.modules.features.signup.presentation.registration.RegistrationFragment
import com.quavolio.server.ConfigRoutes
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up flow (M28): a new sign-up gets a temporary user, then the interface and target language steps lead to the level. */
@RunWith(RobolectricTestRunner::class)
class SignUpFlowActivityTest {

    @Test
    fun newSignUpGetsATemporaryUserAndReachesTheLevelStepWithTheChosenLanguage() {
        // The remote registration config keeps new users in this flow (without it they go to the Next sign-up).
        ConfigRoutes.put("FEATURE-FLAG_ANDROID-APP_ROUTING-TO-NEW-APP", """{"flag":false}""")
        DictionaryRoutes.addLanguage("es", "Spanish", true)
        DictionaryRoutes.addLanguage("fr", "French", true)
        DictionaryRoutes.addLanguage("de", "German", true)
        val intent = SignUpFlowActivity.createIntent(RuntimeEnvironment.getApplication(), false)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
            val locale = waitFor { container() as? LanguageLocaleFragment }
            assertNotNull("shown: ${container()}, requests: ${TestLeoApp.server().requests()}", locale)
            assertTrue(LoginManager.getInstance().isLoggedIn)
            // The interface language is known once the button shows it; only then does sending go on.
            assertTrue(waitUntil {
                locale!!.requireView().findViewById<View>(R.id.sendLocaleLangButton).isShown &&
                    locale.requireView().findViewById<android.widget.TextView>(R.id.chooseLocaleLangButton).text.isNotEmpty()
            })
            locale!!.requireView().findViewById<View>(R.id.sendLocaleLangButton).performClick()

            val target = waitFor { container() as? LanguageTargetFragment } ?: error("shown: ${container()}, requests: ${TestLeoApp.server().requests()}")
            val list = target.requireView().findViewById<RecyclerView>(R.id.recyclerProfileAllLanguage)
            assertTrue(waitUntil { list.adapter?.itemCount == 3 && list.childCount > 0 })
            list.getChildAt(1).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            target.requireView().findViewById<View>(R.id.btnProfileFirstLanguageSelect).findViewById<View>(R.id.button).performClick()

            assertTrue(TestLeoApp.server().requests().toString(), waitUntil { container() is LanguageLevelFragment })
            assertTrue(TestLeoApp.server().requests().any { it.startsWith("POST /api/v1/login/temporary") })
            assertTrue(TestLeoApp.server().requests().any { it.startsWith("POST /api/v1/user/target-language") })
        }
    }

    @Test
    fun unfinishedSignUpResumesAtSavedStep() {
        ComponentManager.getInstance().appComponent.appPreferencesRepository()
            .setSignUpFlowState(SignUpFlowCoordinator.State.LANGUAGE_LEVEL)
        // The intent the splash screen builds for an unfinished sign-up.
        val intent = SignUpFlowActivity.createIntent(RuntimeEnvironment.getApplication(), false)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, intent).setup().use { controller ->
            var shown: Any? = null
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                shown = controller.get().supportFragmentManager.findFragmentById(R.id.container)
                if (shown != null) break
                Thread.sleep(100)
            }
            assertTrue("shown: $shown", shown is LanguageLevelFragment)
        }
    }

    @Test
    fun backFromCreateAccountOpensRegistration() {
        val intent = SignUpFlowActivity.createIntent(RuntimeEnvironment.getApplication(), SignUpFlowCoordinator.State.CREATE_ACCOUNT)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            fun shown() = activity.supportFragmentManager.findFragmentById(R.id.container)
            assertTrue("shown: ${shown()}", waitUntil { shown() is CreateAccountFragment })
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue("shown: ${shown()}", waitUntil { shown() is RegistrationFragment && shown()!!.view != null })
            val root = shown()!!.requireView()
            assertTrue(texts(root).toString(), texts(root).contains(activity.getString(R.string.neo_label_leo_register)))
            // VK sign-in is not available here: the tap comes back as failed and the screen stays.
            root.findViewById<View>(R.id.buttonLoginVk).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("shown: ${shown()}", shown() is RegistrationFragment && !activity.isFinishing)
        }
    }
}
