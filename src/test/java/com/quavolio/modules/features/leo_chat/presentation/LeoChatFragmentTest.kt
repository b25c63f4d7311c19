/*
 * Checks the chat tab's web page and the words sheet shown above it. The first case hosts the
 * fragment alone and polls the `WebView` for the URL it loads. The second case goes through
 * sign-in, the splash screen and the dashboard, then calls the page's JavaScript bridge by
 * reflection to simulate the page adding a word and asking for the paywall. The sheet is Compose
 * UI, so `nodes` and `texts` read its semantics tree, and deletes are driven through the nodes'
 * click actions. The chat URL config is stored before every case.
 */
package com.quavolio.modules.features.leo_chat.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavolio.android.R
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.layOut
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapComposeText
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.modules.features.brainstorm.presentation.BrainstormTrainingActivity
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment.Companion.WORD_ID_KEY
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment
import com.quavolio.next.ui.paywall.presentation.PaywallActivityTest
import com.quavolio.server.ConfigRoutes
import com.quavolio.server.LeoChatRoutes
import com.quavolio.server.WordsTrainingsRoutes
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Leo chat: the chat tab opens the chat page named by the remote config, under the sheet of its words. */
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
            // `commitNow` attaches the fragment synchronously, so its view exists on the next
            // line.
            controller.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
            // The page's `WebView` is taken as the fragment root's first child.
            val webView = (fragment.requireView() as ViewGroup).getChildAt(0) as WebView
            var loaded: String? = null
            // Polls up to 50 times with a 100 ms sleep, so about five seconds at most, idling the
            // main looper each round so that loads posted from other threads reach the `WebView`.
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

    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
    fun `the sheet lists the chat's words, a word deleted leaves the server, Learn words opens the brainstorm, and the page's paywall call opens the paywall`() {
        LeoChatRoutes.addWord(1, "cat", "кот")
        LeoChatRoutes.addWord(2, "dog", "собака")
        // The user's words (word set 1), five as the brainstorm needs.
        listOf("cat", "dog", "milk", "tree", "sun").forEachIndexed { i, word -> WordsTrainingsRoutes.addWord(1, i + 1, word, "$word-ru") }
        assertTrue(signIn("lea@example.com"))
        // Turns on the remote-config value that the wait below expects to make the chat tab
        // visible.
        FirebaseRemoteConfig.setServerValue("android_leo_chat_tabbar_leo_chat", "true")
        val launcher = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val start = waitFor { shadowOf(launcher).nextStartedActivity }!!
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, start).setup().get()
        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottomnavigationDashboardMainScreenTab)
        assertTrue(waitUntil { tabs.menu.findItem(R.id.action_start_leo_chat).isVisible })
        dashboard.findViewById<View>(R.id.action_start_leo_chat).performClick()
        val chat = waitFor { dashboard.supportFragmentManager.fragments.filterIsInstance<LeoChatFragment>().firstOrNull()?.view }!!
        // The object registered under the bridge name "Android" is fetched from the `WebView`'s
        // shadow; its methods are then called by reflection, as the page's script would call them.
        val page = shadowOf((chat as ViewGroup).getChildAt(0) as WebView).getJavascriptInterface("Android")

        // The chat adds a word: the server has it, and the page tells the app.
        LeoChatRoutes.addWord(3, "sun", "солнце")
        page.javaClass.getMethod("handleAddedWords", String::class.java)
            .invoke(page, """[{"id":3,"word_value":"sun","translate_value":"солнце"}]""")
        // The dictionary label followed by the count 3 has to appear, covering two words stored
        // beforehand plus the added one.
        assertTrue(waitUntil(Duration.ofMillis(100)) { tapComposeText(chat, "${dashboard.getString(R.string.dictionary)} 3") })
        val words = listOf("cat", "dog", "sun")
        // `filter` keeps screen order, so the sheet must show cat, dog and sun in that order.
        assertTrue(texts(chat).toString(), waitUntil(Duration.ofMillis(100)) { texts(chat).filter { it in words } == words })

        val deletes = nodes(chat).filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Delete") }
        // In that order the second Delete button belongs to "dog", and its click action is called
        // directly.
        deletes[1].config[SemanticsActions.OnClick].action!!.invoke()
        // The server's word list, read as "word_value" fields, must come down to cat and sun.
        assertTrue(waitUntil { (0 until LeoChatRoutes.words().length()).map { LeoChatRoutes.words().getJSONObject(it).getString("word_value") } == listOf("cat", "sun") })
        assertTrue(waitUntil(Duration.ofMillis(100)) { "dog" !in texts(chat) })

        // "Learn words" empties the sheet and opens the brainstorm on the user's words.
        layOut(dashboard)
        assertTrue(tapComposeText(chat, dashboard.getString(R.string.study_dashboard_learn_words_button_text)))
        assertTrue(texts(chat).toString(), waitUntil(Duration.ofMillis(100)) { texts(chat).none { it == "cat" || it == "sun" } })
        val brainstorm = Robolectric.buildActivity(BrainstormTrainingActivity::class.java, waitFor { shadowOf(dashboard).nextStartedActivity }).setup().get()
        val card = waitFor(Duration.ofMillis(100)) { brainstorm.supportFragmentManager.fragments.filterIsInstance<WordCardTrainingFragment>().firstOrNull() }
        // The first card shows word id 1, the first of the five words added to word set 1.
        assertEquals(1, card?.requireArguments()?.getInt(WORD_ID_KEY))

        page.javaClass.getMethod("handleRedirectToPaywall").invoke(page)
        val paywall = waitFor { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className?.endsWith("PaywallActivity") == true } }!!
        // The paywall intent is resolved to a URL whose "placement" parameter names the chat.
        assertEquals("leo_chat", android.net.Uri.parse(PaywallActivityTest.openPaywall(paywall)).getQueryParameter("placement"))
    }

    /**
     * Recurses through the views and, at each Compose root, takes all merged semantics nodes.
     * Other leaf views contribute nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens every node's Text property into plain strings, in node order.
     */
    private fun texts(view: View): List<String> =
        nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
