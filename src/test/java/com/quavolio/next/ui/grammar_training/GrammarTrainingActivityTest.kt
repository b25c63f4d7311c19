/*
 * Tests GrammarTrainingActivity end to end against the test server. Topics are seeded through
 * ConfigRoutes before each test, and sentences for a topic through NextTrainingsRoutes. The first
 * test taps a topic, answers one sentence in each of the choose, enter and make mechanics, and
 * checks the finish screen, the progress sent and a restart. The second checks that a topic with
 * no training leaves the get-training dialog showing its error. The lookup lambdas read the nav
 * host's current fragment again on every call, because each step replaces it.
 */
package com.quavolio.next.ui.grammar_training

import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.next.core.model.grammar_training.TopicModelDomain
import com.quavolio.next.ui.grammar_training.grammar_finish.presentation.GrammarFinishFragment
import com.quavolio.next.ui.grammar_training.mechanics.grammar_choose.presentation.MechanicChooseFragment
import com.quavolio.next.ui.grammar_training.mechanics.grammar_enter.presentation.MechanicEnterFragment
import com.quavolio.next.ui.grammar_training.mechanics.grammar_make.presentation.MechanicMakeFragment
import com.quavolio.server.ConfigRoutes
import com.quavolio.server.NextTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Grammar training as GrammarTrainingActivity runs it: the configured topics are listed, a
 * tapped one has its training fetched, each step opens its mechanic with its sentence and the answers
 * lead to the finish screen; a topic the server has no training for keeps the dialog with its error.
 */
@RunWith(RobolectricTestRunner::class)
class GrammarTrainingActivityTest {

    /**
     * This returns only the RecyclerView's attached child views, not its adapter items, so a row
     * that is not laid out is not found.
     */
    private fun View.rows(listId: Int): List<View> =
        findViewById<RecyclerView>(listId).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * This gives the first row whose text view shows exactly text, or null, so callers poll until
     * it is non-null.
     */
    private fun View.row(listId: Int, textId: Int, text: String): View? =
        rows(listId).firstOrNull { it.findViewById<TextView>(textId).text.toString() == text }

    /**
     * This is null when the id is not in this view or the view is not a TextView-typed lookup
     * result with text.
     */
    private fun View.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    /**
     * This runs before every test, so both tests start with the same two topics in this order.
     */
    @Before
    fun storeTopics() {
        ConfigRoutes.put(
            "FRONTEND_TRAINING_GRAMMAR-TOPICS",
            """{"topics":[
                {"id":"present-simple","title":"Present Simple","subtitle":"Habits","pictureUrl":""},
                {"id":"past-simple","title":"Past Simple","subtitle":"Finished actions","pictureUrl":""}]}"""
        )
    }

    /**
     * The explicit intent names the activity, and setup() takes it to resumed; callers close it
     * with use.
     */
    private fun startActivity() = Robolectric.buildActivity(
        GrammarTrainingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), GrammarTrainingActivity::class.java)
    ).setup()

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun tappedTopicIsTrainedStepByStepToTheFinishScreenAndRepeated() {
        // Each sentence is stored for the topic id with its step number and mechanic name;
        // {{TEMPLATE_KEY}} marks the gap, which splits the sentence into the text_start and
        // text_end checked later.
        NextTrainingsRoutes.addGrammarSentence("past-simple", 1, "go", "I {{TEMPLATE_KEY}} to school yesterday.",
            "went", "Я ходил в школу вчера.", "choose", "went", "goes", "gone")
        NextTrainingsRoutes.addGrammarSentence("past-simple", 2, "see", "She {{TEMPLATE_KEY}} a film.",
            "saw", "Она посмотрела фильм.", "enter")
        NextTrainingsRoutes.addGrammarSentence("past-simple", 3, "buy", "We {{TEMPLATE_KEY}} bread.",
            "bought", "Мы купили хлеб.", "make")
        startActivity().use { controller ->
            val navHost = controller.get().supportFragmentManager
                .findFragmentById(R.id.nav_host_container) as NavHostFragment
            // The primary navigation fragment is read again each time, because each mechanic and
            // the finish screen replace it.
            val screen = { navHost.childFragmentManager.primaryNavigationFragment }
            val view = { screen()!!.requireView() }

            assertTrue(waitUntil { view().rows(R.id.grammar_topics).size == 2 })
            assertEquals(
                listOf("Present Simple", "Past Simple"),
                view().rows(R.id.grammar_topics).map { it.findViewById<TextView>(R.id.textHeader).text.toString() }
            )
            // Row 1 is the topic that has sentences stored; row 0 has none.
            view().rows(R.id.grammar_topics)[1].performClick()

            // Step 1, choose: the first sentence around its gap; a wrong option is answered.
            assertTrue(waitUntil { screen() is MechanicChooseFragment && view().text(R.id.text_start) == "I" })
            assertTrue(TestLeoApp.server().requests().contains("GET /api/v1/grammar/training/past-simple"))
            assertEquals("I", view().text(R.id.text_start))
            assertEquals("to school yesterday.", view().text(R.id.text_end))
            assertEquals("Я ходил в школу вчера.", view().text(R.id.task))
            assertTrue(waitUntil { view().row(R.id.buttonList, R.id.wordText, "goes") != null })
            // "goes" is not the stored answer "went", so step 1 is recorded as a failure further
            // down.
            view().row(R.id.buttonList, R.id.wordText, "goes")!!.findViewById<View>(R.id.answerBackground).performClick()
            // The message appears once the answer is judged, and tapping it moves to the next
            // step.
            assertTrue(waitUntil { view().findViewById<View>(R.id.message).visibility == View.VISIBLE })
            view().findViewById<View>(R.id.message).performClick()

            // Step 2, enter: the answer typed and checked.
            assertTrue(waitUntil { screen() is MechanicEnterFragment && view().text(R.id.text_start) == "She" })
            view().findViewById<EditText>(R.id.answer_edit_text).setText("saw")
            // Check is waited for until enabled, which follows the typed text.
            assertTrue(waitUntil { view().findViewById<View>(R.id.check).isEnabled })
            view().findViewById<View>(R.id.check).performClick()
            assertTrue(waitUntil { view().findViewById<View>(R.id.message).visibility == View.VISIBLE })
            view().findViewById<View>(R.id.message).performClick()

            // Step 3, make: the sentence built from its word chips.
            assertTrue(waitUntil { screen() is MechanicMakeFragment && view().rows(R.id.letterList).size == 3 })
            // Chips are tapped in sentence order. The looper is idled after each tap so the tap is
            // handled before the next chip is looked up.
            for (word in listOf("we", "bought", "bread")) {
                view().row(R.id.letterList, R.id.character, word)!!.performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(waitUntil { view().findViewById<View>(R.id.message).visibility == View.VISIBLE })
            // The finished sentence shows in text_start with its first letter capitalised,
            // although the chip reads "we".
            assertEquals("We bought bread.", view().text(R.id.text_start))
            view().findViewById<View>(R.id.message).performClick()

            // Finish: two of three right, and the progress sent for the topic.
            assertTrue(waitUntil { screen() is GrammarFinishFragment && view().text(R.id.title) == "Past Simple" })
            assertEquals("Past Simple", view().text(R.id.title))
            // The formatted rating is filled with 2 and 3: three steps, with the first one
            // answered wrong.
            assertEquals(
                RuntimeEnvironment.getApplication().getString(R.string.fragment_grammar_finish_rating_text, 2, 3),
                view().text(R.id.rating_text)
            )
            // Progress entries are turned into "id mechanic status" strings from their first
            // mechanics_progress item, then sorted, so the check does not depend on the order the
            // app sends them.
            val progress = NextTrainingsRoutes.grammarResult("past-simple")!!.getJSONArray("progress")
            assertEquals(
                listOf("1 choose failure", "2 enter success", "3 make success"),
                (0 until progress.length()).map { progress.getJSONObject(it) }.map {
                    val mechanic = it.getJSONArray("mechanics_progress").getJSONObject(0)
                    "${it.getLong("id")} ${mechanic.getString("mechanic")} ${mechanic.getString("status")}"
                }.sorted()
            )

            // The bar on top; the buttons say what they do. Again: the topic's training is fetched anew and starts
            // over above the topics.
            layOut(controller.get())
            // After layout, top 0 means the toolbar sits at the top of the finish screen.
            assertEquals(0, view().findViewById<View>(R.id.toolbar).top)
            // withText finds the view showing that text, which must be the exit button itself.
            assertEquals(view().findViewById<View>(R.id.exit_button), withText(view(), "Choose another topic"))
            tapAt(withText(view(), "Train again")!!)
            assertTrue(waitUntil { screen() is MechanicChooseFragment && view().text(R.id.text_start) == "I" })
            // A second GET shows the training is fetched again rather than reused.
            assertEquals(2, TestLeoApp.server().requests().count { it == "GET /api/v1/grammar/training/past-simple" })
            // Only the topics screen lies directly under the restarted mechanic, so the finish
            // screen is not left in between.
            assertEquals(R.id.grammarTrainingTopicsFragment, navHost.navController.previousBackStackEntry?.destination?.id)
        }
    }

    @Test
    fun topicWithoutTrainingKeepsTheGetTrainingDialogWithItsError() {
        startActivity().use { controller ->
            val navHost = controller.get().supportFragmentManager
                .findFragmentById(R.id.nav_host_container) as NavHostFragment
            val nav = navHost.navController
            val topics = { navHost.childFragmentManager.primaryNavigationFragment!!.requireView().rows(R.id.grammar_topics) }
            assertTrue(waitUntil { topics().size == 2 })
            topics()[0].performClick()

            // The dialog is taken as the last fragment the nav host holds.
            val dialog = { navHost.childFragmentManager.fragments.lastOrNull() }
            assertTrue(waitUntil { dialog()?.view?.findViewById<View>(R.id.error_view)?.visibility == View.VISIBLE })
            assertTrue(TestLeoApp.server().requests().contains("GET /api/v1/grammar/training/present-simple"))
            assertEquals(R.id.grammarGetTrainingDialog, nav.currentDestination?.id)
            // getParcelable with only a key is deprecated on newer APIs, hence the suppression.
            @Suppress("DEPRECATION")
            assertEquals(
                TopicModelDomain("Present Simple", "present-simple"),
                nav.currentBackStackEntry!!.arguments!!.getParcelable<TopicModelDomain>("GRAMMAR_TENSE")
            )
            // The error is still shown after the checks above, so the dialog was not dismissed.
            assertEquals(View.VISIBLE, dialog()!!.requireView().findViewById<View>(R.id.error_view).visibility)
        }
    }
}
