/*
 * Runs the dictionary navigation graph inside a bare FragmentActivity against a stubbed dictionary
 * server that has two seeded words. Each test goes through openDictionary, which seeds the words,
 * attaches a NavHostFragment and hands it to the test body. Helper extensions read the current
 * destination and the visible rows of its words_list. Tests drive taps, filter buttons, search
 * text or a redirect link, then wait for the list or destination to change. Some tests also check
 * the server's request log to see which endpoint was called.
 */
package com.quavolio.next.ui.dictionary.presentation

import com.quavolio.android.app.waitUntil
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.next.core.ui.view.WordStatusFilterButton
import com.quavolio.next.domain.redirect.redirect_manager.RedirectManager
import com.quavolio.next.ui.word.presentation.WordFragment
import com.quavolio.next.ui.word_search.presentation.WordSearchFragment
import com.quavolio.server.NextDictionaryRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Dictionary and word card, in the dictionary graph as the education city hosts it: the
 * user's words are listed from the server and a tapped word opens its card; the search
 * finds a word or its translation (CityEducationPlanActivityTest adds the words it doesn't find);
 * the active filter tapped again is shown reset.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryFragmentTest {

    /** Opens the dictionary graph in a plain activity; [check] gets the nav host. */
    private fun openDictionary(check: (NavHostFragment) -> Unit) {
        // The words are seeded before the activity exists, so the first fetch already sees them.
        // One word is learned and one is new, which gives the total count of 2 and learned count
        // of 1 checked later.
        NextDictionaryRoutes.addWord(11, "apple", "яблоко", "learned")
        NextDictionaryRoutes.addWord(12, "house", "дом", "new")
        // use closes the controller once check returns, including when an assertion inside it
        // throws.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val host = NavHostFragment.create(R.xml.dictionary_graph)
            controller.get().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            check(host)
        }
    }

    private fun NavHostFragment.screen() = childFragmentManager.primaryNavigationFragment

    private fun NavHostFragment.rows(): List<View> {
        // Returns an empty list while there is no screen, view or list yet, so the waits below can
        // poll safely before content loads.
        val list = screen()?.view?.findViewById<RecyclerView>(R.id.words_list) ?: return emptyList()
        // Only attached child views are read, not adapter items. That is enough because the seeded
        // lists are short.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun NavHostFragment.words() = rows().map { it.findViewById<TextView>(R.id.word_text).text.toString() }

    @Test
    fun userWordsAreListedAndATappedWordOpensItsCard() = openDictionary { host ->
        assertTrue(waitUntil { host.rows().size == 2 })
        assertEquals(
            listOf("apple" to "яблоко", "house" to "дом"),
            host.rows().map {
                it.findViewById<TextView>(R.id.word_text).text.toString() to
                    it.findViewById<TextView>(R.id.word_translation_text).text.toString()
            }
        )

        // Row index 1 is "house", seeded with id 12, which is why the card request below asks for
        // word 12.
        host.rows()[1].performClick()
        val cardWord = { (host.screen() as? WordFragment)?.view?.findViewById<TextView>(R.id.word_text)?.text?.toString() }
        assertTrue(waitUntil { cardWord() == "house" })

        assertEquals(R.id.dictionaryWordCardsFragment, host.navController.currentDestination?.id)
        assertEquals("house", cardWord())
        assertEquals("дом", host.screen()!!.requireView().findViewById<TextView>(R.id.translation_text).text.toString())
        // Confirms the card loaded its word by id from the server rather than reusing the list
        // row.
        assertTrue(TestLeoApp.server().requests().contains("GET /api/v1/dictionary/words/12"))
    }

    @Test
    fun learnedFilterListsOnlyLearnedWordsUntilTappedAgain() = openDictionary { host ->
        val learned = { host.screen()!!.requireView().findViewById<WordStatusFilterButton>(R.id.learned_count) }
        val total = { host.screen()!!.requireView().findViewById<WordStatusFilterButton>(R.id.total_count) }
        assertTrue(waitUntil { host.rows().size == 2 && total().count == 2 })
        // This count is 1 because only "apple" was seeded as learned.
        assertEquals(1, learned().count)

        learned().performClick()
        assertTrue(waitUntil { host.words() == listOf("apple") })
        assertEquals(listOf("apple"), host.words())
        // Filtering asks the server with a status query instead of narrowing the loaded list
        // locally.
        assertTrue(TestLeoApp.server().requests().any { it.startsWith("GET /api/v1/dictionary/words?status=learned") })

        // Tapping the active filter again clears it, so both seeded words come back.
        learned().performClick()
        assertTrue(waitUntil { host.words() == listOf("apple", "house") })
        assertEquals(listOf("apple", "house"), host.words())
    }

    @Test
    fun theActiveFilterTappedAgainIsShownUnselected() = openDictionary { host ->
        val learned = { host.screen()!!.requireView().findViewById<WordStatusFilterButton>(R.id.learned_count) }
        assertTrue(waitUntil { host.rows().size == 2 })
        learned().performClick()
        // An elevation of 0 is how the selected filter looks. The next wait expects a positive
        // elevation once the filter is deselected.
        assertTrue(waitUntil { host.words() == listOf("apple") && learned().cardElevation == 0f })
        learned().performClick()
        assertTrue(waitUntil { host.words().size == 2 && learned().cardElevation > 0f })
    }

    @Test
    fun searchFindsAWordByItsTranslation() = openDictionary { host ->
        NextDictionaryRoutes.addTranslation("lamp", "лампа")
        assertTrue(waitUntil { host.rows().size == 2 })
        host.screen()!!.requireView().findViewById<View>(R.id.search_view).performClick()
        assertTrue(waitUntil { host.screen() is WordSearchFragment })
        val search = host.screen()!!.requireView()
        val translations = { host.rows().map { it.findViewById<TextView>(R.id.word_translation_text).text.toString() } }

        // The query is the translation, and the expected result is the word "lamp" with that same
        // translation.
        search.findViewById<EditText>(R.id.searchWord).setText("лампа")
        assertTrue(waitUntil { host.words() == listOf("lamp") && translations() == listOf("лампа") })
    }

    @Test
    fun aSearchLinkOpensTheSearchWithTheLinksWord() = openDictionary { host ->
        NextDictionaryRoutes.addTranslation("lamp", "лампа")
        assertTrue(waitUntil { host.rows().size == 2 })

        // The redirect runs directly on the nav controller. The word from the link's path must end
        // up as the search query for "lamp" to be listed.
        RedirectManager.NavigateLinkType.DictionarySearch(Uri.parse("https://quavolio.com/search/lamp")).executeNavigation(host.navController)

        assertTrue(waitUntil { host.screen() is WordSearchFragment && host.words() == listOf("lamp") })
    }
}
