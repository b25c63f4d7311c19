package com.quavolio.modules.features.leo_chat.presentation

import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.quavolio.server.ConfigRoutes
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Leo chat (M41): the chat tab opens the chat page named by the remote config. */
@RunWith(RobolectricTestRunner::class)
class LeoChatFragmentTest {

    @Before
    fun storeChatConfig() {
        ConfigRoutes.put("ANDROID_ANDROID-APP_LEO-CHAT", """{"url":"https://chat.example.com/chat"}""")
    }

    @Test
    fun chatTabLoadsTheConfiguredChatPage() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val fragment = LeoChatFragment.newInstance()
            controller.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
            val webView = fragment.requireView() as WebView
            var loaded: String? = null
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                loaded = shadowOf(webView).lastLoadedUrl
                if (loaded != null) break
                Thread.sleep(100)
            }
            // The app may put the interface language before the configured page's path.
            val page = android.net.Uri.parse(loaded ?: "")
            assertTrue("loaded: $loaded", page.host == "chat.example.com" && page.path?.endsWith("/chat") == true)
        }
    }
}
