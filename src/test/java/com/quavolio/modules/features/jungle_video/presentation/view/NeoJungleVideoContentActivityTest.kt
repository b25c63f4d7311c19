package com.quavolio.modules.features.jungle_video.presentation.view

import com.quavolio.android.app.waitUntil
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.content.model.LoginModel
import com.quavolio.server.JungleRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Jungle video (M11): a video material opened as the dashboard opens it plays with its subtitle
 * line, and the "next" arrow moves the line to the following subtitle.
 */
@RunWith(RobolectricTestRunner::class)
class NeoJungleVideoContentActivityTest {

    @Test
    fun videoShowsSubtitlesAndNextArrowMovesOn() {
        LoginManager.getInstance().login(LoginModel().apply {
            setUserId(44); setUserToken("token-44"); setLangNative("en"); setTargetLanguage("en"); setPremiumLevel("")
        }, false)
        JungleRoutes.addVideo(
            90L, "Small Talk", "ted", TestLeoApp.server().url() + "/media/90.mp4", 4000L,
            "Hello there, friend.", "How are you today?"
        )

        val activity = Robolectric.buildActivity(
            NeoJungleVideoContentActivity::class.java,
            NeoJungleVideoContentActivity.getIntent(RuntimeEnvironment.getApplication(), 90L)
        ).setup().get()
        fun subtitle() = activity.findViewById<TextView>(R.id.txtJungleSubtitle)?.text?.toString()
        assertTrue(waitUntil { subtitle() == "Hello there, friend." })
        assertEquals("Hello there, friend.", subtitle())

        activity.findViewById<android.view.View>(R.id.btnJungleArrowSubtitleNext).performClick()
        assertTrue(waitUntil { subtitle() == "How are you today?" })
        assertEquals("How are you today?", subtitle())
        activity.finish()
    }
}
