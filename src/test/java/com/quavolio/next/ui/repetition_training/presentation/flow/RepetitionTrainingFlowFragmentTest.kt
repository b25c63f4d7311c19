/*
 * Runs repetition training in RepetitionTrainingActivity against the test server's due words.
 * train starts the activity, confirms the description dialog and answers each word as right or
 * wrong. It records the words asked, checks the words-left hint and waits for the finish screen
 * before calling check. The other tests cover opening from the trainings list and from a link, the
 * finish rows and layout, repeating the words still due, and finishes whose requests fail.
 */
package com.quavolio.next.ui.repetition_training.presentation.flow

import com.quavolio.android.app.waitUntil
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.waitFor
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.wordtrainings.presentation.view.startedFromTrainingList
import com.quavolio.next.ui.repetition_training.RepetitionTrainingActivity
import com.quavolio.next.ui.repetition_training.presentation.finish.RepetitionTrainingFinishFragment
import com.quavolio.next.ui.repetition_training.presentation.mechanics.RepetitionTrainingMechanicsFragment
import com.quavolio.server.NextTrainingsRoutes
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Repetition training, run in RepetitionTrainingActivity as the study dashboard opens it: the
 * description is confirmed, the due words are asked one by one after the count-down, then the finish
 * screen shows the result.
 */
@RunWith(RobolectricTestRunner::class)
class RepetitionTrainingFlowFragmentTest {

    /** Starts the activity, confirms the description and answers each (word, translation, right?) in turn. */
    private fun train(answers: List<Triple<String, String, Boolean>>, intent: Intent? = null, check: (NavHostFragment, List<String>) -> Unit) {
        // With a null intent, Robolectric starts the activity with a default intent for its class.
        Robolectric.buildActivity(RepetitionTrainingActivity::class.java, intent).setup().use { controller ->
            val host = controller.get().supportFragmentManager
                .findFragmentById(R.id.containerRepetition) as NavHostFragment
            val screen = { host.childFragmentManager.primaryNavigationFragment }
            // The description is a DialogFragment child of the current screen; its AlertDialog is
            // what gets the button click.
            val description = {
                (screen()?.childFragmentManager?.fragments?.firstOrNull { it is DialogFragment } as? DialogFragment)
                    ?.dialog as? AlertDialog
            }
            assertTrue(waitUntil(Duration.ofMillis(500)) { description() != null })
            // Confirming the description starts the questions.
            description()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            // The mechanics fragment is found by a tag equal to its class's simple name.
            val mechanics = {
                screen()?.childFragmentManager
                    ?.findFragmentByTag(RepetitionTrainingMechanicsFragment::class.simpleName)?.view
            }
            val asked = mutableListOf<String>()
            for ((word, translate, isRight) in answers) {
                // Each expected word is waited for, so answers must be listed in the order the
                // words are asked.
                assertTrue(waitUntil(Duration.ofMillis(500)) { mechanics()?.findViewById<TextView>(R.id.txtQuestionValue)?.text?.toString() == word })
                val view = mechanics()!!
                asked += view.findViewById<TextView>(R.id.txtQuestionValue).text.toString()
                // The hint counts the words left, this one included.
                val left = answers.size - asked.size + 1
                assertEquals("$left item" + if (left == 1) "" else "s", screen()!!.requireView().findViewById<TextView>(R.id.hint_text).text.toString())
                shownVariants(view)
                    .first { (it.text.toString() == translate) == isRight }
                    .performClick()
            }
            assertTrue(waitUntil(Duration.ofMillis(500)) { screen() is RepetitionTrainingFinishFragment })
            check(host, asked)
        }
    }

    /** The answers a word of the training offers. */
    private fun shownVariants(mechanics: View) =
        listOf(R.id.txtFirstVariant, R.id.txtSecondVariant).map { mechanics.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }

    /** The trainings list's "repetition" item and the repetition link open this training; it runs to its finish with the answers sent. */
    @Test
    fun theTrainingsListAndTheLinkOpenThisTraining() {
        NextTrainingsRoutes.addRepetitionWord(11, "apple", "яблоко")
        NextTrainingsRoutes.addRepetitionWord(12, "house", "дом")
        WordsTrainingsRoutes.addTraining(2, "repetition", false, 0, 1)
        // The list offers the training for a set of five words or more.
        for (id in 1..5) WordsTrainingsRoutes.addWord(7, id, "word$id", "слово$id")
        // The five words stored above make the list offer the training, and the intent it gives
        // must open this activity.
        val fromList = startedFromTrainingList("repetition", 5)
        assertEquals(RepetitionTrainingActivity::class.java.name, fromList.component?.className)
        train(listOf(Triple("apple", "яблоко", true), Triple("house", "дом", false)), fromList) { _, _ ->
            assertTrue(waitUntil { TestLeoApp.server().requests().contains("POST /api/v1/training/repetition/finish") })
        }

        NextTrainingsRoutes.addRepetitionWord(13, "tree", "дерево")
        // The link is resolved by the app's navigate manager, and the resulting start is recorded
        // on the application's shadow.
        ComponentManager.getInstance().appComponent.provideNavigateManager()
            .navigateByLinkString("https://example.org/training/repetition", emptyMap())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Only a start of the repetition activity is taken; other activities started are skipped.
        val fromLink = waitFor { app.nextStartedActivity?.takeIf { it.component?.className == RepetitionTrainingActivity::class.java.name } }
        // "house" was answered wrong, so it is due again with the new word.
        train(listOf(Triple("house", "дом", true), Triple("tree", "дерево", false)), fromLink) { _, asked ->
            assertEquals(listOf("house", "tree"), asked)
            // The finish screen shows while its request is on its way.
            assertTrue(waitUntil { TestLeoApp.server().requests().count { it == "POST /api/v1/training/repetition/finish" } == 2 })
        }
    }

    @Test
    fun dueWordsAreAskedInTurnAndTheFinishOpens() {
        NextTrainingsRoutes.addRepetitionWord(11, "apple", "яблоко")
        NextTrainingsRoutes.addRepetitionWord(12, "house", "дом")
        train(listOf(Triple("apple", "яблоко", true), Triple("house", "дом", true))) { host, asked ->
            val nav = host.navController
            assertEquals(listOf("apple", "house"), asked)
            assertEquals(R.id.repetitionTrainingFinishFragment, nav.currentDestination?.id)
            // The default true is passed, so a missing key would fail the check.
            assertEquals(false, nav.currentBackStackEntry!!.arguments!!.getBoolean("KEY_IS_TRAINING_SKIPPED", true))
            assertTrue(waitUntil { TestLeoApp.server().requests().contains("POST /api/v1/training/repetition/finish") })
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun finishedRepetitionShowsItsResultOnTheFinishScreen() {
        NextTrainingsRoutes.addRepetitionWord(11, "apple", "яблоко")
        NextTrainingsRoutes.addRepetitionWord(12, "house", "дом")
        NextTrainingsRoutes.addRepetitionWord(13, "tree", "дерево")
        train(listOf(Triple("apple", "яблоко", true), Triple("house", "дом", false), Triple("tree", "дерево", true))) { host, _ ->
            val finish = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            // Each row of the finish list is read as the text of one TextView child.
            val rows = { finish.findViewById<LinearLayout>(R.id.finish_training_view).children.map { (it as TextView).text.toString() }.toList() }
            assertTrue(waitUntil(Duration.ofMillis(500)) { rows().isNotEmpty() })

            assertTrue(waitUntil { TestLeoApp.server().requests().contains("POST /api/v1/training/repetition/finish") })
            assertEquals(listOf("apple — яблоко: learned", "house — дом: to repeat", "tree — дерево: learned"), rows())
            // The rows stand on the screen one under another, above "Repeat more words" and Close.
            val top = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
            val shown = finish.findViewById<LinearLayout>(R.id.finish_training_view).children.toList()
            assertTrue(waitUntil { shown.all { it.height > 0 } })
            // Each row's top equals the bottom of the row above it, so the rows neither overlap
            // nor leave a gap.
            shown.zipWithNext { above, below -> assertEquals(top(above) + above.height, top(below)) }
            // Of the three rows, the first starts on screen and the last ends above the continue
            // button.
            assertTrue(top(shown[0]) >= 0 && top(shown[2]) + shown[2].height <= top(finish.findViewById(R.id.continue_button)))
            val exit = finish.findViewById<View>(R.id.exit_button)
            // 2280 px is the screen height of the configured qualifiers: 760 dp × 3 for xxhdpi.
            assertTrue(top(exit) + exit.height <= 2280)
            assertEquals("Some words still need repeating", finish.findViewById<View>(R.id.leo_image).contentDescription.toString())
            assertEquals("Coins earned: 2 (total: 0)", finish.findViewById<TextView>(R.id.coins_value).text.toString())
            assertEquals(View.GONE, finish.findViewById<View>(R.id.loader).visibility)
            // "house" is still due, so the training can go on with it.
            assertEquals(View.VISIBLE, finish.findViewById<View>(R.id.continue_button).visibility)
        }
    }
    @Test
    fun repeatingMoreStartsANewTrainingOfTheWordsStillDueWithoutTheDescription() {
        NextTrainingsRoutes.addRepetitionWord(11, "apple", "яблоко")
        NextTrainingsRoutes.addRepetitionWord(12, "house", "дом")
        train(listOf(Triple("apple", "яблоко", true), Triple("house", "дом", false))) { host, _ ->
            val screen = { host.childFragmentManager.primaryNavigationFragment }
            // Continue is shown because "house" was answered wrong and is still due.
            val again = screen()!!.requireView().findViewById<View>(R.id.continue_button)
            assertTrue(waitUntil(Duration.ofMillis(500)) { again.visibility == View.VISIBLE })
            again.performClick()

            val question = {
                screen()?.childFragmentManager?.findFragmentByTag(RepetitionTrainingMechanicsFragment::class.simpleName)
                    ?.view?.findViewById<TextView>(R.id.txtQuestionValue)?.text?.toString()
            }
            assertTrue(waitUntil(Duration.ofMillis(500)) { question() == "house" })
            // The new training runs in the same flow fragment, with no description dialog to
            // confirm this time.
            assertTrue(screen() is RepetitionTrainingFlowFragment)
            assertEquals("house", question())
            // Each training sends its own start request, so two trainings give two.
            assertEquals(2, TestLeoApp.server().requests().count { it == "POST /api/v1/training/repetition/start" })

            // Only "house" was asked again, as the first finish sent; the second finish sends its right answer.
            val mechanics = screen()!!.childFragmentManager.findFragmentByTag(RepetitionTrainingMechanicsFragment::class.simpleName)!!.requireView()
            // With no other word to take a wrong answer from, its own translation is the only one offered.
            assertEquals(listOf("дом"), shownVariants(mechanics).map { it.text.toString() })
            // The only variant is the right translation, so "house" is now learned.
            shownVariants(mechanics)[0].performClick()
            val rows = { (screen() as? RepetitionTrainingFinishFragment)?.view?.findViewById<LinearLayout>(R.id.finish_training_view)?.children?.map { (it as TextView).text.toString() }?.toList() }
            // The rows read so far go in the assertion message, so a failure shows what the finish
            // screen listed.
            assertTrue("${rows()}", waitUntil(Duration.ofMillis(500)) { rows() == listOf("house — дом: learned") })
        }
    }

    /** A finish that can't be sent tells that the results were not saved and ends the loading. */
    @Test
    fun aFinishThatFailsEndsTheLoading() {
        NextTrainingsRoutes.addRepetitionWord(11, "apple", "яблоко")
        // Only the finish request fails, so the questions still run normally.
        TestLeoApp.server().setUnreachable("/api/v1/training/repetition/finish")
        train(listOf(Triple("apple", "яблоко", true))) { host, _ ->
            val finish = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            val notSaved = RuntimeEnvironment.getApplication().getString(R.string.training_results_not_saved)
            // The latest dialog is read from ShadowDialog, wherever it was shown.
            val message = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
            assertTrue(waitUntil(Duration.ofMillis(500)) { message() == notSaved })
            assertEquals(View.GONE, finish.findViewById<View>(R.id.loader).visibility)
        }
    }

    /** On a fresh install whose statistics can't be fetched, the finish still loads; "repeat more" is not offered. */
    @Test
    fun theFinishLoadsWithoutTheStatistics() {
        NextTrainingsRoutes.addRepetitionWord(11, "apple", "яблоко")
        NextTrainingsRoutes.addRepetitionWord(12, "house", "дом")
        // Only the statistics request fails; the training and its finish request still go through.
        TestLeoApp.server().setUnreachable("/api/v1/dictionary/statistics")
        train(listOf(Triple("apple", "яблоко", false), Triple("house", "дом", true))) { host, _ ->
            val finish = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            assertTrue(waitUntil(Duration.ofMillis(500)) { finish.findViewById<LinearLayout>(R.id.finish_training_view).childCount == 2 })
            assertEquals(View.GONE, finish.findViewById<View>(R.id.loader).visibility)
            // Continue stays hidden even though "apple" was answered wrong.
            assertEquals(View.GONE, finish.findViewById<View>(R.id.continue_button).visibility)
        }
    }
}
