/*
 * Robolectric tests of the word selection screen, the start destination of
 * mono_mechanic_training_graph, hosted through NavHostFragment.create in a bare FragmentActivity.
 * Words are seeded per interest on the test server, and each test reads the top card's word
 * through lambdas over the one view captured after commitNow. The first test clicks learn and
 * expects the next word, a count of one and progress of one of five. The second clicks the Food
 * interest in the app bar list and expects its first word and the loader gone. Every waitUntil
 * here is given Duration.ofMillis(100).
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.presentation

import com.quavolio.android.app.waitUntil
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.server.NextTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** Word selection of the one-mechanic word training: "learn" counts the word and shows the next card. */
@RunWith(RobolectricTestRunner::class)
class WordTrainingSelectionFragmentTest {

    @Test
    fun learnCountsTheWordAndShowsTheNextCard() {
        NextTrainingsRoutes.addInterestWord(3, "Travel", 31, "airport", "аэропорт")
        // Airport and ticket are the first two cards, so learning the first should bring ticket to
        // the top.
        NextTrainingsRoutes.addInterestWord(3, "Travel", 32, "ticket", "билет")
        // More than five cards stay queued after the first pick, so no second pick runs while the test looks.
        listOf("train", "bus", "taxi", "map", "hotel").forEachIndexed { i, word -> NextTrainingsRoutes.addInterestWord(3, "Travel", 33L + i, word, word) }
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val host = NavHostFragment.create(R.xml.mono_mechanic_training_graph)
            controller.get().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            // The view is captured once; the test stays on this fragment throughout, so later
            // lookups go through this same view.
            val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            val word = { view.findViewById<View>(R.id.top_card).findViewById<TextView>(R.id.word_text).text.toString() }
            val progress = { view.findViewById<TextView>(R.id.hint_text).text.toString() }
            assertTrue(waitUntil(Duration.ofMillis(100)) { word() == "airport" })
            // Progress starts at zero of five, while seven words are seeded for Travel.
            assertEquals("Words to learn: 0 of 5", progress())

            view.findViewById<View>(R.id.learn_button).performClick()
            assertTrue(waitUntil(Duration.ofMillis(100)) { word() == "ticket" })
            assertEquals("ticket", word())
            assertEquals("Words to learn: 1 of 5", progress())
            // learn_count_text holds the same count of learned words, one, that the progress line
            // shows.
            assertEquals("1", view.findViewById<TextView>(R.id.learn_count_text).text.toString())
        }
    }

    /** Another interest tapped brings its own words to the card, and the loader goes once they are there. */
    @Test
    fun anotherInterestTappedBringsItsWordsAndTheLoaderGoes() {
        // Six words per interest, with ids counted up from 31 and from 41, give each interest its
        // own ids and its own first word.
        listOf("airport", "ticket", "train", "bus", "taxi", "map").forEachIndexed { i, word -> NextTrainingsRoutes.addInterestWord(3, "Travel", 31L + i, word, word) }
        listOf("apple", "bread", "cheese", "soup", "tea", "rice").forEachIndexed { i, word -> NextTrainingsRoutes.addInterestWord(4, "Food", 41L + i, word, word) }
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val host = NavHostFragment.create(R.xml.mono_mechanic_training_graph)
            controller.get().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            val word = { view.findViewById<View>(R.id.top_card).findViewById<TextView>(R.id.word_text).text.toString() }
            assertTrue(waitUntil(Duration.ofMillis(100)) { word() == "airport" })

            val interests = view.findViewById<ViewGroup>(R.id.app_bar).children.filterIsInstance<RecyclerView>().first()
            // The Food row is picked by its interest_title text rather than by its position in the
            // list.
            interests.children.first { it.findViewById<TextView>(R.id.interest_title)?.text?.toString() == "Food" }.performClick()
            assertTrue(waitUntil(Duration.ofMillis(100)) { word() == "apple" })
            // The loader is checked after the word, so it must be gone once the new interest's
            // words are on the card.
            assertTrue(waitUntil(Duration.ofMillis(100)) { view.findViewById<View>(R.id.loader).visibility == View.GONE })
        }
    }
}
