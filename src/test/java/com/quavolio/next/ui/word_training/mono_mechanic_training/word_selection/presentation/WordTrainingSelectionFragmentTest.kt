package com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.presentation

import com.quavolio.android.app.waitUntil
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.quavolio.android.R
import com.quavolio.server.NextTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** Word selection of the one-mechanic word training (N07): "learn" counts the word and shows the next card. */
@RunWith(RobolectricTestRunner::class)
class WordTrainingSelectionFragmentTest {

    @Test
    fun learnCountsTheWordAndShowsTheNextCard() {
        NextTrainingsRoutes.addInterestWord(3, "Travel", 31, "airport", "аэропорт")
        NextTrainingsRoutes.addInterestWord(3, "Travel", 32, "ticket", "билет")
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val host = NavHostFragment.create(R.xml.mono_mechanic_training_graph)
            controller.get().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            val word = { view.findViewById<TextView>(R.id.word_text).text.toString() }
            val progress = { view.findViewById<TextView>(R.id.progress_text).text.toString() }
            assertTrue(waitUntil(Duration.ofMillis(100)) { word() == "airport" })
            assertEquals("Words to learn: 0 of 5", progress())

            view.findViewById<TextView>(R.id.learn_button).performClick()
            assertTrue(waitUntil(Duration.ofMillis(100)) { word() == "ticket" })
            assertEquals("ticket", word())
            assertEquals("Words to learn: 1 of 5", progress())
        }
    }
}
