package com.quavolio.modules.features.wordtrainings.presentation.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.fragment.NoWordsFragment
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.neo.app.activity.NeoLoginActivity
import com.quavolio.android.neo.app.activity.WordTrainingsActivity
import com.quavolio.android.view.TrainingListItem
import com.quavolio.modules.features.leosprint.presentation.LeoSprintActivity
import com.quavolio.modules.features.wordtrainings.presentation.dto.WordSetTraining
import com.quavolio.server.SignUpRoutes
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

private fun items(view: View, out: MutableList<TrainingListItem> = mutableListOf()): List<TrainingListItem> {
    if (view is TrainingListItem && view.trainingModel != null) out += view
    if (view is ViewGroup) for (i in 0 until view.childCount) items(view.getChildAt(i), out)
    return out
}

/** Signs a user of the stand-in in through the login screen. */
fun signIn() = assertTrue(com.quavolio.android.app.signIn("anna@example.com"))

/** The list as the dashboard opens it, once it shows the word sets 1 "Colours" and 7 "Animals and sky" (and those a test adds). */
fun openTrainingList(): WordTrainingsActivity {
    signIn()
    WordsTrainingsRoutes.addWordSet(1, "Colours")
    WordsTrainingsRoutes.addWordSet(7, "Animals and sky")
    val list = Robolectric.buildActivity(WordTrainingsActivity::class.java, WordTrainingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
    assertTrue(TestLeoApp.server().requests().toString(), waitUntil { items(list.window.decorView).isNotEmpty() })
    return list
}

/** Chooses word set [setId] in the list's spinner and taps training [tag]; the row tapped. */
fun tapTraining(list: WordTrainingsActivity, setId: Long, tag: String, words: Int): TrainingListItem {
    val spinner = list.findViewById<Spinner>(R.id.glossarySpinner)
    spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as WordSetTraining).id == setId })
    val row = waitFor { items(list.window.decorView).firstOrNull { it.trainingModel.id == tag && it.trainingModel.wordsCount == words } }
    assertNotNull("no $tag row with $words words", row)
    row!!.performClick()
    return row
}

/** The screen a tap on training [tag] of word set 7 starts, as the list starts it. */
fun startedFromTrainingList(tag: String, words: Int): Intent {
    val list = openTrainingList()
    tapTraining(list, 7, tag, words)
    return waitFor { shadowOf(list).nextStartedActivity }!!
}

/** Word trainings list: the trainings and word sets fetched from the server, with each set's word counts; a tap starts a training that has words. */
@RunWith(RobolectricTestRunner::class)
class WordTrainingListFragmentTest {

    @Test
    fun leoSprintOfAnEmptySetAsksForWordsAndOfAFullSetStarts() {
        WordsTrainingsRoutes.addTraining(1, "leo_sprint", false, 0, 1)
        WordsTrainingsRoutes.addWordSet(8, "Travel")
        listOf("cat", "dog", "bird", "sky", "sun", "cloud").forEachIndexed { i, word -> WordsTrainingsRoutes.addWord(7, i + 1, word, "$word-ru") }
        val list = openTrainingList()
        assertEquals(listOf("Colours", "Animals and sky", "Travel"),
            list.findViewById<Spinner>(R.id.glossarySpinner).let { s -> (0 until s.count).map { (s.getItemAtPosition(it) as WordSetTraining).name } })

        tapTraining(list, 8, "leo_sprint", 0)
        assertTrue(waitUntil { list.supportFragmentManager.findFragmentByTag(NoWordsFragment::class.java.name) != null })
        assertNull(shadowOf(list).nextStartedActivity)

        tapTraining(list, 7, "leo_sprint", 6)
        assertEquals(LeoSprintActivity::class.java.name, waitFor { shadowOf(list).nextStartedActivity }?.component?.className)
    }
}
