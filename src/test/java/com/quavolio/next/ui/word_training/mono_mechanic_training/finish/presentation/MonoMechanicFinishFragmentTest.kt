/*
 * A Robolectric test that inflates mono_mechanic_training_graph by hand into an empty
 * NavHostFragment, moves its start destination to the finish screen and passes the
 * training-skipped flag as the start arguments. It waits for the continue button and clicks it. It
 * then checks that navigation lands on WordTrainingSelectionFragment, showing the first seeded
 * interest's word and translation, with the interests list holding the two interests plus one more
 * item.
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation

import com.quavolio.android.app.waitUntil
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.presentation.WordTrainingSelectionFragment
import com.quavolio.server.NextTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * One-mechanic word training, its finish screen and word selection in their graph (nothing in
 * the program starts this training, so a plain activity holds it): "again" on the finish screen opens
 * the word selection with the first interest's word from the server.
 */
@RunWith(RobolectricTestRunner::class)
class MonoMechanicFinishFragmentTest {

    @Test
    fun againOnTheFinishOpensTheWordSelectionWithTheFirstInterestsWord() {
        // Two interests with one word each are seeded; Travel, added first, is the one whose word
        // the selection is expected to show.
        NextTrainingsRoutes.addInterestWord(3, "Travel", 31, "airport", "аэропорт")
        NextTrainingsRoutes.addInterestWord(4, "Food", 41, "bread", "хлеб")
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val host = NavHostFragment()
            controller.get().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val nav = host.navController
            val graph = nav.navInflater.inflate(R.xml.mono_mechanic_training_graph)
            // Starting at the finish screen skips the training itself; the skipped flag goes in as
            // the start destination's arguments.
            graph.setStartDestination(R.id.monoMechanicFinishFragment)
            nav.setGraph(graph, bundleOf(MonoMechanicFinishFragment.KEY_IS_TRAINING_SKIPPED to true))
            val screen = { host.childFragmentManager.primaryNavigationFragment }
            val again = { screen()?.view?.findViewById<View>(R.id.continue_button) }
            // The finish screen's continue_button is the "again" action, and it is awaited visible
            // before the click.
            assertTrue(waitUntil { again()?.visibility == View.VISIBLE })
            again()!!.performClick()

            val card = { screen()?.view?.findViewById<View>(R.id.top_card) }
            val word = { card()?.findViewById<TextView>(R.id.word_text)?.text?.toString() }
            // The top card's word arrives from the server after navigation, so it is polled before
            // the fragment type and destination are checked.
            assertTrue(waitUntil { word() == "airport" })
            assertTrue(screen() is WordTrainingSelectionFragment)
            assertEquals(R.id.wordTrainingSelectionFragment, nav.currentDestination?.id)
            assertEquals("airport", word())
            assertEquals("аэропорт", card()!!.findViewById<TextView>(R.id.translation_text).text.toString())
            // Both interests and the button that adds one, in the app bar's list.
            val interests = screen()!!.requireView().findViewById<ViewGroup>(R.id.app_bar).children.filterIsInstance<RecyclerView>().first()
            assertEquals(3, interests.adapter!!.itemCount)
        }
    }
}
