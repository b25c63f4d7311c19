package com.quavolio.android.app.activity

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.texts
import com.quavolio.android.app.fragment.NoWordsFragment
import com.quavolio.android.app.fragment.PopupDialogFragment
import com.quavolio.android.app.service.SyncService
import com.quavolio.android.app.signIn
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.android.neo.app.fragment.dashboard.NeoStudyFragment
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.android.react.modules.LLWordsBridgeModuleTest
import com.quavolio.android.view.CardGallery
import com.quavolio.android.view.GlossaryListItem
import com.quavolio.android.view.WordItemView
import com.quavolio.android.view.WordListItem
import com.quavolio.modules.features.wordtrainings.presentation.view.openTrainingList
import com.quavolio.modules.features.wordtrainings.presentation.view.tapTraining
import com.quavolio.server.LegacyAccountRoutes
import com.quavolio.server.SignUpRoutes
import com.quavolio.server.UserDictRoutes
import com.quavolio.server.WordsTrainingsRoutes
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.net.URL
import java.time.Duration

/**
 * A word set's words show each word's training state (known, in study) on its card and its row; the sets list shown again,
 * each set's known count; the cards' bar, the word's number and "Add all words"; a row's sound stopped by another row's.
 */
@RunWith(RobolectricTestRunner::class)
class GlossaryWordsActivityTest {

    private val step = Duration.ofMillis(100)

    private fun <T : View> find(view: View, type: Class<T>, out: MutableList<T> = mutableListOf()): List<T> {
        if (type.isInstance(view)) out += type.cast(view)!!
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, out)
        return out
    }

    /** The colour of the training state shown on the word item [word] under [root], or null while it shows none. */
    private fun stateColor(root: View, word: String): Int? {
        val item = find(root, View::class.java).firstOrNull { it is WordItemView && it.wordModel?.value == word } ?: return null
        val state = item.findViewById<ImageView>(R.id.training_state).drawable?.current as? GradientDrawable ?: return null
        return state.color?.defaultColor?.takeIf { state.intrinsicWidth > 0 }
    }

    private fun assertTwoStates(root: View) {
        val shown = waitUntil(step) { listOf(stateColor(root, "fork"), stateColor(root, "kettle")).let { it.none { c -> c == null } && it[0] != it[1] } }
        assertTrue(find(root, View::class.java).filterIsInstance<WordItemView>().map {
            val state = (it as View).findViewById<View>(R.id.training_state)
            "${it.wordModel?.value} ${state.isSelected} ${state.isActivated} ${(state as ImageView).drawable?.current}"
        }.toString(), shown)
    }

    /** Taps the row of [word] on the words screen where a finger would: the cards open at that word. */
    private fun tapRow(words: GlossaryWordsActivity, word: String) {
        val row = waitFor(step) { find(words.window.decorView, View::class.java).firstOrNull { it is WordItemView && it.wordModel?.value == word && it.isShown } }!!
        layOut(words)
        tapAt(row)
        val shown = waitFor(step) { words.findViewById<CardGallery>(R.id.view_gallery)?.let { it.findViewById<View>(it.currentItem) as? WordItemView }?.wordModel?.value }
        assertEquals(word, shown)
    }

    /** Signs [email] in and, from the launcher → Learn tab → Word sets, opens the sets list. */
    private fun openWordSets(email: String): ActivityController<GlossaryListActivity> {
        assertTrue(signIn(email))
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { waitFor { shadowOf(it.get()).nextStartedActivity }!! }
        val opened = Robolectric.buildActivity(DashboardActivity::class.java, start).setup().use { dashboard ->
            val activity = dashboard.get()
            activity.findViewById<BottomNavigationView>(R.id.bottomnavigationDashboardMainScreenTab).findViewById<View>(R.id.action_start_study).performClick()
            val tab = waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is NeoStudyFragment && it.isVisible }?.view }!!
            val navigation = tab.findViewById<View>(R.id.wordSetsNavigation)
            layOut(activity)
            tab.findViewById<NestedScrollView>(R.id.scroll_view_container).scrollTo(0, navigation.bottom)
            layOut(activity)
            while (shadowOf(activity).nextStartedActivity != null) continue
            tapAt(navigation)
            shadowOf(activity).nextStartedActivity
        }
        LLWordsBridgeModuleTest.runStartedServices()
        return Robolectric.buildActivity(GlossaryListActivity::class.java, opened).setup()
    }

    private fun row(list: GlossaryListActivity, name: String) =
        find(list.window.decorView, GlossaryListItem::class.java).firstOrNull { it.glossaryModel?.name == name && it.isShown }

    /** The words screen of the set [name] that a tap on its row in [list] starts, not yet set up. */
    private fun openSet(list: GlossaryListActivity, name: String): ActivityController<GlossaryWordsActivity> =
        // Under load a tap on the list came to nothing once in a dozen runs (and the words screen was then built from
        // no intent): the row is tapped again, once the last tap's click would have run, until the set's words open.
        Robolectric.buildActivity(GlossaryWordsActivity::class.java, waitFor(step) {
            layOut(list)
            row(list, name)?.let { tapAt(it) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(list).nextStartedActivity
        }!!)

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun aWordMarkedKnownAndAWordInStudyShowTheirStatesOnTheCardAndTheRows() {
        SignUpRoutes.setProfile("anna@example.com", "ru", 1, "Beginner", 5, "en", "English")
        WordsTrainingsRoutes.addTraining(1, "leo_sprint", false, 0, 1)
        WordsTrainingsRoutes.addWordSet(8, "Travel")
        LegacyAccountRoutes.addGlossary(5, "Kitchen", 2, false)
        listOf(101 to "spoon", 102 to "kettle", 103 to "fork").forEach { (id, word) ->
            val sound = TestLeoApp.server().url() + "/words/sounds/$id"
            LegacyAccountRoutes.addGlossaryWord(5, id, word, "$word-ru", sound)
            WordsTrainingsRoutes.addSound(id, "sound of $word".toByteArray())
            UserDictRoutes.addWord(id, word, id + 9000, "$word-ru", "")
        }
        // The kettle is in the user's dictionary (in study).
        UserDictRoutes.addToDictionary(102)
        // Word trainings → a training of a set with no words → "From word sets".
        val trainings = openTrainingList()
        tapTraining(trainings, 8, "leo_sprint", 0)
        val noWords = waitFor { trainings.supportFragmentManager.findFragmentByTag(NoWordsFragment::class.java.name)?.view }!!
        noWords.findViewById<View>(R.id.button_from_word_sets).performClick()
        LLWordsBridgeModuleTest.runStartedServices()
        val sets = Robolectric.buildActivity(GlossaryListActivity::class.java, shadowOf(trainings).nextStartedActivity).setup().get()
        val kitchen = waitFor(step) { find(sets.window.decorView, GlossaryListItem::class.java).firstOrNull { it.glossaryModel?.name == "Kitchen" } }
            ?: throw AssertionError("no Kitchen: " + TestLeoApp.server().requests())
        val list = sets.findViewById<AbsListView>(android.R.id.list)
        val position = list.getPositionForView(kitchen)
        list.performItemClick(kitchen, position, list.getItemIdAtPosition(position))
        val words = Robolectric.buildActivity(GlossaryWordsActivity::class.java, shadowOf(sets).nextStartedActivity).setup().get()
        val root = words.window.decorView
        // The third row opens the cards at the fork, which "I know it" marks known.
        tapRow(words, "fork")
        root.findViewById<View>(R.id.btn_know).performClick()
        assertTrue(waitUntil(step) { stateColor(root, "fork") != null })

        // Back on the rows, once the mark is merged into the dictionary: the fork known, the kettle in study.
        words.onBackPressed()
        LLWordsBridgeModuleTest.runStartedServices()
        // The merge's answer is stored before the test ends, not into the next test's database.
        assertTrue(waitUntil { !SyncService.RUNNING.get() })
        assertTwoStates(root)
        // The second row opens the cards at the kettle.
        tapRow(words, "kettle")
    }

    /**
     * From the launcher → Learn tab → Word sets: Bakery's first word marked known and Orchard's first two, each set's words
     * left with Back: the list shown again gives each set its new bar and count, and the marks reached the server.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun theSetsListShownAgainShowsEachSetsWordsMarkedKnown() {
        val sets = mapOf(31 to ("Bakery" to listOf("bread", "flour", "yeast")), 32 to ("Orchard" to listOf("apple", "pear", "plum", "cherry")))
        sets.forEach { (id, set) ->
            LegacyAccountRoutes.addGlossary(id, set.first, set.second.size, false)
            set.second.forEachIndexed { i, word -> LegacyAccountRoutes.addGlossaryWord(id, id * 10 + i, word, "$word-ru") }
        }
        val list = openWordSets("bea@example.com")
        fun row(name: String) = row(list.get(), name)
        fun shown(name: String) = row(name)?.let { "${it.findViewById<ProgressBar>(R.id.progress_bar).progress} of ${it.findViewById<TextView>(R.id.words_cnt).text}" }
        assertTrue(waitUntil(step) { layOut(list.get()); shown("Bakery") == "0 of 3" && shown("Orchard") == "0 of 4" })
        for ((set, known) in sets.values.zip(listOf(1, 2))) {
            val words = openSet(list.get(), set.first)
            list.pause().stop()
            words.setup()
            tapRow(words.get(), set.second[0])
            repeat(known) {
                layOut(words.get())
                tapAt(words.get().findViewById(R.id.btn_know))
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Back to the rows, Back to the list.
            words.get().onBackPressed()
            words.get().onBackPressed()
            words.pause().stop().destroy()
            list.restart().resume()
        }
        LLWordsBridgeModuleTest.runStartedServices()
        assertTrue("${shown("Bakery")}, ${shown("Orchard")}", waitUntil(step) { layOut(list.get()); shown("Bakery") == "1 of 3" && shown("Orchard") == "2 of 4" })
        val known = { UserDictRoutes.merged().filter { it.optInt("known") == 1 }.map { it.getInt("word_id") }.sorted() }
        assertTrue(known().toString(), waitUntil { known() == listOf(310, 320, 321) && !SyncService.RUNNING.get() })
    }

    /**
     * A set's cards show the set's name with the word's number under it, and the bar's "Add all words", answered Yes,
     * puts the set's words into the user's dictionary on the server.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun theCardsBarShowsTheWordsNumberAndAddsAllTheSetsWords() {
        SignUpRoutes.setProfile("cleo@example.com", "ru", 1, "Beginner", 5, "en", "English")
        LegacyAccountRoutes.addGlossary(41, "Pantry", 2, false)
        listOf(411 to "rice", 412 to "salt").forEach { (id, word) ->
            LegacyAccountRoutes.addGlossaryWord(41, id, word, "$word-ru", "", 0)
            UserDictRoutes.addWord(id, word, id + 9000, "$word-ru", "")
        }
        val list = openWordSets("cleo@example.com")
        assertTrue(waitUntil(step) { layOut(list.get()); row(list.get(), "Pantry") != null })
        val words = openSet(list.get(), "Pantry").setup()
        val activity = words.get()
        tapRow(activity, "salt")
        val bar = activity.findViewById<ViewGroup>(R.id.action_bar)
        assertTrue(texts(bar).toString(), waitUntil(step) { layOut(activity); texts(bar).containsAll(listOf("Pantry", "2", "Add all words")) })
        tapAt(withText(bar, "Add all words")!!)
        val popup = waitFor { activity.supportFragmentManager.findFragmentByTag(PopupDialogFragment::class.java.name) as? DialogFragment }!!
        layOut(popup.dialog!!.window!!.decorView)
        tapAt(withText(popup.dialog!!.window!!.decorView, activity.getString(R.string.yes))!!)
        LLWordsBridgeModuleTest.runStartedServices()
        val dictionary = { JSONObject(URL(TestLeoApp.server().url() + "/Userdict").readText()).getJSONArray("words").let { w -> (0 until w.length()).map { w.getJSONObject(it).getInt("word_id") }.sorted() } }
        assertTrue(dictionary().toString(), waitUntil { dictionary() == listOf(411, 412) && !SyncService.RUNNING.get() })
        words.pause().stop().destroy()
        list.pause().stop().destroy()
    }

    /** A row's sound tapped while another row's still plays: that row shows its sound stopped, the tapped row playing. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun aRowsSoundTappedWhileAnotherRowsPlaysStopsTheOtherRow() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        LegacyAccountRoutes.addGlossary(51, "Garden", 2, false)
        listOf(511 to "rose", 512 to "tulip").forEach { (id, word) ->
            LegacyAccountRoutes.addGlossaryWord(51, id, word, "$word-ru", TestLeoApp.server().url() + "/words/sounds/$id")
        }
        val list = openWordSets("dan@example.com")
        assertTrue(waitUntil(step) { layOut(list.get()); row(list.get(), "Garden") != null })
        val words = openSet(list.get(), "Garden").setup().get()
        fun play(word: String) = waitFor(step) {
            find(words.window.decorView, WordListItem::class.java).firstOrNull { it.wordModel?.value == word && it.isShown }
        }!!.findViewById<View>(R.id.btn_play)
        play("rose").performClick()
        assertTrue(waitUntil(step) { play("rose").isActivated })
        play("tulip").performClick()
        assertTrue(waitUntil(step) { play("tulip").isActivated })
        assertTrue(!play("rose").isActivated)
    }
}
