/*
 * Starts the sign-up flow at its target-language state and drives the language list against the
 * test server. One case picks a row and presses select, expecting the level step and a POST to the
 * target-language route. The other presses select with nothing picked and expects a popup, no
 * navigation and no POST. The user is logged in through `LoginManager` and the languages are added
 * before the activity is built, because the list loads when the step opens.
 */
package com.quavolio.modules.features.language_target.presentation.view

import com.quavolio.android.app.waitFor
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.quavolio.android.R
import com.quavolio.android.app.fragment.PopupDialogFragment
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.content.model.LoginModel
import com.quavolio.modules.features.language_level.presentation.view.LanguageLevelFragment
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.server.DictionaryRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up steps: the language to learn is chosen from the server's list, sent, and the level step follows. */
@RunWith(RobolectricTestRunner::class)
class LanguageTargetFragmentTest {

    @Test
    fun chosenLanguageIsSentAndLevelStepFollows() {
        LoginManager.getInstance().login(LoginModel().apply {
            setUserId(7); setUserToken("token-7"); setLangNative("en"); setPremiumLevel("")
        }, false)
        DictionaryRoutes.addUser(7, "en", "")
        DictionaryRoutes.addLanguage("es", "Spanish", true)
        DictionaryRoutes.addLanguage("fr", "French", true)
        // The state argument opens the flow directly at the target-language step instead of at its
        // beginning.
        val intent = SignUpFlowActivity.createIntent(
            RuntimeEnvironment.getApplication(), SignUpFlowCoordinator.State.TARGET_LANGUAGE, false
        )
        Robolectric.buildActivity(SignUpFlowActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
            val target = waitFor { container() as? LanguageTargetFragment }!!
            val list = target.requireView().findViewById<RecyclerView>(R.id.recyclerProfileAllLanguage)
            // Waiting for the first child makes sure the adapter has bound rows before the count
            // and the click.
            val first = waitFor { list.getChildAt(0) }!!
            // The two languages added above give two items.
            assertEquals(2, list.adapter?.itemCount)

            first.performClick()
            // Idling lets the row's selection post through before the select button is pressed.
            shadowOf(Looper.getMainLooper()).idle()
            // LeoButton hands its click listener to the button inside it, where a tap lands
            target.requireView().findViewById<View>(R.id.btnProfileFirstLanguageSelect).findViewById<View>(R.id.button).performClick()

            val next = waitFor { container()?.takeIf { it !is LanguageTargetFragment } }
            // The failure message includes the server's request log, so a missing or failed call
            // shows up beside the wrong fragment.
            assertTrue("shown: $next, requests: ${TestLeoApp.server().requests()}", next is LanguageLevelFragment)
            // Only a POST counts, matched by its request-line prefix.
            assertTrue(TestLeoApp.server().requests().toString(),
                TestLeoApp.server().requests().any { it.startsWith("POST /api/v1/user/target-language") })
        }
    }

    @Test
    fun withNoLanguageChosenNothingIsSentAndTheUserIsAskedToChoose() {
        LoginManager.getInstance().login(LoginModel().apply {
            setUserId(8); setUserToken("token-8"); setLangNative("en"); setPremiumLevel("")
        }, false)
        DictionaryRoutes.addLanguage("es", "Spanish", true)
        val intent = SignUpFlowActivity.createIntent(
            RuntimeEnvironment.getApplication(), SignUpFlowCoordinator.State.TARGET_LANGUAGE, false
        )
        Robolectric.buildActivity(SignUpFlowActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val target = waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) as? LanguageTargetFragment }!!
            val list = target.requireView().findViewById<RecyclerView>(R.id.recyclerProfileAllLanguage)
            // The list has loaded, but no row is clicked, so no language is selected when the
            // button is pressed.
            waitFor { list.getChildAt(0) }!!

            target.requireView().findViewById<View>(R.id.btnProfileFirstLanguageSelect).findViewById<View>(R.id.button).performClick()

            val popup = waitFor {
                // The popup is looked up by its class name used as the fragment tag.
                activity.supportFragmentManager.findFragmentByTag(PopupDialogFragment::class.java.name) as? DialogFragment
            }!!
            assertEquals(
                activity.getString(R.string.language_target_not_selected),
                popup.dialog!!.findViewById<TextView>(R.id.message).text.toString()
            )
            // The flow stays on the target-language step.
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is LanguageTargetFragment)
            assertFalse(TestLeoApp.server().requests().toString(),
                TestLeoApp.server().requests().any { it.startsWith("POST /api/v1/user/target-language") })
        }
    }
}
