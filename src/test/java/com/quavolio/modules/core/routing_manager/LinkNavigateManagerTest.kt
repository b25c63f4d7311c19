/*
 * Checks that deep links reach their screens through the app graph's navigate manager, either
 * directly or through the launcher. The first test calls navigateByLinkString and polls the
 * application's started activities for the dashboard. The other tests use openFromLauncher. It
 * starts the splash screen with a view intent and waits for the dashboard intent, then builds the
 * dashboard with it. It collects what the dashboard starts until the caller's predicate holds. The
 * tests then drive those screens: jungle collections, materials and the reader, an unknown
 * material, a catalog word set added and trained through the user's copy, and a word-card training
 * run to its finish.
 */
package com.quavolio.modules.core.routing_manager

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.activity.DashboardActivityTest
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.tapText
import com.quavolio.android.app.texts
import com.quavolio.android.app.withText
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.modules.features.jungle.presentation.view.activity.NeoJungleMaterialActivity
import com.quavolio.modules.features.jungle_text.view.NeoJungleReaderActivity
import com.quavolio.modules.features.wordset.presentation.wordset.WordSetActivity
import com.quavolio.server.DictionaryRoutes
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.NeoWordTrainingActivity
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.finish.WordTrainingFinishFragment
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment
import com.quavolio.server.JungleRoutes
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Deep links: the app graph's navigate manager opens the screen a link names. */
@RunWith(RobolectricTestRunner::class)
class LinkNavigateManagerTest {

    @Test
    fun dashboardLinkOpensTheDashboard() {
        val manager = ComponentManager.getInstance().appComponent.provideNavigateManager()

        // The link carries an extra query parameter, and it must still match the dashboard. No
        // extras are passed.
        manager.navigateByLinkString("https://example.org/dashboard?utm_source=push", emptyMap())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started = app.nextStartedActivity
        // Polls up to 50 times with 100 ms sleeps, about five seconds, idling the main looper each
        // time. Each nextStartedActivity call takes one intent off the queue.
        for (i in 0 until 50) {
            if (started != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            started = app.nextStartedActivity
        }
        assertNotNull("no screen was opened for the link", started)
        assertEquals(DashboardActivity::class.java.name, started!!.component!!.className)
    }

    /** The launcher gets the link, the dashboard it opens follows it; the screens started after the dashboard. */
    private fun openFromLauncher(link: String, until: (List<String>) -> Boolean): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<Intent>()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java)
        val opened = mutableListOf<Intent>()
        Robolectric.buildActivity(SplashScreenActivity::class.java, view).setup().use {
            // Each poll takes at most one started intent and keeps it. Intents started before the
            // dashboard stay in started, but they are not returned.
            assertTrue(waitUntil { app.nextStartedActivity?.let { started.add(it) }
                started.any { it.component?.className == DashboardActivity::class.java.name } })
            val dashboardIntent = started.first { it.component?.className == DashboardActivity::class.java.name }
            // The dashboard is built with the launcher's own intent, so it follows the link
            // itself. The predicate receives the class names of everything the dashboard has
            // opened so far.
            Robolectric.buildActivity(DashboardActivity::class.java, dashboardIntent).setup().use {
                // The result of the wait is ignored. A predicate that never holds just lets the
                // wait run out, and the caller gets whatever was opened.
                waitUntil { app.nextStartedActivity?.let { opened.add(it) }; until(opened.names()) }
            }
        }
        return opened
    }

    private fun List<Intent>.names() = map { it.component!!.className }

    @Test
    fun linksGivenToTheLauncherOpenTheirJungleScreens() {
        DashboardActivityTest.signIn()
        JungleRoutes.addText(77, "A short story", "Once upon a time.")
        // Material 79 stays outside collection 5, which holds only 77. That makes it the control
        // for the filtering checked below.
        JungleRoutes.addText(79, "Not collected", "Elsewhere.")
        JungleRoutes.addCollection(5, "Stories", "Fairy tales", 77)

        // The collections page lists each category's collections; a tapped one lists its materials.
        val collections = openFromLauncher("https://example.org/jungle/collections") {
            NeoJungleMaterialActivity::class.java.name in it
        }
        val page = Robolectric.buildActivity(NeoJungleMaterialActivity::class.java, collections.last()).setup().get()
        assertTrue(waitUntil { texts(page.window.decorView).containsAll(listOf("Stories", "Fairy tales")) })
        page.findViewById<RecyclerView>(R.id.recyclerCollectionAllList).getChildAt(1).performClick()
        // Only an intent carrying extra_category is accepted, so other started screens are skipped
        // while waiting.
        val collection = waitFor { shadowOf(page).nextStartedActivity?.takeIf { it.hasExtra("extra_category") } }!!
        val materials = Robolectric.buildActivity(NeoJungleMaterialActivity::class.java, collection).setup().get()
        assertTrue(waitUntil { "A short story" in texts(materials.window.decorView) })
        assertFalse("Not collected" in texts(materials.window.decorView))

        // The jungle tab shows the user's menu; its materials being learned are none yet.
        val tab = openFromLauncher("https://example.org/jungle") { DashboardActivity::class.java.name in it }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, tab.last()).setup().get()
        assertTrue(waitUntil { texts(dashboard.window.decorView).contains(dashboard.getString(R.string.on_learning_all)) })
        dashboard.findViewById<RecyclerView>(R.id.recyclerJungleTypeMaterial).getChildAt(0).performClick()
        val learning = waitFor { shadowOf(dashboard).nextStartedActivity?.takeIf { it.hasExtra("extra_category") } }!!
        val begun = Robolectric.buildActivity(NeoJungleMaterialActivity::class.java, learning).setup().get()
        // No material has been put on the learning list, so the no-data layout shows and the story
        // is absent.
        assertTrue(waitUntil { begun.findViewById<View>(R.id.layoutJungleNoDataFound).isShown })
        assertFalse("A short story" in texts(begun.window.decorView))

        val story = openFromLauncher("https://example.org/jungle/77") { NeoJungleReaderActivity::class.java.name in it }
        assertTrue(story.toString(), NeoJungleReaderActivity::class.java.name in story.names())

        // A material the server does not know is dropped: the dashboard stays.
        val unknown = openFromLauncher("https://example.org/jungle/78") { false }.names()
        assertFalse(unknown.toString(), unknown.any { it.contains("Jungle") })
    }

    @Test
    fun aCatalogWordSetLinkShowsTheSetAndTheUserAddsIt() {
        DashboardActivityTest.signIn()
        DictionaryRoutes.addCatalogWordSet(5, "Travel")
        DictionaryRoutes.addWord(5, 51, "ticket", "билет", "today")
        DictionaryRoutes.addWord(5, 52, "train", "поезд", "today")
        // The first word set screen the dashboard starts is the one opened.
        val set = openFromLauncher("https://example.org/wordset?wordsetId=5") { WordSetActivity::class.java.name in it }
            .first { it.component!!.className == WordSetActivity::class.java.name }
        Robolectric.buildActivity(WordSetActivity::class.java, set).setup().use {
            val root = it.get().window.decorView
            assertTrue(waitUntil { withText(root, "Travel") != null && withText(root, "train") != null })
            // Before the set is added, the catalog note shows and the way to its trainings is
            // hidden.
            assertNotNull(withText(root, "A set of the catalog. Add it to your word sets to train its words."))
            assertNull(withText(root, "To training"))

            tapText(root, "Add the set to my word sets")
            // Added, the set shows as the user's, with the way to its trainings.
            assertTrue(TestLeoApp.server().requests().toString(), waitUntil { withText(root, "To training") != null })
            // The add must reach the server as a POST to the global word set update route.
            assertTrue(TestLeoApp.server().requests().contains("POST /api/v1/wordsets/global/update"))
            assertNull(withText(root, "Add the set to my word sets"))
        }
    }

    /** Once added, the set's trainings are those of the user's copy (1005 on the stand-in server), not the catalog set's. */
    @Test
    fun anAddedCatalogWordSetTrainsTheUsersCopy() {
        DashboardActivityTest.signIn()
        DictionaryRoutes.addCatalogWordSet(5, "Travel")
        DictionaryRoutes.addWord(5, 51, "ticket", "билет", "today")
        val set = openFromLauncher("https://example.org/wordset?wordsetId=5") { WordSetActivity::class.java.name in it }
            .first { it.component!!.className == WordSetActivity::class.java.name }
        Robolectric.buildActivity(WordSetActivity::class.java, set).setup().use {
            val root = it.get().window.decorView
            assertTrue(waitUntil { withText(root, "Add the set to my word sets") != null })
            tapText(root, "Add the set to my word sets")
            assertTrue(waitUntil { withText(root, "To training") != null })
            tapText(root, "To training")
            // The training starts with 1005, the id the server gives the user's copy, not the
            // catalog id 5. The default of 0 would mean the extra is missing.
            assertEquals(1005L, shadowOf(it.get()).nextStartedActivity.getLongExtra("EXTRA_SELECTED_WORD_SET", 0))
        }
    }

    /** Right after sign-in the link runs the word cards on the user's words (word set 1) to the finish and sends the result. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun wordCardsLinkRunsTheUsersWordsToTheFinish() {
        DashboardActivityTest.signIn()
        // Training 4 of type words_cards is set up with its arguments as given. The words cat and
        // dog go into word set 1 with ids 1 and 2.
        WordsTrainingsRoutes.addTraining(4, "words_cards", false, 0, 1)
        listOf("cat", "dog").forEachIndexed { i, word -> WordsTrainingsRoutes.addWord(1, i + 1, word, "$word-ru") }
        val opened = openFromLauncher("https://example.org/training/words_cards") { NeoWordTrainingActivity::class.java.name in it }
        assertEquals(WordTraining.Type.WORD_CARD, opened.last().getSerializableExtra("NeoWordTrainingActivity_TRAINING_TYPE"))
        val training = Robolectric.buildActivity(NeoWordTrainingActivity::class.java, opened.last()).setup().get()
        val shown = mutableListOf<String>()
        // A card is taken only when it shows a word that is not yet in shown. This way the same
        // card is never counted twice while the next one loads, and the test does not assume an
        // order for cat and dog.
        while (shown.size < 2) {
            val card = waitFor(Duration.ofMillis(100)) {
                training.supportFragmentManager.fragments.filterIsInstance<WordCardTrainingFragment>().lastOrNull()
                    ?.view?.takeIf { view -> texts(view).any { it in listOf("cat", "dog") - shown } }
            }
            // On failure, the message reports the words seen so far, whether the training is
            // closing, and the server's requests.
            assertNotNull("shown $shown; closed ${training.isFinishing}; requests ${TestLeoApp.server().requests()}", card)
            shown += texts(card!!).first { it in listOf("cat", "dog") - shown }
            // The training is laid out before each tap, so the button has real bounds to tap at.
            layOut(training)
            tapAt(card.findViewById(R.id.wordButton))
        }
        assertTrue(waitUntil(Duration.ofMillis(100)) {
            training.supportFragmentManager.fragments.any { it is WordTrainingFinishFragment && "You trained 2 words" in texts(it.requireView()) }
        })
        // Exactly one result must be saved, for training id 1.
        val saved = WordsTrainingsRoutes.savedResults().single()
        assertEquals(1, saved.getLong("id"))
        // word_meet is keyed by word id as text, "1" and "2". Each word was met once.
        assertEquals(listOf(1, 1), saved.getJSONObject("data").getJSONObject("word_meet").let { listOf(it.getInt("1"), it.getInt("2")) })

        // The finish's buttons say what they do: the upper one trains again, the lower one closes the training.
        val finish = training.supportFragmentManager.fragments.filterIsInstance<WordTrainingFinishFragment>().single().requireView()
        layOut(training)
        // Each button must be the view that carries its label: the continue button reads Train
        // again and the exit button reads Finish.
        assertEquals(finish.findViewById<View>(R.id.continue_button), withText(finish, "Train again"))
        val exit = finish.findViewById<View>(R.id.exit_button)
        assertEquals(exit, withText(finish, "Finish"))
        tapAt(exit)
        assertTrue(training.isFinishing)
    }
}
