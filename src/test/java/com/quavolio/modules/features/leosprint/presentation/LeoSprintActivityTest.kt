package com.quavolio.modules.features.leosprint.presentation

import android.os.Looper
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.waitUntil
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintCountDownFragment
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintInstructionFragment
import com.quavolio.modules.features.wordtrainings.presentation.view.startedFromTrainingList
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Leo Sprint (M17): the first sprint opens on its instruction, whose start leads to the countdown; later sprints skip it. */
@RunWith(RobolectricTestRunner::class)
class LeoSprintActivityTest {

    private fun open() = Robolectric.buildActivity(
        LeoSprintActivity::class.java,
        LeoSprintActivity.createIntent(RuntimeEnvironment.getApplication(), startedFromDashboard = true)
    ).setup().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun LeoSprintActivity.screen() = supportFragmentManager.findFragmentById(R.id.containerTraining)

    @Test
    fun instructionIsShownOnceAndStartOpensTheCountdown() {
        val first = open().get()
        assertTrue(first.screen() is LeoSprintInstructionFragment)

        first.findViewById<android.view.View>(R.id.btnLeoSprintStart).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.screen() is LeoSprintCountDownFragment)

        val second = open().get()
        assertTrue(second.screen() is LeoSprintCountDownFragment)
    }

    /** Started from the list on a set of six words: each word is asked; one wrong pair taken as right counts as an error. */
    @Test
    fun sprintFromTheListAsksTheSetsWordsAndSavesTheResult() {
        val words = listOf("cat", "dog", "bird", "sky", "sun", "cloud")
        WordsTrainingsRoutes.addTraining(1, "leo_sprint", false, 0, 1)
        words.forEachIndexed { i, word -> WordsTrainingsRoutes.addWord(7, i + 1, word, "$word-ru") }
        val activity = Robolectric.buildActivity(LeoSprintActivity::class.java, startedFromTrainingList("leo_sprint", 6)).setup().get()
        activity.findViewById<android.view.View>(R.id.btnLeoSprintStart).performClick()

        val asked = mutableListOf<String>()
        while (asked.size < words.size) {
            assertTrue("asked $asked", waitUntil {
                activity.findViewById<TextView>(R.id.word_value)?.text?.toString()?.let { it.isNotEmpty() && it !in asked } == true
            })
            val word = activity.findViewById<TextView>(R.id.word_value).text.toString()
            val right = activity.findViewById<TextView>(R.id.answer_value).text.toString() == "$word-ru"
            asked += word
            activity.findViewById<android.view.View>(if (right || word == "dog") R.id.btn_yes else R.id.btn_no).performClick()
        }

        assertTrue(waitUntil { activity.findViewById<TextView>(R.id.textExp)?.text?.toString() == "+5 XP" })
        assertEquals(words, asked)
        val saved = WordsTrainingsRoutes.savedResults().single()
        assertEquals(7, saved.getLong("id"))
        assertEquals(0, saved.getJSONObject("data").getInt("2"))
        assertEquals(5, words.indices.sumOf { saved.getJSONObject("data").getInt("${it + 1}") })
    }
}
