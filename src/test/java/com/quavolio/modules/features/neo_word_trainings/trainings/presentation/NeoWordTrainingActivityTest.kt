package com.quavolio.modules.features.neo_word_trainings.trainings.presentation

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.layOut
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.android.neo.app.activity.WordTrainingsActivity
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment.Companion.WORD_ID_KEY
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.finish.WordTrainingFinishFragment
import com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.presentation.AudioTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_puzzle_mechanics.presentation.PuzzleTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TranslateTrainingFragment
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * The word-training mechanics the training list opens in NeoWordTrainingActivity ask each word of
 * the set, mark the right answer as right and end on the finish screen.
 */
@RunWith(RobolectricTestRunner::class)
class NeoWordTrainingActivityTest {

    private val words = mapOf("cat" to "кошка", "dog" to "собака", "milk" to "молоко")

    private fun views(view: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (view.visibility == View.VISIBLE) {
            out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), out)
        }
        return out
    }

    private fun color(id: Int) = ContextCompat.getColor(RuntimeEnvironment.getApplication(), id)

    /** The answers the saved result gives for [training], word id to 1 (right) or 0. */
    private fun answers(training: String): Map<String, Int> =
        WordsTrainingsRoutes.savedResults().single().getJSONObject("data").getJSONObject(training)
            .let { json -> json.keys().asSequence().associateWith { json.getInt(it) } }

    /** Opens the training [trainingId] of a set holding [words] from the training list, as a user does. */
    private fun open(trainingId: String): NeoWordTrainingActivity {
        WordsTrainingsRoutes.addTraining(3, trainingId, false, 0, 1)
        words.entries.forEachIndexed { i, (word, translation) -> WordsTrainingsRoutes.addWord(7, i + 1, word, translation) }
        return Robolectric.buildActivity(NeoWordTrainingActivity::class.java, startedFromTrainingList(trainingId, words.size)).setup().get()
    }

    /**
     * Runs the screens until the finish screen: [step] gets each mechanic screen shown with its visible
     * views and answers it; returns what [step] reports as answered right.
     */
    private fun run(activity: NeoWordTrainingActivity, step: (Fragment, List<View>) -> String?): Set<String> {
        val right = mutableSetOf<String>()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val fragments = activity.supportFragmentManager.fragments
            if (fragments.any { it is WordTrainingFinishFragment } || activity.isFinishing) break
            fragments.firstOrNull { it is BaseTrainingMechanicsFragment }
                ?.let { mechanic -> step(mechanic, mechanic.view?.let { views(it) } ?: emptyList()) }
                ?.let { right += it }
            Thread.sleep(20)
        }
        assertTrue(
            "no finish screen: ${activity.supportFragmentManager.fragments}, closed ${activity.isFinishing}; " +
                "requests ${TestLeoApp.server().requests()}",
            activity.supportFragmentManager.fragments.any { it is WordTrainingFinishFragment }
        )
        // The finish screen shows the result once the server has it.
        val finish = activity.supportFragmentManager.fragments.first { it is WordTrainingFinishFragment }
        assertTrue(waitUntil { "You trained 3 words" in texts(finish.requireView()) })
        assertEquals(7, WordsTrainingsRoutes.savedResults().single().getLong("id"))
        return right
    }

    /** Taps the option [answerOf] gives for the question shown; reports it once it turns green. */
    private fun translateTraining(trainingId: String, answerOf: Map<String, String>): Set<String> {
        val activity = open(trainingId)
        val answered = mutableSetOf<Fragment>()
        return run(activity) { mechanic, shown ->
            val texts = shown.filterIsInstance<TextView>()
            val answer = texts.firstNotNullOfOrNull { answerOf[it.text.toString()] }
            val option = texts.firstOrNull { it.id == R.id.wordText && it.text.toString() == answer }
            val card = option?.let { (it.parent as ViewGroup).findViewById<CardView>(R.id.answerBackground) }
            if (mechanic is TranslateTrainingFragment && card != null && answered.add(mechanic)) card.performClick()
            answer.takeIf { card?.cardBackgroundColor?.defaultColor == color(R.color.next_green) }
        }
    }

    /**
     * [email] signs in with [words] as the user's words (set 1, the ones trained when no other set is picked) and the
     * training [type] on the server; from the launcher, the Learn tab's "Word trainings" and the list's [title]: that training.
     */
    private fun fromTheLearnTab(type: String, title: String, words: Map<String, String>): NeoWordTrainingActivity {
        assertTrue(signIn("tom@example.com"))
        WordsTrainingsRoutes.addTraining(3, type, false, 0, 1)
        WordsTrainingsRoutes.addWordSet(1, "My words")
        words.entries.forEachIndexed { i, (word, translation) -> WordsTrainingsRoutes.addWord(1, i + 1, word, translation) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use {
            waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == DashboardActivity::class.java.name } }!!
        }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, start).setup().get()
        layOut(dashboard)
        tapAt(dashboard.findViewById(R.id.action_start_study))
        val list = Robolectric.buildActivity(WordTrainingsActivity::class.java,
            tapToStart(dashboard, { dashboard.findViewById(R.id.trainingNavigation) }, "Word trainings", WordTrainingsActivity::class.java)).setup().get()
        return Robolectric.buildActivity(NeoWordTrainingActivity::class.java,
            tapToStart(list, { list.window.decorView }, title, NeoWordTrainingActivity::class.java)).setup().get()
    }

    /**
     * Answers each question of [training]'s translate mechanic, until all [words] are asked, by a tap on the button
     * [answer] names for the words asked so far, each read from its question's texts by [askedWord]; the result sent
     * marks the first one wrong and the others right. The words asked, in order, and the finish once it lists them all.
     */
    private fun answerToTheFinish(training: NeoWordTrainingActivity, words: Map<String, String>,
                                  askedWord: (List<String>) -> String, answer: (List<String>) -> String): Pair<List<String>, View> {
        val answered = mutableListOf<Fragment>()
        val asked = mutableListOf<String>()
        while (asked.size < words.size) {
            val mechanic = waitFor(Duration.ofMillis(100)) {
                layOut(training)
                training.supportFragmentManager.fragments.filterIsInstance<TranslateTrainingFragment>().firstOrNull {
                    it !in answered && it.view?.findViewById<RecyclerView>(R.id.buttons)?.childCount == words.size
                }
            }
            assertTrue("asked $asked; ${training.supportFragmentManager.fragments.map { f -> f to f.view?.let { texts(it) } }}", mechanic != null)
            answered += mechanic!!
            asked += askedWord(texts(mechanic.requireView()))
            layOut(training)
            tapAt(withText(mechanic.requireView().findViewById(R.id.buttons), answer(asked))!!)
        }
        val finish = waitFor(Duration.ofMillis(100)) {
            training.supportFragmentManager.fragments.filterIsInstance<WordTrainingFinishFragment>().firstOrNull()
                ?.view?.takeIf { layOut(training); "You trained ${words.size} words" in texts(it) && it.findViewById<RecyclerView>(R.id.words_list).childCount == words.size }
        }
        assertTrue(training.supportFragmentManager.fragments.map { f -> f.view?.let { texts(it) } }.toString(), finish != null)
        assertEquals(words.keys.associate { "${words.keys.indexOf(it) + 1}" to if (it == asked[0]) 0 else 1 }, answers("word_translate"))
        return asked to finish!!
    }

    /** The screen of class [next] that a tap at the shown word [text] under [root] of [activity] starts. */
    private fun tapToStart(activity: Activity, root: () -> View?, text: String, next: Class<*>): Intent {
        val view = waitFor { root()?.let { withText(it, text) } }!!
        layOut(activity)
        tapAt(view)
        return waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == next.name } }!!
    }

    /**
     * From the launcher, the Learn tab's "Word trainings" and the list's "Word – translation", each word is answered
     * by a tap on its card, the first one wrong; the finish lists each word with its translation and mark.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun wordTranslationFromTheLearnTabIsAnsweredByTapsAndItsFinishListsTheWords() {
        val training = fromTheLearnTab("word_translate", "Word – translation", words)

        val (asked, finish) = answerToTheFinish(training, words, { shown -> shown.first { it in words } }) { asked ->
            // The first word gets another word's translation.
            words.getValue(if (asked.size == 1) words.keys.first { it != asked[0] } else asked.last())
        }

        // Each word shows on the finish, with its translation and its mark, on the screen.
        val rows = finish.findViewById<RecyclerView>(R.id.words_list).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        assertEquals(words.entries.map { listOf(it.key, it.value) }.toSet(), rows.map { texts(it) }.toSet())
        for (row in rows) {
            val mark = row.findViewById<ImageView>(R.id.learning_state_image)
            val top = IntArray(2).also { row.getLocationOnScreen(it) }[1]
            assertTrue("row at $top of ${row.height}", mark.drawable != null && mark.height > 0 && top + row.height <= 2280)
        }
    }

    @Test
    fun translationWordTrainingAsksEachWordAndFinishes() {
        val wordOf = words.entries.associate { (word, translation) -> translation to word }
        assertEquals(words.keys, translateTraining("translate_word", wordOf))
    }

    @Test
    fun wordTranslationTrainingOffersTranslationsAndTakesTheRightOne() {
        assertEquals(words.values.toSet(), translateTraining("word_translate", words))
    }

    @Test
    fun audioTrainingPlaysEachWordOnItsSoundButtonAndTakesTheTypedWord() {
        words.keys.forEachIndexed { i, word -> WordsTrainingsRoutes.addSound(i + 1, "sound of $word".toByteArray()) }
        // The device's sound is on.
        RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        val played = mutableSetOf<DataSource>()
        ShadowMediaPlayer.setMediaInfoProvider { source -> played += source; ShadowMediaPlayer.MediaInfo(100, 0) }
        val activity = open("audio_word")
        val tapped = mutableSetOf<Fragment>()
        val answered = mutableSetOf<Fragment>()
        val right = run(activity) { mechanic, shown ->
            val edit = shown.filterIsInstance<EditText>().firstOrNull { it.id == R.id.commonuiWord }
            val sound = shown.firstOrNull { it.id == R.id.sound_button }
            val word = words.keys.elementAtOrNull(mechanic.requireArguments().getInt(WORD_ID_KEY) - 1)
            // The word is heard once the screen has loaded it (its loader is gone), then typed, as a user does: only once
            // this screen's own sound has played, not before its word has come.
            val loaded = shown.none { it.id == R.id.loader }
            if (mechanic is AudioTrainingFragment && sound != null && loaded && tapped.add(mechanic)) {
                assertTrue("sound button ${sound.width}x${sound.height}", sound.width > 0 && sound.height > 0)
                sound.performClick()
            }
            if (mechanic is AudioTrainingFragment && edit != null && word != null && mechanic in tapped && played.size == tapped.size &&
                answered.add(mechanic)) {
                edit.setText(word)
                mechanic.requireView().findViewById<View>(R.id.wordButton).performClick()
            }
            word.takeIf { edit?.currentTextColor == color(R.color.text_training_right_sticker) }
        }
        assertEquals(words.keys, right)
        assertEquals(3, played.size)
        assertEquals(listOf(1, 2, 3).map { "GET /words/sounds/$it" }, TestLeoApp.server().requests().filter { "/words/sounds/" in it })
    }

    @Test
    fun wordCardsFromTheListShowEachWordAndSendTheResult() {
        val activity = open("words_cards")
        val tapped = mutableSetOf<Fragment>()
        val shown = run(activity) { mechanic, views ->
            val word = views.filterIsInstance<TextView>().map { it.text.toString() }.firstOrNull { it in words }
            if (mechanic is WordCardTrainingFragment && word != null && tapped.add(mechanic)) {
                mechanic.requireView().findViewById<View>(R.id.wordButton).performClick()
            }
            word
        }
        assertEquals(words.keys, shown)
        assertEquals(mapOf("1" to 1, "2" to 1, "3" to 1), answers("word_meet"))
    }

    @Test
    fun puzzleBuildsEachWordFromItsLettersAndCountsAWrongLetterAsAMistake() {
        val activity = open("word_puzzle")
        val done = mutableSetOf<Fragment>()
        val built = run(activity) { mechanic, shown ->
            val word = words.keys.elementAtOrNull(mechanic.requireArguments().getInt(WORD_ID_KEY) - 1)
            val letters = mechanic.view?.findViewById<RecyclerView>(R.id.letterList)
            if (mechanic is PuzzleTrainingFragment && word != null && letters != null && letters.childCount > 0 &&
                shown.none { it.id == R.id.loader } && done.add(mechanic)) {
                // "cat" gets its last letter first: a mistake, then the word is built.
                (if (word == "cat") "tcat" else word).forEach { letter ->
                    (0 until letters.childCount).map { letters.getChildAt(it) }.first { texts(it).first() == "$letter" }.performClick()
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            word.takeIf { mechanic.view?.findViewById<TextView>(R.id.commonuiWord)?.text?.toString() == word }
        }
        assertEquals(words.keys, built)
        assertEquals(mapOf("1" to 0, "2" to 1, "3" to 1), answers("word_puzzle"))
    }

    /**
     * From the launcher, the Learn tab's "Word trainings" and the list's "Translation – word", each translation is
     * answered by a tap on a word, the first one wrong; the saved result holds those answers and the finish marks them.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun translationWordFromTheLearnTabSendsItsTappedAnswersAndItsFinishMarksThem() {
        val words = mapOf("river" to "река", "cloud" to "облако", "stone" to "камень", "field" to "поле")
        val training = fromTheLearnTab("translate_word", "Translation – word", words)

        val wordOf = words.entries.associate { (word, translation) -> translation to word }
        val (asked, finish) = answerToTheFinish(training, words, { shown -> wordOf.getValue(shown.first { it in wordOf }) }) { asked ->
            // The first translation gets another word.
            if (asked.size == 1) words.keys.first { it != asked[0] } else asked.last()
        }

        // The word answered wrong keeps the grey mark, the others get the green one.
        val rows = finish.findViewById<RecyclerView>(R.id.words_list).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        val marks = rows.associate { row ->
            val mark = row.findViewById<ImageView>(R.id.learning_state_image)
            texts(row).first() to listOf(R.drawable.lapa_gray, R.drawable.lapa_green)
                .firstOrNull { ContextCompat.getDrawable(mark.context, it)?.constantState == mark.drawable?.constantState }
        }
        assertEquals(words.keys.associateWith { if (it == asked[0]) R.drawable.lapa_gray else R.drawable.lapa_green }, marks)
    }
}
