package com.quavolio.android.app.activity

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.fragment.NoWordsFragment
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.react.modules.LLWordsBridgeModuleTest
import com.quavolio.android.view.GlossaryListItem
import com.quavolio.android.view.WordItemView
import com.quavolio.modules.features.wordtrainings.presentation.view.openTrainingList
import com.quavolio.modules.features.wordtrainings.presentation.view.tapTraining
import com.quavolio.server.LegacyAccountRoutes
import com.quavolio.server.SignUpRoutes
import com.quavolio.server.UserDictRoutes
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        val shown = waitUntil(step) { listOf(stateColor(root, "spoon"), stateColor(root, "kettle")).let { it.none { c -> c == null } && it[0] != it[1] } }
        assertTrue(find(root, View::class.java).filterIsInstance<WordItemView>().map {
            val state = (it as View).findViewById<View>(R.id.training_state)
            "${it.wordModel?.value} ${state.isSelected} ${state.isActivated} ${(state as ImageView).drawable?.current}"
        }.toString(), shown)
    }

    @Test
    fun aWordMarkedKnownAndAWordInStudyShowTheirStatesOnTheCardAndTheRows() {
        SignUpRoutes.setProfile("anna@example.com", "ru", 1, "Beginner", 5, "en", "English")
        WordsTrainingsRoutes.addTraining(1, "leo_sprint", false, 0, 1)
        WordsTrainingsRoutes.addWordSet(8, "Travel")
        LegacyAccountRoutes.addGlossary(5, "Kitchen", 2, false)
        listOf(101 to "spoon", 102 to "kettle").forEach { (id, word) ->
            LegacyAccountRoutes.addGlossaryWord(5, id, word, "$word-ru", TestLeoApp.server().url() + "/words/sounds/$id")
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
        val spoon = waitFor(step) { find(root, View::class.java).firstOrNull { it is WordItemView && it.wordModel?.value == "spoon" } }!!
        val rows = words.findViewById<AbsListView>(android.R.id.list)
        rows.performItemClick(spoon, rows.getPositionForView(spoon), rows.getItemIdAtPosition(rows.getPositionForView(spoon)))

        // On the cards: the spoon is marked known.
        assertTrue(waitUntil(step) { root.findViewById<View>(R.id.btn_know)?.isShown == true })
        root.findViewById<View>(R.id.btn_know).performClick()
        assertTrue(waitUntil(step) { stateColor(root, "spoon") != null })

        // Back on the rows, once the mark is merged into the dictionary: the spoon known, the kettle in study.
        words.onBackPressed()
        LLWordsBridgeModuleTest.runStartedServices()
        assertTwoStates(root)
    }
}
