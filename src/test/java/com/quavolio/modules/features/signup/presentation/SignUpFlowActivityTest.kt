package com.quavolio.modules.features.signup.presentation

import android.os.Looper
import android.view.View
import com.quavolio.android.R
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitUntil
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

/** Sign-up flow (M28): a new sign-up opens on the interface-language step. */
@RunWith(RobolectricTestRunner::class)
class SignUpFlowActivityTest {

    @Test
    fun newSignUpStartsWithInterfaceLanguage() {
        // The remote registration config keeps new users in this flow (without it they go to the Next sign-up).
        ConfigRoutes.put("FEATURE-FLAG_ANDROID-APP_ROUTING-TO-NEW-APP", """{"flag":false}""")
        val intent = SignUpFlowActivity.createIntent(RuntimeEnvironment.getApplication(), false)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, intent).setup().use { controller ->
            var shown: Any? = null
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                shown = controller.get().supportFragmentManager.findFragmentById(R.id.container)
                if (shown != null) break
                Thread.sleep(100)
            }
            assertTrue("shown: $shown, started: ${shadowOf(controller.get()).nextStartedActivity}", shown is LanguageLocaleFragment)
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
