package com.quavolio.modules.features.phrazepuzzle.presentation.view.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.layOut
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.modules.features.wordtrainings.presentation.view.startedFromTrainingList
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Phrase puzzle (M18): started from the list for the chosen word set, it shows a phrase of that set as its
 * translation and its shuffled words; a phrase given up is saved as not learned and counted to repeat.
 */
@RunWith(RobolectricTestRunner::class)
class PhrasePuzzleActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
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
        // Started from the list, the finish offers to go on training, in words.
        layOut(activity)
        val next = activity.findViewById<TextView>(R.id.buttonContinue)
        assertEquals(next, withText(activity.window.decorView, "Continue training"))
        assertTrue(next.width > 0 && next.height > 0)
    }
}
