/*
 * Robolectric tests of WordTrainingV2Activity, started by newIntent for situation 7, interest 3
 * and the present tense, with the situation's words seeded through NextTrainingsRoutes. A fixed
 * 360 by 760 dp xxhdpi configuration and explicit layout passes give views real bounds, so tapAt
 * can hit them where they are drawn. The tests answer a translation mechanic and a letter puzzle,
 * and drive the error view both when the training ends and when the server is unreachable from the
 * start. The private leave helper, used by two tests, taps the close icon, checks the confirmation
 * dialog and waits for the activity to finish.
 */
package com.quavolio.next.ui.word_training.v2

import com.quavolio.android.app.layOut
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.next.ui.dialog.WordTranslateResultDialog
import com.quavolio.next.ui.word_training.v2.mechanics.translation.WordTranslateMechanicsFragment
import com.quavolio.server.NextTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Situation word training: the training of the intent's situation is asked for; the first step
 * opens its mechanic with its word; a start or finish that fails shows the error view, which the close icon leaves.
 */
@RunWith(RobolectricTestRunner::class)
class WordTrainingV2ActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun situationTrainingOpensTheMechanicOfItsFirstStepWithItsWord() {
        // Seeds situation 7 with a single word_translate step for word 11.
        NextTrainingsRoutes.addSituationWord(7, 11, "apple", "яблоко", "word_translate", "груша")
        val intent = WordTrainingV2Activity.newIntent(
            RuntimeEnvironment.getApplication(), situationId = 7, interestId = 3, tense = "present"
        )
        Robolectric.buildActivity(WordTrainingV2Activity::class.java, intent).setup().use { controller ->
            val navHost = controller.get().supportFragmentManager
                .findFragmentById(R.id.nav_host_container) as NavHostFragment
            // Read through a lambda because the nav host's primary fragment is the mechanic only
            // once the first step has loaded.
            val mechanic = { navHost.childFragmentManager.primaryNavigationFragment }
            val word = { mechanic()?.view?.findViewById<TextView>(R.id.word_text)?.text?.toString() }
            assertTrue(waitUntil { word() == "apple" })
            // The step's mechanic name word_translate must open WordTranslateMechanicsFragment.
            assertTrue(mechanic() is WordTranslateMechanicsFragment)
            assertEquals("apple", word())
            // The right answer, tapped where it stands, is taken: its result comes.
            layOut(controller.get())
            // Layout is forced first so the answer has real bounds; the answer is found by its
            // visible text.
            tapAt(withText(mechanic()!!.requireView(), "яблоко")!!)
            assertTrue(waitUntil { controller.get().supportFragmentManager.fragments.any { it is WordTranslateResultDialog } })

            // Its Continue ends the training; the finish, refused, shows the error view, and the close icon still asks.
            val result = waitFor { controller.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView }!!
            // The dialog window gets its own layout pass before its Continue button is tapped.
            layOut(result)
            tapAt(withText(result, "Continue")!!)
            assertTrue(waitUntil { controller.get().findViewById<View>(R.id.error_view).isShown })
            leave(controller.get())
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun situationPuzzleIsAnsweredByTappingItsLettersWhereTheyStand() {
        // Seeds the same situation with a single puzzle step for pear, with no further answer
        // text.
        NextTrainingsRoutes.addSituationWord(7, 11, "pear", "груша", "puzzle")
        val intent = WordTrainingV2Activity.newIntent(
            RuntimeEnvironment.getApplication(), situationId = 7, interestId = 3, tense = "present"
        )
        Robolectric.buildActivity(WordTrainingV2Activity::class.java, intent).setup().use { controller ->
            val letters = { layOut(controller.get()); controller.get().findViewById<RecyclerView>(R.id.letterList) }
            assertTrue(waitUntil { (letters()?.childCount ?: 0) > 0 })
            "pear".forEach { c -> letters().let { list -> tapAt((0 until list.childCount).map(list::getChildAt).first { texts(it).first() == "$c" }) } }
            val result = { controller.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }
            // The result dialog must show both Correct! and the word, searched over all of its
            // texts.
            assertTrue(waitUntil { result()?.let { texts(it).containsAll(listOf("Correct!", "pear")) } == true })
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun situationTrainingWithTheServerUnreachableShowsTheErrorViewWhichCanBeLeftOrRetried() {
        // Sign-in must succeed before the server is cut off.
        assertTrue(signIn("v2@example.com"))
        // With the whole server unreachable the training cannot start, so the error view takes the
        // loader's place.
        TestLeoApp.server().setUnreachable(true)
        val intent = WordTrainingV2Activity.newIntent(
            RuntimeEnvironment.getApplication(), situationId = 7, interestId = 3, tense = "present"
        )
        // The error view replaces the loader, and the close icon asks and leaves.
        Robolectric.buildActivity(WordTrainingV2Activity::class.java, intent).setup().use { controller ->
            assertTrue(waitUntil { controller.get().findViewById<View>(R.id.error_view).isShown })
            assertEquals(View.GONE, controller.get().findViewById<View>(R.id.loader_layout).visibility)
            leave(controller.get())
        }
        // Another training: Retry, with the server back, brings the first step in the error view's place.
        Robolectric.buildActivity(WordTrainingV2Activity::class.java, intent).setup().use { controller ->
            val errorView = controller.get().findViewById<View>(R.id.error_view)
            assertTrue(waitUntil { errorView.isShown })
            // The server is restored and the word seeded only after the error is shown, so the
            // request sent by Retry is the one that can succeed.
            TestLeoApp.server().setUnreachable(false)
            NextTrainingsRoutes.addSituationWord(7, 11, "apple", "яблоко", "word_translate", "груша")
            layOut(controller.get())
            tapAt(errorView.findViewById(R.id.update_button))
            // Both must hold together: the first step's word is shown and the error view is no
            // longer shown.
            assertTrue(waitUntil { controller.get().findViewById<TextView>(R.id.word_text)?.text?.toString() == "apple" && !errorView.isShown })
        }
    }

    /** Taps the close icon where it stands: "Leave the training?" asks, its buttons say what they do, and "Leave" ends the training. */
    private fun leave(activity: WordTrainingV2Activity) {
        layOut(activity)
        tapAt(activity.findViewById(R.id.closePage))
        // The confirmation is a plain dialog, reached as the latest dialog Robolectric recorded.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // It is measured at exactly 1080 px wide and at most 2280 px high, then laid out at that
        // size so tapAt can hit its buttons.
        dialog.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2280, MeasureSpec.AT_MOST))
        dialog.layout(0, 0, dialog.measuredWidth, dialog.measuredHeight)
        // The dialog's texts serve as the failure message, so a mismatch shows what was on screen.
        assertTrue(texts(dialog).toString(), texts(dialog).any { it.startsWith("Leave the training?") })
        // withText must find the stayHere view itself for Continue training, tying that label to
        // that button.
        assertEquals(dialog.findViewById<View>(R.id.stayHere), withText(dialog, "Continue training"))
        tapAt(withText(dialog, "Leave")!!)
        // Leave must finish the activity; isFinishing is polled because the finish may come after
        // the tap returns.
        assertTrue(waitUntil { activity.isFinishing })
    }
}
