package com.quavolio.android.app.activity

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.fragment.NoWordsFragment
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.react.modules.LLWordsBridgeModuleTest
import com.quavolio.android.view.CardGallery
import com.quavolio.android.view.GlossaryListItem
import com.quavolio.android.view.WordItemView
import com.quavolio.modules.features.wordtrainings.presentation.view.openTrainingList
import com.quavolio.modules.features.wordtrainings.presentation.view.tapTraining
import com.quavolio.server.LegacyAccountRoutes
import com.quavolio.server.SignUpRoutes
import com.quavolio.server.UserDictRoutes
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A word set's words show each word's training state (known, in study) on its card and its row. */
@RunWith(RobolectricTestRunner::class)
class GlossaryWordsActivityTest {

    private val step = Duration.ofMillis(100)

    private fun <T : View> find(view: View, type: Class<T>, out: MutableList<T> = mutableListOf()): List<T> {
        if (type.isInstance(view)) out += type.cast(view)!!
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, out)
        return out
    }

    /** The colour of the training state shown on the word item [word] under [root], or null while it shows none. */
    private fun stateColor(root: View, word: String): Int? {
        val item = find(root, View::class.java).firstOrNull { it is WordItemView && it.wordModel?.value == word } ?: return null
        val state = item.findViewById<ImageView>(R.id.training_state).drawable?.current as? GradientDrawable ?: return null
        return state.color?.defaultColor?.takeIf { state.intrinsicWidth > 0 }
    }

    private fun assertTwoStates(root: View) {
        val shown = waitUntil(step) { listOf(stateColor(root, "fork"), stateColor(root, "kettle")).let { it.none { c -> c == null } && it[0] != it[1] } }
        assertTrue(find(root, View::class.java).filterIsInstance<WordItemView>().map {
            val state = (it as View).findViewById<View>(R.id.training_state)
            "${it.wordModel?.value} ${state.isSelected} ${state.isActivated} ${(state as ImageView).drawable?.current}"
        }.toString(), shown)
    }

    /** Taps the row of [word] on the words screen where a finger would: the cards open at that word. */
    private fun tapRow(words: GlossaryWordsActivity, word: String) {
        val row = waitFor(step) { find(words.window.decorView, View::class.java).firstOrNull { it is WordItemView && it.wordModel?.value == word && it.isShown } }!!
        layOut(words)
        tapAt(row)
        val shown = waitFor(step) { words.findViewById<CardGallery>(R.id.view_gallery)?.let { it.findViewById<View>(it.currentItem) as? WordItemView }?.wordModel?.value }
        assertEquals(word, shown)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun aWordMarkedKnownAndAWordInStudyShowTheirStatesOnTheCardAndTheRows() {
        SignUpRoutes.setProfile("anna@example.com", "ru", 1, "Beginner", 5, "en", "English")
        WordsTrainingsRoutes.addTraining(1, "leo_sprint", false, 0, 1)
        WordsTrainingsRoutes.addWordSet(8, "Travel")
        LegacyAccountRoutes.addGlossary(5, "Kitchen", 2, false)
        listOf(101 to "spoon", 102 to "kettle", 103 to "fork").forEach { (id, word) ->
            val sound = TestLeoApp.server().url() + "/words/sounds/$id"
            LegacyAccountRoutes.addGlossaryWord(5, id, word, "$word-ru", sound)
            WordsTrainingsRoutes.addSound(id, "sound of $word".toByteArray())
            UserDictRoutes.addWord(id, word, id + 9000, "$word-ru", "")
        }
        // The kettle is in the user's dictionary (in study).
        UserDictRoutes.addToDictionary(102)
        // Word trainings → a training of a set with no words → "From word sets".
        val trainings = openTrainingList()
        tapTraining(trainings, 8, "leo_sprint", 0)
        val noWords = waitFor { trainings.supportFragmentManager.findFragmentByTag(NoWordsFragment::class.java.name)?.view }!!
        noWords.findViewById<View>(R.id.button_from_word_sets).performClick()
        LLWordsBridgeModuleTest.runStartedServices()
        val sets = Robolectric.buildActivity(GlossaryListActivity::class.java, shadowOf(trainings).nextStartedActivity).setup().get()
        val kitchen = waitFor(step) { find(sets.window.decorView, GlossaryListItem::class.java).firstOrNull { it.glossaryModel?.name == "Kitchen" } }
            ?: throw AssertionError("no Kitchen: " + TestLeoApp.server().requests())
        val list = sets.findViewById<AbsListView>(android.R.id.list)
        val position = list.getPositionForView(kitchen)
        list.performItemClick(kitchen, position, list.getItemIdAtPosition(position))
        val words = Robolectric.buildActivity(GlossaryWordsActivity::class.java, shadowOf(sets).nextStartedActivity).setup().get()
        val root = words.window.decorView
        // The third row opens the cards at the fork, which "I know it" marks known.
        tapRow(words, "fork")
        root.findViewById<View>(R.id.btn_know).performClick()
        assertTrue(waitUntil(step) { stateColor(root, "fork") != null })

        // Back on the rows, once the mark is merged into the dictionary: the fork known, the kettle in study.
        words.onBackPressed()
        LLWordsBridgeModuleTest.runStartedServices()
        assertTwoStates(root)
        // The second row opens the cards at the kettle.
        tapRow(words, "kettle")
    }
}
