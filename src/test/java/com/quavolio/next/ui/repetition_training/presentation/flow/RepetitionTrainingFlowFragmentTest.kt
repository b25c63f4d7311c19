package com.quavolio.next.ui.repetition_training.presentation.flow

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.quavolio.android.R
import com.quavolio.next.ui.repetition_training.presentation.mechanics.RepetitionTrainingMechanicsFragment
import com.quavolio.server.NextTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Repetition training (N10): the due words are asked one by one after the count-down, then the finish opens. */
@RunWith(RobolectricTestRunner::class)
class RepetitionTrainingFlowFragmentTest {

    /** Where the training goes when done (its finish screen). */
    class FinishScreen : Fragment()

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun dueWordsAreAskedInTurnAndTheFinishOpens() {
        NextTrainingsRoutes.addRepetitionWord(11, "apple", "яблоко")
        NextTrainingsRoutes.addRepetitionWord(12, "house", "дом")
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val host = NavHostFragment()
            activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val nav = host.navController
            nav.setGraph(nav.createGraph(startDestination = FLOW) {
                fragment<RepetitionTrainingFlowFragment>(FLOW) {
                    action(R.id.action_repetitionTrainingFlowFragment_to_repetitionTrainingFinishFragment) {
                        destinationId = FINISH
                    }
                }
                fragment<FinishScreen>(FINISH)
            }, bundleOf(RepetitionTrainingFlowFragment.KEY_IS_REPEAT_AGAIN to true))

            val mechanics = {
                host.childFragmentManager.primaryNavigationFragment?.childFragmentManager
                    ?.findFragmentByTag(RepetitionTrainingMechanicsFragment::class.simpleName)?.view
            }
            val asked = mutableListOf<String>()
            for (expected in listOf("apple" to "яблоко", "house" to "дом")) {
                waitFor {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                    mechanics()?.findViewById<TextView>(R.id.txtQuestionValue)?.text?.toString() == expected.first
                }
                val view = mechanics()!!
                asked += view.findViewById<TextView>(R.id.txtQuestionValue).text.toString()
                listOf(R.id.txtFirstVariant, R.id.txtSecondVariant)
                    .map { view.findViewById<TextView>(it) }
                    .first { it.text.toString() == expected.second }
                    .performClick()
            }
            waitFor { nav.currentDestination?.id == FINISH }

            assertEquals(listOf("apple", "house"), asked)
            assertEquals(FINISH, nav.currentDestination?.id)
            assertEquals(false, nav.currentBackStackEntry!!.arguments!!.getBoolean("KEY_IS_TRAINING_SKIPPED", true))
        }
    }

    private companion object {
        const val FLOW = 1
        const val FINISH = 2
    }
}
