package com.quavolio.next.ui.repetition_training.presentation.flow

import com.quavolio.android.app.waitUntil
import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.next.ui.repetition_training.RepetitionTrainingActivity
import com.quavolio.next.ui.repetition_training.presentation.finish.RepetitionTrainingFinishFragment
import com.quavolio.next.ui.repetition_training.presentation.mechanics.RepetitionTrainingMechanicsFragment
import com.quavolio.server.NextTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/**
 * Repetition training (N10), run in RepetitionTrainingActivity as the study dashboard opens it: the
 * description is confirmed, the due words are asked one by one after the count-down, then the finish
 * screen shows the result.
 */
@RunWith(RobolectricTestRunner::class)
class RepetitionTrainingFlowFragmentTest {

    /** Starts the activity, confirms the description and answers each (word, translation, right?) in turn. */
    private fun train(answers: List<Triple<String, String, Boolean>>, check: (NavHostFragment, List<String>) -> Unit) {
        Robolectric.buildActivity(RepetitionTrainingActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager
                .findFragmentById(R.id.containerRepetition) as NavHostFragment
            val screen = { host.childFragmentManager.primaryNavigationFragment }
            val description = {
                (screen()?.childFragmentManager?.fragments?.firstOrNull { it is DialogFragment } as? DialogFragment)
                    ?.dialog as? AlertDialog
            }
            assertTrue(waitUntil(Duration.ofMillis(500)) { description() != null })
            description()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            val mechanics = {
                screen()?.childFragmentManager
                    ?.findFragmentByTag(RepetitionTrainingMechanicsFragment::class.simpleName)?.view
            }
            val asked = mutableListOf<String>()
            for ((word, translate, isRight) in answers) {
                assertTrue(waitUntil(Duration.ofMillis(500)) { mechanics()?.findViewById<TextView>(R.id.txtQuestionValue)?.text?.toString() == word })
                val view = mechanics()!!
                asked += view.findViewById<TextView>(R.id.txtQuestionValue).text.toString()
                listOf(R.id.txtFirstVariant, R.id.txtSecondVariant)
                    .map { view.findViewById<TextView>(it) }
                    .first { (it.text.toString() == translate) == isRight }
                    .performClick()
            }
            assertTrue(waitUntil(Duration.ofMillis(500)) { screen() is RepetitionTrainingFinishFragment })
            check(host, asked)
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
            assertEquals(false, nav.currentBackStackEntry!!.arguments!!.getBoolean("KEY_IS_TRAINING_SKIPPED", true))
        }
    }

    @Test
    fun finishedRepetitionShowsItsResultOnTheFinishScreen() {
        NextTrainingsRoutes.addRepetitionWord(11, "apple", "яблоко")
        NextTrainingsRoutes.addRepetitionWord(12, "house", "дом")
        train(listOf(Triple("apple", "яблоко", true), Triple("house", "дом", false))) { host, _ ->
            val finish = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            val rows = { finish.findViewById<LinearLayout>(R.id.finish_training_view).children.map { (it as TextView).text.toString() }.toList() }
            assertTrue(waitUntil(Duration.ofMillis(500)) { rows().isNotEmpty() })

            assertTrue(TestLeoApp.server().requests().contains("POST /api/v1/training/repetition/finish"))
            assertEquals(listOf("apple — яблоко: learned", "house — дом: to repeat"), rows())
            assertEquals("Some words still need repeating", finish.findViewById<View>(R.id.leo_image).contentDescription.toString())
            assertEquals("Coins earned: 1 (total: 0)", finish.findViewById<TextView>(R.id.coins_value).text.toString())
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
            val again = screen()!!.requireView().findViewById<View>(R.id.continue_button)
            assertTrue(waitUntil(Duration.ofMillis(500)) { again.visibility == View.VISIBLE })
            again.performClick()

            val question = {
                screen()?.childFragmentManager?.findFragmentByTag(RepetitionTrainingMechanicsFragment::class.simpleName)
                    ?.view?.findViewById<TextView>(R.id.txtQuestionValue)?.text?.toString()
            }
            assertTrue(waitUntil(Duration.ofMillis(500)) { question() == "house" })
            assertTrue(screen() is RepetitionTrainingFlowFragment)
            assertEquals("house", question())
            assertEquals(2, TestLeoApp.server().requests().count { it == "POST /api/v1/training/repetition/start" })
        }
    }
}
