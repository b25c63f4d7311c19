/*
 * Drives a brainstorm from the word-training list on a phone-sized screen, and checks its
 * repository separately. The first test seeds two trainings and five words of one set, picks that
 * set, taps the brainstorm header and builds the activity it starts. A single polling loop then
 * finds the current mechanics fragment, reads its word by WORD_ID_KEY and answers it once in the
 * way its type needs. The loop runs until the finish fragment appears, and that screen's text and
 * the single saved result close the test. The second test loads words, reloads the word models and
 * checks that the words are unchanged.
 */
package com.quavolio.modules.features.brainstorm.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.brainstorm.presentation.finish.BrainstormTrainingFinishFragment
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment.Companion.WORD_ID_KEY
import com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.presentation.AudioTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_puzzle_mechanics.presentation.PuzzleTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TranslateTrainingFragment
import com.quavolio.modules.features.wordtrainings.presentation.view.openTrainingList
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Brainstorm, with the word-training mechanics: from the list's header, each word of the chosen set goes through the card, translation, puzzle and listening steps to the finish screen, which shows the result. */
@RunWith(RobolectricTestRunner::class)
class BrainstormTrainingActivityTest {

    /**
     * Collects a view and everything under it, dropping any view whose visibility is not VISIBLE
     * together with its whole subtree; it checks only the flag, not the view's place on the
     * screen.
     */
    private fun views(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun brainstormOfTheChosenSetRunsToItsResult() {
        val words = listOf("cat" to "кошка", "dog" to "собака", "milk" to "молоко", "tree" to "дерево", "sun" to "солнце")
        WordsTrainingsRoutes.addTraining(1, "brainstorm", false, 0, 5)
        WordsTrainingsRoutes.addTraining(2, "leo_sprint", false, 0, 1)
        // The words get ids 1 to 5 in list order and go into set 7, the id the saved result is
        // checked against at the end.
        words.forEachIndexed { i, (word, translation) -> WordsTrainingsRoutes.addWord(7, i + 1, word, translation) }
        val list = openTrainingList()
        // Picks the spinner's second entry as the chosen set.
        list.findViewById<Spinner>(R.id.glossarySpinner).setSelection(1)
        // The header is tapped once it shows the chosen set's 5 words ready, as a user sees them: before, it still holds
        // the first set's training, which has none.
        assertTrue(waitUntil { list.findViewById<TextView>(R.id.description_brainstorm).text.toString() == "5 words ready to train" })
        list.findViewById<View>(R.id.list_item0_layout).performClick()
        // The header's click starts the brainstorm, which is built here from the intent the list
        // recorded.
        val activity = Robolectric.buildActivity(BrainstormTrainingActivity::class.java, waitFor { shadowOf(list).nextStartedActivity }).setup().get()

        // Holds the fragments already answered, so a step still on screen at a later poll is not
        // answered twice.
        val answered = mutableSetOf<BaseTrainingMechanicsFragment>()
        assertTrue(waitUntil(Duration.ofMillis(100)) {
            val step = activity.supportFragmentManager.fragments.filterIsInstance<BaseTrainingMechanicsFragment>().firstOrNull()
            val shown = step?.view?.let { views(it) } ?: emptyList()
            // The step's word id indexes the list from one, so id 3 gives milk and молоко. No step
            // or no id gives 0 and index -1, which falls back to an empty pair.
            val (word, translation) = words.getOrElse((step?.arguments?.getInt(WORD_ID_KEY) ?: 0) - 1) { "" to "" }
            // Answers only a step that has a visible view and is not yet answered. A card is
            // answered by its word button, and a translation by the answer card of the option
            // showing the word or its translation. Listening is answered by typing the word and
            // tapping the button, and a puzzle once its letters are in the list. A step whose view
            // is not ready yet is left for the next poll.
            if (step != null && shown.isNotEmpty() && step !in answered) when (step) {
                is WordCardTrainingFragment -> step.requireView().findViewById<View>(R.id.wordButton).performClick().also { answered += step }
                is TranslateTrainingFragment -> shown.filterIsInstance<TextView>().firstOrNull { it.id == R.id.wordText && it.text.toString() in setOf(word, translation) }
                    ?.let { (it.parent as ViewGroup).findViewById<CardView>(R.id.answerBackground).performClick(); answered += step }
                is AudioTrainingFragment -> shown.filterIsInstance<EditText>().firstOrNull { it.id == R.id.commonuiWord }
                    ?.let { it.setText(word); step.requireView().findViewById<View>(R.id.wordButton).performClick(); answered += step }
                is PuzzleTrainingFragment -> step.requireView().findViewById<RecyclerView>(R.id.letterList).takeIf { it.childCount > 0 }?.let { letters ->
                    // The word is built from its letters, one tap each where the letter stands on the screen.
                    word.forEach { c -> layOut(activity); tapAt((0 until letters.childCount).map(letters::getChildAt).first { texts(it).first() == "$c" }) }
                    // Marked only after every letter is tapped, so the puzzle is not built again.
                    answered += step
                }
            }
            // The poll ends once a finish fragment is among the activity's fragments.
            activity.supportFragmentManager.fragments.any { it is BrainstormTrainingFinishFragment }
        })
        val finish = activity.supportFragmentManager.fragments.first { it is BrainstormTrainingFinishFragment }
        assertTrue(waitUntil { "You trained 5 words" in texts(finish.requireView()) })
        // Exactly one result is saved, and it is for set 7.
        assertEquals(7, WordsTrainingsRoutes.savedResults().single().getLong("id"))
    }

    /** The brainstorm's word models are cached apart from the training words loaded before them, which stay as they were. */
    @Test
    fun brainstormWordModelsLeaveTheLoadedTrainingWordsAsTheyWere() {
        WordsTrainingsRoutes.addWord(1, 1, "cat", "кошка")
        WordsTrainingsRoutes.addWord(1, 2, "dog", "собака")
        val repository = ComponentManager.getInstance().appComponent.provideBrainstormRepository()
        // Loading with a cleared cache returns both seeded words; the ids are sorted because their
        // order is not part of the check.
        assertEquals(listOf(1, 2), repository.loadBrainstormTrainingWords(clearCached = true).blockingGet().map { it.id }.sorted())
        // Replaces the cached word models with freshly loaded ones.
        repository.clearCachedAndLoadNewWordModels().blockingGet()
        // The training words read afterwards keep the same two ids.
        assertEquals(listOf(1, 2), repository.getBrainstormTrainingWords().blockingGet().map { it.id }.sorted())
    }
}
