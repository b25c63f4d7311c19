/*
 * Runs the dictionary's move-to-training flow from the dashboard under Robolectric. Words and two
 * word trainings are registered through the server routes, and the user's dictionary is opened.
 * Words are checked in the search results' edit mode and sent through the bottom sheet. The sent
 * words are read back from WordsTrainingsRoutes and checked again inside the word–translation
 * training. tapToStart moves between screens by tapping a shown view and building the activity
 * whose intent that tap started.
 */
package com.quavolio.modules.features.wordset.presentation.view.dialog

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.android.neo.app.activity.WordTrainingsActivity
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.NeoWordTrainingActivity
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TranslateTrainingFragment
import com.quavolio.modules.features.wordset.presentation.view.activity.DictionaryUserWordsActivity
import com.quavolio.modules.features.wordset.presentation.view.fragment.DictionaryWordsListFragment
import com.quavolio.modules.features.wordset.presentation.view.fragment.DictionaryWordsSearchFragment
import com.quavolio.modules.features.wordset.presentation.view.fragment.openDashboard
import com.quavolio.server.DictionaryRoutes
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The dictionary's "To training" sheet: it sends the checked words to the word training chosen. */
@RunWith(RobolectricTestRunner::class)
class DictionaryBottomSheetDialogTest {

    /** The screen of class [next] that a tap at the shown view [find] gives on [activity] starts. */
    private fun <A : Activity> tapToStart(activity: Activity, find: () -> View?, next: Class<A>): A {
        // Lays out the activity on each try so that isShown reflects the current screen.
        val view = waitFor { layOut(activity); find()?.takeIf { it.isShown } }!!
        // Each call takes one queued intent, so this empties the queue and only intents from the
        // coming tap are searched.
        while (shadowOf(activity).nextStartedActivity != null) continue
        tapAt(view)
        // generateSequence takes queued intents until none are left and keeps the first one for
        // class next; the other intents are dropped.
        val intent = waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == next.name } }!!
        return Robolectric.buildActivity(next, intent).setup().get()
    }

    /**
     * From the launcher, My dictionary's search "riv", its "Edit", river checked, the field cleared and "can" typed (no box checked),
     * two found words checked and "To training": the
     * sheet lists the word trainings; "Word – translation" chosen and its "To training" send the two words there,
     * the sheet closes and the list shows again. Learn tab → Word trainings → "Word – translation" then asks them.
     */
    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
    fun theCheckedWordsGoToTheChosenTrainingWhichThenAsksThem() {
        val words = mapOf("candle" to "свеча", "canvas" to "холст", "river" to "река")
        // Ids 11, 12 and 13 go to candle, canvas and river, in the map's insertion order, all in
        // set 1.
        words.entries.forEachIndexed { i, (word, translation) -> DictionaryRoutes.addWord(1, 11L + i, word, translation, "Today") }
        // word_translate is the training that must receive the words; translate_word must receive
        // none.
        WordsTrainingsRoutes.addTraining(3, "word_translate", false, 0, 1)
        WordsTrainingsRoutes.addTraining(4, "translate_word", false, 0, 1)
        WordsTrainingsRoutes.addWordSet(1, "My words")
        val dashboard = openDashboard()
        layOut(dashboard)
        // action_start_study opens the Learn tab, whose dictionary card holds the my-dictionary
        // button.
        tapAt(dashboard.findViewById(R.id.action_start_study))
        val activity = tapToStart(dashboard, { dashboard.findViewById<View>(R.id.dictionary_card)?.findViewById<View>(R.id.my_dictionary_button) },
            DictionaryUserWordsActivity::class.java)

        tapAt(waitFor { layOut(activity); activity.findViewById<View>(R.id.searchviewDictionaryViewItem)?.takeIf { it.isShown } }!!)
        val search = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<DictionaryWordsSearchFragment>().firstOrNull()?.view }!!
        val field = search.findViewById<EditText>(R.id.dictionaryFindWordsSearchField)
        field.setText("riv")
        val list = search.findViewById<RecyclerView>(R.id.search_result_list)
        // Rows are matched by title among the RecyclerView's attached children, after a layout
        // pass.
        fun row(word: String): View? {
            layOut(activity)
            return (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.textviewWordsetTitle)?.text?.toString() == word }
        }
        // A checkbox counts only while it is shown, which requires edit mode.
        val box = { word: String -> row(word)?.findViewById<View>(R.id.checkboxWordsetDictionarySelectedItemWords)?.takeIf { it.isShown } }
        assertTrue(waitUntil { row("river") != null })
        // The toolbar's edit button turns on checking.
        tapAt(activity.findViewById<View>(R.id.toolbar).findViewById(R.id.btnWordsetEditSet))
        tapAt(waitFor { box("river") }!!)
        // River is selected once the action shows.
        assertTrue(waitUntil { search.findViewById<View>(R.id.btnDictionaryMoveToTraining).isShown })
        // The field cleared and "can" typed: the found words show unchecked, no action shows, and river is no longer selected.
        field.setText("")
        field.setText("can")
        assertTrue(texts(search).toString(), waitUntil { box("candle") != null && box("canvas") != null })
        assertTrue(!search.findViewById<View>(R.id.btnDictionaryMoveToTraining).isShown)
        for (word in listOf("candle", "canvas")) {
            tapAt(waitFor { box(word) }!!)
        }
        // The action is tapped only once it is shown and enabled, with the two words checked.
        tapAt(waitFor { layOut(activity); search.findViewById<View>(R.id.btnDictionaryMoveToTraining)?.takeIf { it.isShown && it.isEnabled } }!!)

        val sheet = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        // Lays out the sheet at 1080 × 2280 px (the 360 × 760 dp screen at factor 3) before each
        // text lookup.
        fun sheetText(text: String) = waitFor {
            sheet.window!!.decorView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 2280)
            }
            withText(sheet.window!!.decorView, text)
        }
        // "2 words" counts the checked words; river is no longer selected, so it is not counted.
        assertTrue(texts(sheet.window!!.decorView).toString(), sheetText("Translation – word") != null && sheetText("2 words") != null)
        tapAt(sheetText("Word – translation")!!)
        tapAt(sheetText("To training")!!)
        // Waits both for the sheet to close and for the route to record words.
        assertTrue(waitUntil { !sheet.isShowing && WordsTrainingsRoutes.sentWords("word_translate").isNotEmpty() })
        assertEquals(listOf("candle=свеча", "canvas=холст"), WordsTrainingsRoutes.sentWords("word_translate"))
        assertEquals(emptyList<String>(), WordsTrainingsRoutes.sentWords("translate_word"))
        // Edit mode has ended: the dictionary shows its list again.
        assertTrue(waitUntil {
            activity.supportFragmentManager.fragments.let { f -> f.none { it is DictionaryWordsSearchFragment } && f.any { it is DictionaryWordsListFragment } }
        })

        // The dashboard's training navigation leads to the Word trainings screen and from there to
        // the chosen training.
        val trainings = tapToStart(dashboard, { dashboard.findViewById<View>(R.id.trainingNavigation)?.let { withText(it, "Word trainings") } }, WordTrainingsActivity::class.java)
        val training = tapToStart(trainings, { withText(trainings.window.decorView, "Word – translation") }, NeoWordTrainingActivity::class.java)
        // Waits until the translate training shows two answer buttons, one for each sent word.
        val asked = waitFor {
            layOut(training)
            training.supportFragmentManager.fragments.filterIsInstance<TranslateTrainingFragment>().firstOrNull()?.view
                ?.takeIf { it.findViewById<RecyclerView>(R.id.buttons)?.childCount == 2 }
        }
        assertTrue(training.supportFragmentManager.fragments.map { f -> f.view?.let { texts(it) } }.toString(), asked != null)
        // The answers are the two sent translations, and the question shows one of the two sent
        // words.
        assertEquals(setOf("свеча", "холст"), texts(asked!!.findViewById(R.id.buttons)).toSet())
        assertTrue(texts(asked).toString(), texts(asked).any { it == "candle" || it == "canvas" })
    }
}
