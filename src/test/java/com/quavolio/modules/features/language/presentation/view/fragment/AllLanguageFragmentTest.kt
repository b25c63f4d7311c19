package com.quavolio.modules.features.language.presentation.view.fragment

import com.quavolio.android.app.waitFor
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.content.model.LoginModel
import com.quavolio.modules.features.language.domain.LanguagePurposeTypeEnum
import com.quavolio.modules.features.language_level.presentation.LanguageLevelActivity
import com.quavolio.modules.features.user_profile.presentation.view.activity.LanguageActivity
import com.quavolio.server.DictionaryRoutes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Languages (M27): the screen opened to add a language lists the languages the server offers, top
 * ones first; choosing a new one makes it the language to learn and asks for the level in it.
 */
@RunWith(RobolectricTestRunner::class)
class AllLanguageFragmentTest {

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
        DictionaryRoutes.addUser(41, "ru", "")
        LoginManager.getInstance().login(LoginModel().apply {
            userId = 41
            userToken = "token-41"
            langNative = "ru"
            targetLanguage = "en"
            premiumLevel = ""
        }, false)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        LanguageActivity.startActivity(caller, LanguagePurposeTypeEnum.ADD_NEW_LANGUAGE_AND_UPDATE_TARGET_LANGUAGE)
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val shown = waitFor { rows(activity.window.decorView).takeIf { it.size == 3 } }
        assertEquals(listOf("English", "Spanish", "German"), shown?.map { it.text.toString() })

        (shown!![1].parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.btnProfileFirstLanguageSelect).performClick()

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(LanguageLevelActivity::class.java.name, next?.component?.className)
        assertEquals("es", LoginManager.getInstance().loginModel.targetLanguage)
    }
}
