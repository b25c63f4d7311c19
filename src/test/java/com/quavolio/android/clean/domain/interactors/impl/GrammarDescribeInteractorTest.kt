/*
 * Tests GrammarDescribeInteractor over the real rule and sentence repositories, which use
 * in-memory local sources and object fakes of GrammarApi and FileRepositoryApi. The fakes read the
 * test's maps, and loads records every URL requested. setUp makes the io and main Rx schedulers
 * trampoline, so each blockingGet runs the whole chain on the test thread, and tearDown resets
 * them. Four unit tests cover loading sounds, a missing sound, a rule without sentences, and
 * selection. The last test drives the real screens against the test server, from the rules list to
 * the description and its Start button, and checks where the views sit on screen.
 */
package com.quavolio.android.clean.domain.interactors.impl

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.layOut
import com.quavolio.android.app.learnCardIntent
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.clean.data.memory.GrammarTrainingRulesLocalSource
import com.quavolio.android.clean.data.memory.GrammarTrainingSentenceLocalSource
import com.quavolio.android.clean.data.network.api.FileRepositoryApi
import com.quavolio.android.clean.data.network.api.GrammarApi
import com.quavolio.android.clean.data.network.request.GrammarSaveResultRequestBody
import com.quavolio.android.clean.data.network.response.SaveTrainingResponse
import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.models.exceptions.EmptyDataException
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentenceModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingWordModel
import com.quavolio.android.clean.presentation.grammar.view.describe.GrammarDescribeActivity
import com.quavolio.android.clean.presentation.grammar.view.questions.GrammarTrainingQuestionsActivity
import com.quavolio.android.clean.presentation.grammar.view.rules.GrammarRulesActivity
import com.quavolio.android.clean.repositories.impl.FileRepository
import com.quavolio.android.clean.repositories.impl.GrammarRulesRepository
import com.quavolio.android.clean.repositories.impl.GrammarTrainingSentenceRepository
import com.quavolio.server.GrammarRoutes
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException
import java.time.Duration

/**
 * Grammar rule description: the rule's sentences are loaded with their sounds, and the rule picked; a long description,
 * reached from the Learn tab, scrolls from its first line to its last above Start.
 */
@RunWith(RobolectricTestRunner::class)
class GrammarDescribeInteractorTest {

    /**
     * Sound URL to response body text; a URL missing here makes loadFile fail with IOException.
     */
    private val sounds = mutableMapOf<String, String>()
    /**
     * Every URL passed to loadFile, failed ones included, so its size counts the loads.
     */
    private val loads = mutableListOf<String>()
    /**
     * Sentences per rule id; an id with no entry gives an empty list.
     */
    private val sentences = mutableMapOf<Int, List<GrammarTrainingSentenceModel>>()

    private val grammarApi = object : GrammarApi {
        override fun getRules(): Single<List<GrammarRulesModel>> = Single.just(listOf(RULE))
        override fun getSentences(ruleId: Int): Single<List<GrammarTrainingSentenceModel>> = Single.just(sentences[ruleId].orEmpty())
        // Never emits; no test here saves a training result.
        override fun saveTrainingResult(body: GrammarSaveResultRequestBody): Single<SaveTrainingResponse> = Single.never()
    }

    private val fileApi = object : FileRepositoryApi {
        // fromCallable does nothing until subscription, so each subscription records its URL and
        // reads the map at that moment.
        override fun loadFile(url: String): Single<ResponseBody> = Single.fromCallable {
            loads += url
            val body = sounds[url] ?: throw IOException("404 $url")
            ResponseBody.create("audio/mpeg".toMediaTypeOrNull(), body)
        }
    }

    /**
     * Built anew with each test-class instance, so the selected rule and the stored sentences do
     * not carry over between tests.
     */
    private val rulesRepository = GrammarRulesRepository(grammarApi, GrammarTrainingRulesLocalSource())
    private val sentenceRepository = GrammarTrainingSentenceRepository(grammarApi, GrammarTrainingSentenceLocalSource())
    /**
     * Created in setUp after the scheduler handlers are installed.
     */
    private lateinit var interactor: GrammarDescribeInteractor

    @Before
    fun setUp() {
        // Trampoline runs scheduled work on the calling thread, here the test thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        interactor = GrammarDescribeInteractor(FileRepository(fileApi, RuntimeEnvironment.getApplication()), sentenceRepository, rulesRepository)
    }

    @After
    fun tearDown() {
        // Restores the default schedulers so other tests are not left on trampoline.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun sentencesOfTheRuleComeWithTheirSoundsLoadedOnce() {
        // Two sentences whose sounds both exist in the fake file API.
        sentences[RULE.id] = listOf(sentence(1, "https://example.org/s/1.mp3"), sentence(2, "https://example.org/s/2.mp3"))
        sounds["https://example.org/s/1.mp3"] = "one"
        sounds["https://example.org/s/2.mp3"] = "two"

        val first = interactor.requestSentencesByRule(RULE.id).blockingGet()
        assertTrue(first.allFilesLoaded)
        assertEquals(listOf(1, 2), first.sentences.map { it.id })

        // The sounds are kept, so a second description does not load them again.
        assertTrue(interactor.requestSentencesByRule(RULE.id).blockingGet().allFilesLoaded)
        // Two URLs and two loadFile calls in total: the second request loaded nothing.
        assertEquals(2, loads.size)
    }

    @Test
    fun aMissingSoundTurnsTheFlagFalse() {
        // The second URL is missing from sounds, so its load throws; the request still succeeds,
        // with the flag false rather than an error.
        sentences[RULE.id] = listOf(sentence(1, "https://example.org/s/1.mp3"), sentence(3, "https://example.org/s/missing.mp3"))
        sounds["https://example.org/s/1.mp3"] = "one"

        assertFalse(interactor.requestSentencesByRule(RULE.id).blockingGet().allFilesLoaded)
    }

    /**
     * Nothing is stored for the rule, so the Single fails, and blockingGet surfaces
     * EmptyDataException to the expected attribute.
     */
    @Test(expected = EmptyDataException::class)
    fun aRuleWithoutSentencesFails() {
        interactor.requestSentencesByRule(RULE.id).blockingGet()
    }

    @Test
    fun selectingTheSentencesAlsoPicksTheRule() {
        val picked = listOf(sentence(1, "https://example.org/s/1.mp3"))
        // blockingAwait waits until the Completable finishes.
        interactor.selectSentencesForTrainingWithOptSelectRule(picked, RULE).blockingAwait()

        // One call updates both repositories: the rule selected for learning and the picked
        // sentences.
        assertEquals(RULE, rulesRepository.getSelectedForLearn().blockingGet())
        assertEquals(picked, sentenceRepository.getSelectedGrammarTrainingSentences().blockingGet())
    }

    /**
     * The shadow replaces Google API availability, and the qualifiers fix a 360x760 dp xxhdpi
     * screen, so the positions below are measured on a known size.
     */
    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
    fun aLongDescriptionScrollsFromItsFirstLineToStart() {
        // The screens run on the app's own threads: replies handled where they arrive would touch views off the main thread.
        tearDown()
        // signIn returns whether signing this account in succeeded.
        assertTrue(signIn("a39long@x.org"))
        // Rule 7 with 60 lines, from "Habit 1" to "Habit 60", joined by newlines, so the text is
        // taller than its scroll view.
        GrammarRoutes.addRule(7, "Present Simple", (1..60).joinToString("\n") { "Habit $it" }, "")
        // Rule 7 gets one sentence on the server.
        GrammarRoutes.addSentence(7, 70, "I work here", "Я работаю здесь", "")
        // learnCardIntent("Grammar trainings") opens the rules screen the way the Learn tab's card
        // would.
        val rules = Robolectric.buildActivity(GrammarRulesActivity::class.java, learnCardIntent("Grammar trainings")).setup().get()
        val list = rules.findViewById<RecyclerView>(R.id.recycler_rules)
        // Waits until the list adapter holds the one rule from the server.
        assertTrue(waitUntil(FRAME) { list.adapter!!.itemCount == 1 })
        // Lays the screen out so the row has a size and position before it is tapped.
        layOut(rules)
        tapAt(list.getChildAt(0))
        // The description screen is built from the intent the rules screen started, so it receives
        // whatever that intent carries.
        val rule = Robolectric.buildActivity(GrammarDescribeActivity::class.java, waitFor(FRAME) { shadowOf(rules).nextStartedActivity }).setup().get()
        val describe = rule.findViewById<TextView>(R.id.textview_describe)
        // The text starting with the first line and a newline shows that the description has
        // loaded.
        assertTrue(waitUntil(FRAME) { describe.text.startsWith("Habit 1\n") })
        layOut(rule)
        // The first line shows at the top of the scroll view; scrolled to its end, the last line ends above Start.
        val scroll = rule.findViewById<View>(R.id.scrollview_text_describe)
        // The view's y coordinate on screen.
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        // The failure message shows both tops; the text must start at the scroll view's top and be
        // taller than it, otherwise there is nothing to scroll.
        assertTrue("${top(describe)} ${top(scroll)}", top(describe) >= 0 && top(describe) == top(scroll) && describe.height > scroll.height)
        // Asks for a scroll by the whole text height, past the end; the check below expects the
        // text's bottom to stop at the scroll view's bottom.
        scroll.scrollTo(0, describe.height)
        layOut(rule)
        val start = rule.findViewById<View>(R.id.textview_start)
        assertEquals(top(scroll) + scroll.height, top(describe) + describe.height)
        // Start begins at or below the scroll view's bottom, so the last line is not hidden behind
        // it.
        assertTrue(top(scroll) + scroll.height <= top(start))
        tapAt(start)
        // Tapping Start opens the training questions screen.
        assertEquals(GrammarTrainingQuestionsActivity::class.java.name,
            waitFor(FRAME) { shadowOf(rule).nextStartedActivity }?.component?.className)
    }

    /**
     * A sentence with the given id and sound URL; every other field is fixed, with one word "I".
     */
    private fun sentence(id: Int, soundUrl: String) = GrammarTrainingSentenceModel(
            id, listOf(GrammarTrainingWordModel("I", listOf("I", "me"), false)), 1, "I", "Я", soundUrl)

    private companion object {
        // Id 7 is also the id of the rule the screen test puts on the server.
        val RULE = GrammarRulesModel(7, "Present Simple")
        // The Duration given to the wait helpers in the screen test.
        val FRAME: Duration = Duration.ofMillis(50)
    }
}
