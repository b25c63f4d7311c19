/*
 * Drives the phrase puzzle against the fake server. The first test starts the puzzle directly with
 * an intent shaped like the training list's and checks the shown translation and word count. It
 * then gives up the phrase and reads the finish counts and the saved result. The second test comes
 * from the launcher's list, builds one phrase word by word and gives up the other. Each finish row
 * then opens its phrase list, and the toolbar arrow returns to the finish.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view.activity

import android.view.View
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.layOut
import com.quavolio.android.app.learnCardIntent
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.android.neo.app.activity.WordTrainingsActivity
import com.quavolio.modules.features.wordtrainings.presentation.view.startedFromTrainingList
import com.quavolio.modules.features.wordtrainings.presentation.view.tapTraining
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Phrase puzzle: started from the list for the chosen word set, it shows a phrase of that set as its
 * translation and its shuffled words; a phrase given up is saved as not learned and counted to repeat.
 */
@RunWith(RobolectricTestRunner::class)
class PhrasePuzzleActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun showsAPhraseOfTheChosenWordSetAndSavesItGivenUp() {
        WordsTrainingsRoutes.addTraining(8, "phrase_puzzle", false, 0, 1)
        WordsTrainingsRoutes.addPhrase(7, 1, "I like green tea", "Я люблю зелёный чай")
        // The intent comes from a helper that builds it the way the training list does.
        val activity = Robolectric.buildActivity(PhrasePuzzleActivity::class.java, startedFromTrainingList("phrase_puzzle", 1)).setup().get()
        val translation = activity.findViewById<TextView>(R.id.textTranslation)
        // The wait also ends if the activity finishes, so a failed load fails on the next assert
        // instead of timing out.
        assertTrue(waitUntil { translation.text.isNotEmpty() || activity.isFinishing })
        assertEquals("Я люблю зелёный чай", translation.text.toString())
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.recyclerWords).adapter!!.itemCount)

        // Giving up and going on ends the one-phrase run: to-repeat becomes 1 and completed stays
        // 0.
        activity.findViewById<android.view.View>(R.id.buttonDontKnow).performClick()
        activity.findViewById<android.view.View>(R.id.buttonNext).performClick()
        assertTrue(waitUntil { activity.findViewById<TextView>(R.id.textCountToRepeatPhrases)?.text?.toString() == "1" })
        assertEquals("0", activity.findViewById<TextView>(R.id.textCountCompletedPhrases).text.toString())
        // The server got exactly one result; under data.phrase_puzzle the phrase key "1" is saved
        // as 0.
        assertEquals(0, WordsTrainingsRoutes.savedResults().single().getJSONObject("data").getJSONObject("phrase_puzzle").getInt("1"))
        // Started from the list, the finish offers to go on training, in words.
        layOut(activity)
        // The button must be the view carrying that text and have a real size after layout.
        val next = activity.findViewById<TextView>(R.id.buttonContinue)
        assertEquals(next, withText(activity.window.decorView, "Continue training"))
        assertTrue(next.width > 0 && next.height > 0)
    }

    /**
     * From the launcher's Word trainings card, one phrase is put together and one given up; the finish's completed and
     * to-repeat rows, each tapped where it stands, open the list of their phrases, and each list's toolbar arrow leads back.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun theFinishsCompletedAndToRepeatRowsOpenTheirPhrases() {
        WordsTrainingsRoutes.addTraining(8, "phrase_puzzle", false, 0, 1)
        WordsTrainingsRoutes.addWordSet(7, "Animals and sky")
        WordsTrainingsRoutes.addPhrase(7, 1, "I like green tea", "Я люблю зелёный чай")
        WordsTrainingsRoutes.addPhrase(7, 2, "The sky is blue", "Небо голубое")
        assertTrue(signIn("pat@example.com"))
        val list = Robolectric.buildActivity(WordTrainingsActivity::class.java, learnCardIntent("Word trainings")).setup().get()
        assertTrue(waitUntil { list.findViewById<Spinner>(R.id.glossarySpinner).count > 0 })
        // Taps the phrase_puzzle row of set 7 that counts 2 phrases.
        tapTraining(list, 7, "phrase_puzzle", 2)
        val activity = Robolectric.buildActivity(PhrasePuzzleActivity::class.java, waitFor { shadowOf(list).nextStartedActivity }).setup().get()
        // Every tap lays out first, and the view is found only after that, so tapAt uses current
        // coordinates.
        val tap = { find: () -> View? -> layOut(activity); tapAt(find()!!) }
        // Yields null while the translation view is hidden, so waits ignore text left in an
        // invisible view.
        val translation = { activity.findViewById<TextView>(R.id.textTranslation)?.takeIf { it.isShown }?.text?.toString() }
        // The first phrase is put together word by word and checked; the second is given up.
        assertTrue(waitUntil { translation() == "Я люблю зелёный чай" })
        "I like green tea".split(" ").forEach { word -> tap { withText(activity.findViewById(R.id.recyclerWords), word) } }
        // The words tapped above are checked, then the next phrase is shown.
        tap { activity.findViewById(R.id.buttonCheck) }
        tap { activity.findViewById(R.id.buttonNext) }
        assertTrue(waitUntil { translation() == "Небо голубое" })
        tap { activity.findViewById(R.id.buttonDontKnow) }
        tap { activity.findViewById(R.id.buttonNext) }
        // Each finish row is paired with the texts its list must show, the phrase and then its
        // translation; the loop runs twice.
        for ((row, phrase) in listOf(R.id.layoutCompleted to listOf("I like green tea", "Я люблю зелёный чай"),
                R.id.layoutToRepeat to listOf("The sky is blue", "Небо голубое"))) {
            // The counts are checked again each round because the toolbar arrow returns to the
            // finish.
            assertTrue(waitUntil { activity.findViewById<TextView>(R.id.textCountToRepeatPhrases)?.text?.toString() == "1" })
            assertEquals("1", activity.findViewById<TextView>(R.id.textCountCompletedPhrases).text.toString())
            tap { activity.findViewById(row) }
            // Empty texts are dropped so only phrase and translation are compared.
            assertTrue(waitUntil {
                layOut(activity)
                activity.findViewById<View>(R.id.recyclerFinishedPhrases)?.let { texts(it).filter(String::isNotEmpty) } == phrase
            })
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            // The toolbar's only ImageButton is its navigation arrow; single throws if there are
            // none or several.
            tap { (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single() }
        }
        // After the second arrow the finish is shown again.
        assertTrue(waitUntil { activity.findViewById<TextView>(R.id.textCountToRepeatPhrases)?.isShown == true })
    }
}
