package com.quavolio.modules.features.phrazepuzzle.presentation.view.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.waitUntil
import com.quavolio.modules.features.wordtrainings.presentation.view.startedFromTrainingList
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Phrase puzzle (M18): started from the list for the chosen word set, it shows a phrase of that set as its
 * translation and its shuffled words; a phrase given up is saved as not learned and counted to repeat.
 */
@RunWith(RobolectricTestRunner::class)
class PhrasePuzzleActivityTest {

    @Test
    fun showsAPhraseOfTheChosenWordSetAndSavesItGivenUp() {
        WordsTrainingsRoutes.addTraining(8, "phrase_puzzle", false, 0, 1)
        WordsTrainingsRoutes.addPhrase(7, 1, "I like green tea", "Я люблю зелёный чай")
        val activity = Robolectric.buildActivity(PhrasePuzzleActivity::class.java, startedFromTrainingList("phrase_puzzle", 1)).setup().get()
        val translation = activity.findViewById<TextView>(R.id.textTranslation)
        assertTrue(waitUntil { translation.text.isNotEmpty() || activity.isFinishing })
        assertEquals("Я люблю зелёный чай", translation.text.toString())
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.recyclerWords).adapter!!.itemCount)

        activity.findViewById<android.view.View>(R.id.buttonDontKnow).performClick()
        activity.findViewById<android.view.View>(R.id.buttonNext).performClick()
        assertTrue(waitUntil { activity.findViewById<TextView>(R.id.textCountToRepeatPhrases)?.text?.toString() == "1" })
        assertEquals("0", activity.findViewById<TextView>(R.id.textCountCompletedPhrases).text.toString())
        assertEquals(0, WordsTrainingsRoutes.savedResults().single().getJSONObject("data").getJSONObject("phrase_puzzle").getInt("1"))
    }
}
