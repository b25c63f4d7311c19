/*
 * Tests DictionaryCreateWordFragment by opening it as a dialog destination in a two-destination
 * navigation graph that is built in code, above an empty fragment. openSheet sets up the activity,
 * the NavHostFragment and the graph, navigates to the sheet and waits for its view. It then gives
 * the check lambda the controller, the back stack entry under the sheet and the sheet's view. save
 * clicks save and waits for the sheet to leave the stack. The tests then read what the test server
 * stored through NextDictionaryRoutes, and the result flag in the lower entry's savedStateHandle.
 */
package com.quavolio.next.ui.dictionary_create_word.presentation

import com.quavolio.android.app.waitUntil
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.server.NextDictionaryRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/**
 * Create a custom word. Nothing in the tree opens this sheet, so the test opens it in a
 * navigation graph of its own, under a plain screen that gets its result.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryCreateWordFragmentTest {

    /** The translation is looked up after a typing pause, so the clock is moved on while waiting. */

    /** Opens the sheet with [args] above a plain screen; [check] gets the controller, that screen's entry and the sheet's view. */
    private fun openSheet(args: Bundle?, check: (NavController, NavBackStackEntry, View) -> Unit) {
        // use closes the activity controller once check returns, so each call tears its activity
        // down.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val host = NavHostFragment()
            // commitNow attaches the host at once, so host.navController can be read on the next
            // line; being the primary navigation fragment gives the host the back presses.
            controller.get().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val nav = host.navController
            // The graph uses the companion's integer ids as destination ids, and setting it makes
            // PREVIOUS the current entry.
            nav.graph = nav.createGraph(startDestination = PREVIOUS) {
                fragment<Fragment>(PREVIOUS)
                dialog<DictionaryCreateWordFragment>(CREATE_WORD)
            }
            // This is read before navigating, so it is the entry of the screen under the sheet,
            // whose savedStateHandle receives the result.
            val previous = nav.currentBackStackEntry!!
            // args may be null: the second test opens the sheet with no word filled in.
            nav.navigate(CREATE_WORD, args)
            // This is a lambda because the dialog fragment is added after navigate returns, so
            // each call looks it up again.
            val sheet = { host.childFragmentManager.fragments.filterIsInstance<DictionaryCreateWordFragment>().firstOrNull() }
            assertTrue(waitUntil(Duration.ofMillis(100)) { sheet()?.view != null })
            check(nav, previous, sheet()!!.requireView())
        }
    }

    private fun save(nav: NavController, view: View) {
        // Save is clicked only after the sheet enables it. Success is then seen as the dialog
        // popping back to PREVIOUS.
        assertTrue(waitUntil(Duration.ofMillis(100)) { view.findViewById<View>(R.id.button_save).isEnabled })
        view.findViewById<View>(R.id.button_save).performClick()
        assertTrue(waitUntil(Duration.ofMillis(100)) { nav.currentDestination?.id == PREVIOUS })
    }

    /**
     * This reads word.translate.word from the server's JSON for the word, and gives null when the
     * server has no such word; getString throws JSONException if the key is absent.
     */
    private fun storedTranslation(word: String) =
        NextDictionaryRoutes.word(word)?.getJSONObject("word")?.getJSONObject("translate")?.getString("word")

    /**
     * The word comes in as an argument, and only the translation is typed.
     */
    @Test
    fun savedWordIsSentToTheServerAndReportedBack() =
        openSheet(bundleOf(DictionaryCreateWordFragment.WORD_VALUE_PARAM_KEY to "lamp")) { nav, previous, view ->
            assertEquals("lamp", view.findViewById<EditText>(R.id.word_input).text.toString())

            view.findViewById<EditText>(R.id.translate_input).setText("лампа")
            save(nav, view)

            assertTrue(TestLeoApp.server().requests().contains("POST /api/v1/dictionary/words/create"))
            assertEquals("лампа", storedTranslation("lamp"))
            assertEquals(true, previous.savedStateHandle.get<Boolean>(DictionaryCreateWordFragment.WORD_CREATE_RESULT_FLAG))
        }

    @Test
    fun typedTranslationIsSavedAsTheTranslationOfTheWordFound() = openSheet(null) { nav, _, view ->
        NextDictionaryRoutes.addTranslation("lamp", "лампа")

        view.findViewById<EditText>(R.id.word_input).setText("лампа")
        // The lookup of the typed text runs asynchronously, so the field is polled until it holds
        // the word found for it.
        assertTrue(waitUntil(Duration.ofMillis(100)) { view.findViewById<EditText>(R.id.translate_input).text.toString() == "lamp" })
        assertEquals("lamp", view.findViewById<EditText>(R.id.translate_input).text.toString())
        save(nav, view)

        // The typed text is stored as the translation of the word found, so the pair is reversed
        // from how it was typed.
        assertEquals("лампа", storedTranslation("lamp"))
    }

    /**
     * These integers are the destination ids of the test graph, used both as the start destination
     * and as the navigate target.
     */
    private companion object {
        const val PREVIOUS = 1
        const val CREATE_WORD = 2
    }
}
