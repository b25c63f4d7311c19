/*
 * Signs users in against the test server and seeds their dictionary words by status. It then goes
 * from the splash screen to the dashboard and opens the study tab, and checks the figures on the
 * dictionary card and widget and which activity each button starts. studyTab does the shared setup
 * and waits until the server's total shows and both preloaders are hidden, then hands the tab to a
 * check lambda. open empties Robolectric's queue of started activities before each tap, so it
 * reads only the Intent that tap produced. The path runs twice for two accounts, so the figures of
 * one must not show for the other.
 */
package com.quavolio.android.neo.app.fragment.dashboard

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavolio.android.R
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.activity.GlossaryListActivity
import com.quavolio.android.app.layOut
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.tapText
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.android.neo.app.activity.WordTrainingsActivity
import com.quavolio.modules.features.wordset.presentation.view.activity.DictionaryUserWordsActivity
import com.quavolio.next.ui.repetition_training.RepetitionTrainingActivity
import com.quavolio.server.DictionaryRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The study tab's dictionary cards show the signed-in user's figures from the server, and their buttons open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
class NeoStudyFragmentTest {

    /** Signs [email] in, with words of these statuses in the dictionary, and opens the study tab from the launcher. */
    private fun studyTab(email: String, statuses: List<String>, check: (DashboardActivity, View) -> Unit) {
        // Sign-in must succeed first, since the words below are added to that account on the
        // server.
        assertTrue(signIn(email))
        statuses.forEach { DictionaryRoutes.addUserWord(email, it) }
        // The splash screen decides where to go, and its started Intent is reused to build the
        // dashboard, so the dashboard gets the same extras as a real launch.
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            waitFor { shadowOf(launcher.get()).nextStartedActivity }!!
        }
        Robolectric.buildActivity(DashboardActivity::class.java, start).setup().use { dashboard ->
            val activity = dashboard.get()
            // Clicks the study item inside the bottom navigation.
            activity.findViewById<BottomNavigationView>(R.id.bottomnavigationDashboardMainScreenTab)
                .findViewById<View>(R.id.action_start_study).performClick()
            // The fragment manager can hold other dashboard fragments, so only a visible
            // NeoStudyFragment that has a view is taken.
            val tab = waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is NeoStudyFragment && it.isVisible }?.view }!!
            // The stored figures come first, then the server's.
            val total = "${statuses.size} words in your dictionary"
            // Waits for the total built from the seeded count: nine statuses give "9 words in your
            // dictionary", which an earlier figure would not match.
            assertTrue(waitUntil { text(tab, R.id.words_count_total_text) == total })
            // Both cards must have finished loading, so the text checks do not read placeholder
            // values.
            assertTrue(listOf(R.id.dictionary_card, R.id.dictionaryWidget).none { tab.findViewById<View>(it).findViewById<View>(R.id.preloader).isShown })
            check(activity, tab)
        }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Taps the shown view under [root] with [text]; the screen that opened. */
    private fun open(activity: DashboardActivity, root: View, text: String): String? {
        // Drains every Intent left by earlier taps, so the next read is this tap's.
        while (shadowOf(activity).nextStartedActivity != null) continue
        tapText(root, text)
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun dictionaryCardsShowTheUsersFiguresAndOpenTheirScreens() {
        // Sets the remote value before the tab is built, so it is in place when the screen reads
        // it.
        FirebaseRemoteConfig.setServerValue("dict_buttons_show", "true")
        // Nine words: six to repeat, one learned, one new and one being learned.
        studyTab("ann@example.com", List(6) { "repeat" } + listOf("learned", "new", "learning")) { activity, tab ->
            val card = tab.findViewById<View>(R.id.dictionary_card)
            val widget = tab.findViewById<View>(R.id.dictionaryWidget)
            // 7 known is the learned word plus the six to repeat; the 2 to learn are the new word
            // and the one being learned.
            assertEquals("7", text(card, R.id.words_known_count_text))
            assertEquals("2", text(card, R.id.words_to_learn_count_text))
            // The widget shows 9 in total, 7 learned and 6 to repeat, each number followed by its
            // label.
            assertEquals(listOf("9", "words in total", "7", "learned", "6", "to repeat"),
                listOf(R.id.totalWordsView, R.id.learnedWordsView, R.id.repeatWordsView).flatMap { com.quavolio.android.app.texts(widget.findViewById(it)) })
            assertEquals(DictionaryUserWordsActivity::class.java.name, open(activity, card, "My dictionary"))
            assertEquals(DictionaryUserWordsActivity::class.java.name, open(activity, widget, "My dictionary"))
            assertEquals(WordTrainingsActivity::class.java.name, open(activity, widget, "Learn words"))
            assertEquals(RepetitionTrainingActivity::class.java.name, open(activity, widget, "Repeat words"))
            // At a phone's size the learned figure shows its text, and the tab scrolls down to the word-sets card.
            layOut(activity)
            val learned = widget.findViewById<View>(R.id.wordsLearnedView)
            assertEquals(listOf("/", "7", "9", "Learned", "words"), com.quavolio.android.app.texts(learned))
            assertTrue(listOf(R.id.numberWordsLearned, R.id.titleLearned).all { learned.findViewById<View>(it).width > 0 })
            val sets = tab.findViewById<View>(R.id.wordSetsNavigation)
            // NestedScrollView clamps scrollTo at the end of its content, so scrolling by the
            // card's bottom brings the card into view.
            tab.findViewById<NestedScrollView>(R.id.scroll_view_container).scrollTo(0, sets.bottom)
            layOut(activity)
            while (shadowOf(activity).nextStartedActivity != null) continue
            // tapAt hits the view at its position on screen, so it reaches the card only after the
            // scroll and the second layout.
            tapAt(sets)
            assertEquals(GlossaryListActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
        // Another user sees the own figures; too few words are due to offer repeating.
        studyTab("ben@example.com", listOf("learned", "new")) { _, tab ->
            assertEquals("1", text(tab, R.id.words_known_count_text))
            assertEquals("1", text(tab, R.id.words_to_learn_count_text))
            assertFalse(tab.findViewById<View>(R.id.repeatWordsButton).isShown)
        }
    }
}
