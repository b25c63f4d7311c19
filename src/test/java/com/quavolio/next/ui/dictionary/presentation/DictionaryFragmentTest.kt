package com.quavolio.next.ui.dictionary.presentation

import com.quavolio.android.app.waitUntil
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.next.core.ui.view.WordStatusFilterButton
import com.quavolio.next.ui.word.presentation.WordFragment
import com.quavolio.server.NextDictionaryRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Dictionary (N11) and word card (N12), in the dictionary graph as the education city hosts it: the
 * user's words are listed from the server and a tapped word opens its card.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryFragmentTest {

    /** Opens the dictionary graph in a plain activity; [check] gets the nav host. */
    private fun openDictionary(check: (NavHostFragment) -> Unit) {
        NextDictionaryRoutes.addWord(11, "apple", "яблоко", "learned")
        NextDictionaryRoutes.addWord(12, "house", "дом", "new")
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val host = NavHostFragment.create(R.xml.dictionary_graph)
            controller.get().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            check(host)
        }
    }

    private fun NavHostFragment.screen() = childFragmentManager.primaryNavigationFragment

    private fun NavHostFragment.rows(): List<View> {
        val list = screen()?.view?.findViewById<RecyclerView>(R.id.words_list) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun NavHostFragment.words() = rows().map { it.findViewById<TextView>(R.id.word_text).text.toString() }

    @Test
    fun userWordsAreListedAndATappedWordOpensItsCard() = openDictionary { host ->
        waitUntil { host.rows().size == 2 }
        assertEquals(
            listOf("apple" to "яблоко", "house" to "дом"),
            host.rows().map {
                it.findViewById<TextView>(R.id.word_text).text.toString() to
                    it.findViewById<TextView>(R.id.word_translation_text).text.toString()
            }
        )

        host.rows()[1].performClick()
        val cardWord = { (host.screen() as? WordFragment)?.view?.findViewById<TextView>(R.id.word_text)?.text?.toString() }
        waitUntil { cardWord() == "house" }

        assertEquals(R.id.dictionaryWordCardsFragment, host.navController.currentDestination?.id)
        assertEquals("house", cardWord())
        assertEquals("дом", host.screen()!!.requireView().findViewById<TextView>(R.id.translation_text).text.toString())
        assertTrue(TestLeoApp.server().requests().contains("GET /api/v1/dictionary/words/12"))
    }

    @Test
    fun learnedFilterListsOnlyLearnedWordsUntilTappedAgain() = openDictionary { host ->
        val learned = { host.screen()!!.requireView().findViewById<WordStatusFilterButton>(R.id.learned_count) }
        val total = { host.screen()!!.requireView().findViewById<WordStatusFilterButton>(R.id.total_count) }
        waitUntil { host.rows().size == 2 && total().count == 2 }
        assertEquals(1, learned().count)

        learned().performClick()
        waitUntil { host.words() == listOf("apple") }
        assertEquals(listOf("apple"), host.words())
        assertTrue(TestLeoApp.server().requests().any { it.startsWith("GET /api/v1/dictionary/words?status=learned") })

        learned().performClick()
        waitUntil { host.words() == listOf("apple", "house") }
        assertEquals(listOf("apple", "house"), host.words())
    }
}
