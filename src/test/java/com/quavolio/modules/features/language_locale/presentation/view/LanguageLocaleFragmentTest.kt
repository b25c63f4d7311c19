package com.quavolio.modules.features.language_locale.presentation.view

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavolio.android.R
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
import org.robolectric.Shadows.shadowOf

/** Sign-up steps (M29): the interface language step shows the device's language; confirming it leads to the language to learn. */
@RunWith(RobolectricTestRunner::class)
class LanguageLocaleFragmentTest {

    private fun <T> waitFor(get: () -> T?): T? {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun confirmedInterfaceLanguageLeadsToTargetLanguage() {
        ConfigRoutes.put("FEATURE-FLAG_ANDROID-APP_ROUTING-TO-NEW-APP", """{"flag":false}""")
        val intent = SignUpFlowActivity.createIntent(RuntimeEnvironment.getApplication(), false)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val locale = waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) as? LanguageLocaleFragment }!!
            val choice = waitFor {
                locale.view?.findViewById<TextView>(R.id.chooseLocaleLangButton)?.text?.toString()?.takeIf { it.isNotEmpty() }
            }
            assertEquals("English", choice)

            locale.requireView().findViewById<TextView>(R.id.sendLocaleLangButton).performClick()

            val next = waitFor { activity.supportFragmentManager.findFragmentById(R.id.container)?.takeIf { it !is LanguageLocaleFragment } }
            assertTrue("shown: $next", next is LanguageTargetFragment)
        }
    }
}
