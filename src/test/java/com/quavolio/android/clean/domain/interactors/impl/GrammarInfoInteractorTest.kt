/*
 * Drives GrammarInfoInteractor over real repositories that sit on in-memory local sources, while
 * each network API is replaced by an object in this class. The file API records every URL it is
 * asked for and answers with a body naming that URL. The grammar API never emits, and the
 * translate API always fails. Each test first puts a sentence, and where needed a rule, into the
 * shared repositories with blockingAwait. It then blocks on the interactor and checks that it
 * returns what those repositories hold. setUp swaps the io scheduler for trampoline and tearDown
 * restores it, so every blocking call finishes on the test thread.
 */
package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.clean.data.memory.GrammarTrainingRulesLocalSource
import com.quavolio.android.clean.data.memory.GrammarTrainingTranslatedSentenceLocalSource
import com.quavolio.android.clean.data.network.api.FileRepositoryApi
import com.quavolio.android.clean.data.network.api.TranslateApi
import com.quavolio.android.clean.data.network.api.GrammarApi
import com.quavolio.android.clean.data.network.request.GrammarSaveResultRequestBody
import com.quavolio.android.clean.data.network.response.SaveTrainingResponse
import com.quavolio.android.clean.data.network.response.WordTranslateResponse
import com.quavolio.android.clean.models.GetFileResult
import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentenceModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import com.quavolio.android.clean.models.grammar_training.TrainingAnsweredWordModel
import com.quavolio.android.clean.repositories.impl.FileRepository
import com.quavolio.android.clean.repositories.impl.GrammarRulesRepository
import com.quavolio.android.clean.repositories.impl.GrammarTrainingTranslatedSentenceRepository
import com.quavolio.android.clean.repositories.impl.TranslateRepository
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException

/** Grammar answer info: the picked answered sentence with its rule, and its sound. */
@RunWith(RobolectricTestRunner::class)
class GrammarInfoInteractorTest {

    /**
     * URLs passed to the file API, in call order; it stays empty when the interactor gives back an
     * existing file without loading.
     */
    private val loads = mutableListOf<String>()

    /**
     * fromCallable runs the body only on subscription, so a URL is recorded only when the load
     * really runs. The body's text "sound of " plus the URL lets a test tell which URL was fetched
     * by reading the returned file.
     */
    private val fileApi = object : FileRepositoryApi {
        override fun loadFile(url: String): Single<ResponseBody> = Single.fromCallable {
            loads += url
            ResponseBody.create("audio/mpeg".toMediaTypeOrNull(), "sound of $url")
        }
    }

    /**
     * Every call returns Single.never(), so a blocking get that reached this API would never
     * return; the tests depend only on what the local sources hold.
     */
    private val grammarApi = object : GrammarApi {
        override fun getRules(): Single<List<GrammarRulesModel>> = Single.never()
        override fun getSentences(ruleId: Int): Single<List<GrammarTrainingSentenceModel>> = Single.never()
        override fun saveTrainingResult(body: GrammarSaveResultRequestBody): Single<SaveTrainingResponse> = Single.never()
    }

    /**
     * Translation always fails with an IOException, so no test result can depend on a translation.
     */
    private val translateApi = object : TranslateApi {
        override fun getTranslate(word: String): Single<WordTranslateResponse> = Single.error(IOException("offline"))
    }

    /**
     * The same repository instances are handed to the interactor in setUp, so a selection made
     * through them here is what the interactor reads.
     */
    private val rulesRepository = GrammarRulesRepository(grammarApi, GrammarTrainingRulesLocalSource())
    private val sentenceRepository = GrammarTrainingTranslatedSentenceRepository(GrammarTrainingTranslatedSentenceLocalSource())
    /**
     * Built in setUp, after the io scheduler hook is installed.
     */
    private lateinit var interactor: GrammarInfoInteractor

    @Before
    fun setUp() {
        // Installed before the interactor exists and before anything subscribes, so work that asks
        // for Schedulers.io() runs synchronously on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        interactor = GrammarInfoInteractor(TranslateRepository(translateApi), rulesRepository,
                FileRepository(fileApi, RuntimeEnvironment.getApplication()), sentenceRepository)
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun aLoadedSoundIsReusedAndAMissingOneIsLoaded() {
        // A real file holding "x" in the app's cache directory, so the Success result points at
        // something that exists.
        val loaded = File(RuntimeEnvironment.getApplication().cacheDir, "loaded.mp3").apply { writeText("x") }
        sentenceRepository.selectTranslatedSentence(answered(GetFileResult.Success(loaded))).blockingAwait()
        assertEquals(loaded, interactor.getSoundFileForSelectedSentence().blockingGet())
        // No URL was recorded: the already loaded file came back as it was, without a call to the
        // file API.
        assertEquals(emptyList<String>(), loads)

        // With an Error sound result, the sound must be fetched from the sentence's own sound URL.
        sentenceRepository.selectTranslatedSentence(answered(GetFileResult.Error(IOException("lost")))).blockingAwait()
        assertEquals("sound of $SOUND", interactor.getSoundFileForSelectedSentence().blockingGet().readText())
        // Exactly one load, of the sentence's URL; the earlier Success case added nothing.
        assertEquals(listOf(SOUND), loads)
    }

    @Test
    fun theSentenceComesWithTheTitleOfTheRuleBeingLearnt() {
        val sentence = answered(GetFileResult.Error(IOException("lost")))
        sentenceRepository.selectTranslatedSentence(sentence).blockingAwait()
        // Rule id 3 with the title "Past Simple"; the interactor pairs the selected sentence with
        // this title.
        rulesRepository.selectForLearn(GrammarRulesModel(3, "Past Simple")).blockingAwait()

        assertEquals(Pair(sentence, "Past Simple"), interactor.getSelectedSentence().blockingGet())
    }

    /**
     * blockingGet throws unchecked errors as they are and wraps checked ones in a
     * RuntimeException, so any error from the Single passes this test.
     */
    @Test(expected = RuntimeException::class)
    fun withoutARuleTheSentenceFails() {
        sentenceRepository.selectTranslatedSentence(answered(GetFileResult.Error(IOException("lost")))).blockingAwait()
        interactor.getSelectedSentence().blockingGet()
    }

    /**
     * Only the sound result varies between tests; the sentence itself (id 1, one answered word)
     * always carries SOUND as its sound URL.
     */
    private fun answered(sound: GetFileResult) = GrammarTrainingTranslatedSentenceModel(
            false,
            GrammarTrainingSentenceModel(1, emptyList(), 1, "I went", "Я пошёл", SOUND),
            listOf(TrainingAnsweredWordModel("go", "went", false)),
            sound)

    private companion object {
        // The URL the sentence model carries, and the one expected in loads and in the loaded
        // file's text.
        const val SOUND = "https://example.org/s/went.mp3"
    }
}
