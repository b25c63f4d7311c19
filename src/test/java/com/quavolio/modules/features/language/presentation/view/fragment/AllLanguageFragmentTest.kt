/*
 * Drives the language list screen (`LanguageActivity`) and the level screen with Robolectric
 * against the test server's language and user routes. Started activities are caught through the
 * shadow's `nextStartedActivity`, and that intent is then built as the next activity, so each step
 * goes through the real intent. The `rows` helper reads the shown languages by walking the view
 * tree. `LoginManager` holds the signed-in model, and each case either sets it directly or goes
 * through `signIn`.
 */
package com.quavolio.modules.features.language.presentation.view.fragment

import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.layOut
import com.quavolio.android.app.navigationButton
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.content.model.LoginModel
import com.quavolio.modules.features.language.domain.LanguagePurposeTypeEnum
import com.quavolio.modules.features.language_level.presentation.LanguageLevelActivity
import com.quavolio.modules.features.user_profile.presentation.view.activity.LanguageActivity
import com.quavolio.server.DictionaryRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Languages: the screen opened to add a language lists the languages the server offers, top
 * ones first; choosing a new one makes it the language to learn and asks for the level in it. The list
 * opened from the dashboard's flag stands under its title, with a close cross that leaves it. A level
 * chosen after a rotation closes the level screen shown.
 */
@RunWith(RobolectricTestRunner::class)
class AllLanguageFragmentTest {

    /**
     * Walks the view tree depth-first and collects every `TextView` with the language-row id, in
     * on-screen tree order. The same `out` list is passed down the recursion, so one call returns
     * all matches.
     */
    private fun rows(view: View, out: MutableList<TextView> = mutableListOf()): List<TextView> {
        if (view is TextView && view.id == R.id.textProfileAllLanguage) out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) rows(view.getChildAt(i), out)
        return out
    }

    @Test
    fun choosingANewLanguageMakesItTheTargetAndAsksTheLevel() {
        DictionaryRoutes.addLanguage("en", "English", true)
        DictionaryRoutes.addLanguage("es", "Spanish", true)
        DictionaryRoutes.addLanguage("de", "German", false)
        // This user, with "ru" as native language, matches the login model below, and its target
        // "en" is what the choice replaces.
        DictionaryRoutes.addUser(41, "ru", "")
        LoginManager.getInstance().login(LoginModel().apply {
            userId = 41
            userToken = "token-41"
            langNative = "ru"
            targetLanguage = "en"
            premiumLevel = ""
        }, false)
        // A bare activity serves as the caller, so the intent that `startActivity` fires can be
        // taken from its shadow and built as the real screen.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        LanguageActivity.startActivity(caller, LanguagePurposeTypeEnum.ADD_NEW_LANGUAGE_AND_UPDATE_TARGET_LANGUAGE)
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // Waits for exactly three rows, so a list that is still filling in does not pass early.
        val shown = waitFor { rows(activity.window.decorView).takeIf { it.size == 3 } }
        assertEquals(listOf("English", "Spanish", "German"), shown?.map { it.text.toString() })

        (shown!![1].parent as View).performClick()
        // Idling lets the selection posted by the click settle before the select button reads it.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.btnProfileFirstLanguageSelect).performClick()

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(LanguageLevelActivity::class.java.name, next?.component?.className)
        // The target moves from "en", set at login, to "es", the row clicked.
        assertEquals("es", LoginManager.getInstance().loginModel.targetLanguage)
    }

    /** A level chosen after a rotation closes the level screen on display, not the one it replaced. */
    @Test
    fun aLevelChosenAfterARotationClosesTheLevelScreen() {
        LoginManager.getInstance().login(LoginModel().apply { userId = 41; userToken = "token-41"; targetLanguage = "es" }, false)
        Robolectric.buildActivity(LanguageLevelActivity::class.java).setup().use { controller ->
            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            controller.get().findViewById<View>(R.id.buttonWelcomeChatLevelBeginner).performClick()
            assertTrue(controller.get().isFinishing)
        }
    }

    /** The dashboard's flag opens the list under its title with a close cross in the bar, which leaves it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi", shadows = [ShadowGoogleApiAvailability::class])
    fun theDashboardsFlagOpensTheListUnderItsTitleAndItsCrossLeaves() {
        assertTrue(signIn("lina@example.com"))
        // The splash screen decides where to go next, and the intent it fires is what opens the
        // dashboard.
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { waitFor { shadowOf(it.get()).nextStartedActivity }!! }
        val opened = Robolectric.buildActivity(DashboardActivity::class.java, start).setup().use { dashboard ->
            layOut(dashboard.get())
            tapAt(dashboard.get().findViewById(R.id.imgSelectLanguageFlagDashboard))
            // Only an intent for `LanguageActivity` counts; any other started activity keeps the
            // wait going.
            waitFor { shadowOf(dashboard.get()).nextStartedActivity?.takeIf { it.component?.className == LanguageActivity::class.java.name } }!!
        }
        Robolectric.buildActivity(LanguageActivity::class.java, opened).setup().use { screen ->
            val activity = screen.get()
            layOut(activity)
            val bar = activity.findViewById<ViewGroup>(R.id.action_bar)
            assertTrue(texts(bar).toString(), texts(bar).contains(activity.getString(R.string.neo_profile_language_choose_language_title)))
            val close = navigationButton(bar) as ImageView
            // The shadow records which drawable resource the close icon was made from.
            assertEquals(R.drawable.ic_close_cross_black, shadowOf(close.drawable).createdFromResId)
            tapAt(close)
            assertTrue(activity.isFinishing)
        }
    }
}
