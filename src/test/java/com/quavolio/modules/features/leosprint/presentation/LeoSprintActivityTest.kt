package com.quavolio.modules.features.leosprint.presentation

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.layOut
import com.quavolio.android.app.navigationButton
import com.quavolio.android.app.learnCardIntent
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintCircleSatietyView
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintCountDownFragment
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintInstructionFragment
import com.quavolio.modules.features.wordtrainings.presentation.view.startedFromTrainingList
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Leo Sprint: the first sprint opens on its instruction, which says what the sprint asks, its
 * time and points, with its pictures and a cross that closes it; later sprints start on the countdown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class LeoSprintActivityTest {

    private fun open(intent: android.content.Intent) =
        Robolectric.buildActivity(LeoSprintActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** Taps view [id] once it is shown, where a finger would on a phone's screen. */
    private fun tap(activity: LeoSprintActivity, id: Int) {
        val view = waitFor { activity.findViewById<View>(id)?.takeIf { it.isShown } }!!
        layOut(activity)
        tapAt(view)
    }

    private fun LeoSprintActivity.screen() = supportFragmentManager.findFragmentById(R.id.containerTraining)

    /** The instruction and the countdown are each closed by the sprint's cross, tapped where it stands. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun learnCardShowsTheInstructionOnceAndItsCrossCloses() {
        assertTrue(signIn("sprint@x.org"))
        val card = learnCardIntent("Leo Sprint")
        val first = open(card)
        assertTrue(first.screen() is LeoSprintInstructionFragment)
        assertTrue(texts(first.window.decorView).toString(), texts(first.window.decorView).containsAll(listOf(
            "How Leo Sprint works",
            "A word and a translation appear. Tap yes if the translation is right, no if it is wrong.",
            "You have 60 seconds: answer as many words as you can.",
            "Each right answer brings 10 points. Right answers in a row raise it to 20, 40 and 80; a wrong one sets it back.")))
        listOf(R.id.imgLeoSpintButtle, R.id.imgLeoSpintCrown, R.id.imgLeoSprintTimer, R.id.btnCrossDialog)
            .forEach { assertNotNull(first.findViewById<ImageView>(it).drawable) }
        tap(first, R.id.imageClose)
        assertTrue(first.isFinishing)

        val second = open(card)
        assertTrue(second.screen() is LeoSprintCountDownFragment)
        assertTrue(texts(second.window.decorView).contains("Get ready!"))
        tap(second, R.id.imageClose)
        assertTrue(second.isFinishing)
    }

    /**
     * Right after sign-in the Learn tab's card runs a sprint on the user's words (word set 1), a right and a wrong
     * answer, to the finish, whose buttons show their words. Leo is filled as the save's reply says, and the server's
     * satiety grows with each right answer: the sprint its "Train again" starts fills him more. The results' arrow goes back to
     * the finish.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun learnCardSprintRunsOnTheUsersWordsAndFillsLeoAsTheSaveReplies() {
        listOf("cat", "dog").forEachIndexed { i, word -> WordsTrainingsRoutes.addWord(1, i + 1, word, "$word-ru") }
        assertTrue(signIn("sprint@x.org"))
        val activity = open(learnCardIntent("Leo Sprint"))
        tap(activity, R.id.btnLeoSprintStart)
        val fills = (1..2).map {
            // The stand-in shows "cat" with its translation and "dog" with cat's: yes is right, then wrong.
            for (word in listOf("cat", "dog")) {
                assertNotNull(waitFor { activity.findViewById<TextView>(R.id.word_value)?.takeIf { it.text.toString() == word } })
                tap(activity, R.id.btn_yes)
            }
            assertTrue(waitUntil { activity.findViewById<TextView>(R.id.textExp)?.text?.toString() == "+1 XP" })
            assertEquals(listOf("Train again", "Show results", "Close"),
                listOf(R.id.buttonContinue, R.id.buttonSeeResult, R.id.buttonOut).map { activity.findViewById<TextView>(it).text.toString() })
            if (it == 1) {
                // The results, and their arrow back to the finish.
                tap(activity, R.id.buttonSeeResult)
                assertTrue(waitUntil { activity.screen() is LeoSprintResultsFragment })
                layOut(activity)
                tapAt(navigationButton(activity.findViewById(R.id.toolbarResult)))
                assertTrue(waitUntil { activity.screen() is LeoSprintFinishFragment })
            }
            activity.findViewById<LeoSprintCircleSatietyView>(R.id.imageFillLeo).drawable.level.also { tap(activity, R.id.buttonContinue) }
        }
        assertEquals(1, WordsTrainingsRoutes.savedResults()[0].getLong("id"))
        assertEquals(mapOf("1" to 1, "2" to 0), WordsTrainingsRoutes.savedResults()[0].getJSONObject("data")
            .let { data -> data.keys().asSequence().associateWith { data.getInt(it) } })
        // One, then two satiety points of a hundred.
        assertEquals(listOf(100, 200), fills)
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
