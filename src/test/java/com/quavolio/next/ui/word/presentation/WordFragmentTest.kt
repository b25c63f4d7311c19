/*
 * Robolectric tests of the word card reached from the dictionary list. Each test seeds one word on
 * the test server through NextDictionaryRoutes, hosts dictionary_graph in a NavHostFragment inside
 * a bare FragmentActivity, waits for the list to show one row and clicks it to open the card. The
 * first test checks which actions a learned word enables, and that learn-again makes the server
 * store status new through a POST. The second cuts off the word's fetch and expects one of two
 * error texts in a snackbar.
 */
package com.quavolio.next.ui.word.presentation

import com.quavolio.android.app.waitUntil
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.server.NextDictionaryRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Word card, opened from the dictionary: the actions a word's status allows, and their effect on the server. */
@RunWith(RobolectricTestRunner::class)
class WordFragmentTest {

    @Test
    fun learnedWordCanOnlyBeLearnedAgainWhichTheServerStores() {
        NextDictionaryRoutes.addWord(11, "apple", "яблоко", "learned")
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val host = NavHostFragment.create(R.xml.dictionary_graph)
            controller.get().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            // A lambda rather than a value, because the primary navigation fragment is the list
            // first and the WordFragment after the click.
            val screen = { host.childFragmentManager.primaryNavigationFragment }
            val list = { screen()?.view?.findViewById<RecyclerView>(R.id.words_list) }
            // The row exists only once the list has loaded from the server, so the test polls
            // until exactly the one seeded word is bound.
            assertTrue(waitUntil { (list()?.childCount ?: 0) == 1 })
            list()!!.getChildAt(0).performClick()

            val card = { (screen() as? WordFragment)?.view }
            // Both conditions are awaited together: the word text can be set before the actions
            // panel turns visible, and the button states are read only after both hold.
            assertTrue(waitUntil { card()?.findViewById<TextView>(R.id.word_text)?.text?.toString() == "apple" &&
                card()!!.findViewById<View>(R.id.actions).visibility == View.VISIBLE })
            val view = card()!!
            // For status learned, to-known is disabled while learn-again and delete stay enabled,
            // and the add button is gone.
            assertFalse(view.findViewById<View>(R.id.to_known_button).isEnabled)
            assertTrue(view.findViewById<View>(R.id.learn_again_button).isEnabled)
            assertTrue(view.findViewById<View>(R.id.delete_button).isEnabled)
            assertEquals(View.GONE, view.findViewById<View>(R.id.add_word_button).visibility)

            view.findViewById<View>(R.id.learn_again_button).performClick()
            // Reads the status back from the server's stored word rather than from the screen, so
            // the assertion proves the change reached the server.
            val status = { NextDictionaryRoutes.word("apple")!!.getJSONObject("user_fields").getString("status") }
            assertTrue(waitUntil { status() == "new" })

            assertEquals("new", status())
            // The request log confirms that the change went through the words-status endpoint.
            assertTrue(TestLeoApp.server().requests().contains("POST /api/v1/dictionary/words-status"))
        }
    }

    /** A word that can't be fetched tells of the error, not a blank card alone. */
    @Test
    fun aWordThatCantBeFetchedTellsOfTheError() {
        NextDictionaryRoutes.addWord(11, "apple", "яблоко", "learned")
        // Only the single-word path is cut off, so the list still loads and the click reaches the
        // card and its failing request.
        TestLeoApp.server().setUnreachable("/api/v1/dictionary/words/11")
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            // The host stands in a container of its own, as in the app, so the snackbar finds the content view.
            val container = FrameLayout(controller.get()).apply { id = View.generateViewId() }
            controller.get().setContentView(container)
            val host = NavHostFragment.create(R.xml.dictionary_graph)
            controller.get().supportFragmentManager.beginTransaction()
                .replace(container.id, host).setPrimaryNavigationFragment(host).commitNow()
            val list = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.words_list) }
            assertTrue(waitUntil { (list()?.childCount ?: 0) == 1 })
            list()!!.getChildAt(0).performClick()

            val app = RuntimeEnvironment.getApplication()
            // Either text is accepted; the test does not pin which of the two the failed fetch
            // maps to.
            val errors = listOf(app.getString(R.string.service_unavailable), app.getString(R.string.next_warning_snackbar_network_error_text))
            // The snackbar text is searched from the window's decor view down, so it is found
            // wherever in the window the snackbar is attached.
            val message = { controller.get().window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
            assertTrue(waitUntil { message() in errors })
        }
    }
}
