package com.quavolio.modules.features.webivew.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.quavolio.modules.core.routing_manager.LinkNavigateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Web pages: a web-page link opens the WebView screen, which loads the page. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun webPageLinkOpensTheScreenThatLoadsThePage() {
        // The loader spins while the page loads. A device draws its frames one vsync apart; here
        // frames come only as the clock moves, or the spinner's frames would run back to back.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        LinkNavigateManager.WebViewNavigationType("https://example.com/help").executeNavigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)

        Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().use { controller ->
            var webView: WebView? = null
            for (i in 0 until 30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                webView = findWebView(controller.get().window.decorView)
                if (webView != null && shadowOf(webView).lastLoadedUrl != null) break
            }
            assertNotNull("no WebView shown", webView)
            assertEquals("https://example.com/help", shadowOf(webView).lastLoadedUrl)
        }
    }
}
