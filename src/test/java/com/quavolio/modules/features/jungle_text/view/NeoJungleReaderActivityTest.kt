/*
 * Signs a user in, registers text 77 with the test server routes, builds the reader from its own
 * intent and pumps the main looper until the page text shows. It then checks the toolbar title,
 * the page text, and that the server recorded page 1 as last viewed.
 */
package com.quavolio.modules.features.jungle_text.view

import com.quavolio.android.app.texts
import android.os.Looper
import androidx.appcompat.widget.Toolbar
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
import org.robolectric.Shadows.shadowOf

/**
 * Jungle reader: a text material opened the way the dashboard and deep links open it shows
 * its title and the text of the page the user last viewed, and reports that page as viewed.
 */
@RunWith(RobolectricTestRunner::class)
class NeoJungleReaderActivityTest {

    @Test
    fun openedMaterialShowsItsTitleAndPage() {
        LoginManager.getInstance().login(LoginModel().apply {
            // The user is signed in before the reader is built, so the reader starts with a
            // logged-in user.
            setUserId(41); setUserToken("token-41"); setLangNative("en"); setTargetLanguage("en"); setPremiumLevel("")
        }, false)
        JungleRoutes.addText(77L, "The Lost Key", "Tom opened the door. The key was gone!", "He looked under the mat.")

        val intent = NeoJungleReaderActivity.createIntent(RuntimeEnvironment.getApplication(), 77L)
        val reader = Robolectric.buildActivity(NeoJungleReaderActivity::class.java, intent).setup().get()
        val root = reader.window.decorView
        // This loop waits up to 50 rounds of 100 ms, about 5 seconds. Each round runs queued
        // main-thread work, and the sleep gives background loading time to post its results.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (texts(root).any { it.contains("Tom opened the door.") }) break
            Thread.sleep(100)
        }

        val toolbar = reader.findViewById<Toolbar>(com.quavolio.android.R.id.toolbar)
        assertEquals("The Lost Key", toolbar.title.toString())
        // The message lists every text on screen, so a failure shows what the reader displayed
        // instead.
        assertTrue(texts(root).toString(), texts(root).any { it.contains("Tom opened the door. The key was gone!") })
        assertEquals(1, JungleRoutes.lastViewedPage(77L))
    }
}
