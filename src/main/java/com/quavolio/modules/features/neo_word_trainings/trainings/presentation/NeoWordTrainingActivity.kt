/*
 * Control runs in a loop. startTraining loads and saves the word ids, and showNextWord puts the
 * mechanic for wordIds[position] into the container. Each mechanic's fragment result calls
 * onWordTrained, which records the state, advances position and loops back. Past the last id,
 * finishTraining saves the states and shows the finish fragment, whose Navigator calls return as
 * closeTraining or startTraining. wordIds, position and states are touched only on the main
 * thread. A load error, a save error or a mechanic's error result finishes the activity.
 */
package com.quavolio.modules.features.neo_word_trainings.trainings.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.base.DefaultOrientationAppCompatActivity
import com.quavolio.android.databinding.ActivityBaseWordTrainingBinding
import com.quavolio.modules.core.corerepository.IBrainstormRepository
import com.quavolio.modules.features.brainstorm.domain.models.BrainstormTrainingResult
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment.Companion.RESULT_STATE_KEY
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment.Companion.TRAINING_ERROR_REQUEST_KEY
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment.Companion.TRAINING_RESULT_REQUEST_KEY
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment.Companion.WORD_ID_KEY
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.finish.WordTrainingFinishFragment
import com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.presentation.AudioTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_puzzle_mechanics.presentation.PuzzleTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TrainingMode
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TranslateTrainingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs one word-training mechanic over the words the brainstorm repository loads: each word in turn
 * in the mechanic of [WordTraining.Type] the intent names, then the finish screen. The outcomes are
 * cached as a [BrainstormTrainingResult] before the finish screen sends them.
 */
class NeoWordTrainingActivity : DefaultOrientationAppCompatActivity(), BaseTrainingFinishFragment.Navigator {

    private lateinit var binding: ActivityBaseWordTrainingBinding

    private val brainstormRepository: IBrainstormRepository by lazy {
        ComponentManager.getInstance().getAppComponent().provideBrainstormRepository()
    }

    /**
     * Holds the running load or save, and is cleared on restart and in onDestroy so no callback
     * reaches a finished or restarted run.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read from the intent on each access. The cast throws if the extra is missing, so the
     * activity must be started through newIntent.
     */
    private val trainingType: WordTraining.Type
        get() = intent.getSerializableExtra(TRAINING_TYPE_KEY) as WordTraining.Type

    /**
     * wordIds holds the loaded order, position indexes the word now shown, and states maps each
     * trained id to its outcome in the order trained.
     */
    private var wordIds: List<Int> = emptyList()
    private var position = 0
    private val states = linkedMapOf<Int, WordTraining.State>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseWordTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each mechanic's result carries the word id and its outcome. With this activity as owner,
        // results are delivered only while it is at least started.
        supportFragmentManager.setFragmentResultListener(TRAINING_RESULT_REQUEST_KEY, this) { _, result ->
            onWordTrained(result.getInt(WORD_ID_KEY), result.getSerializable(RESULT_STATE_KEY) as WordTraining.State)
        }
        // A mechanic that cannot load its word ends the whole training.
        supportFragmentManager.setFragmentResultListener(TRAINING_ERROR_REQUEST_KEY, this) { _, _ -> closeTraining() }
        startTraining()
    }

    /**
     * Also serves the finish screen's train-again action. clearCached = true asks for a fresh word
     * list, and the ids are saved before the first mechanic is shown; toSingleDefault passes the
     * same ids on once that save completes.
     */
    override fun startTraining() {
        // clear, unlike dispose, keeps the container usable for the add below while cancelling a
        // load or save still in flight.
        disposables.clear()
        disposables.add(
            brainstormRepository.loadBrainstormTrainingWords(clearCached = true)
                .map { words -> words.map { it.id } }
                .flatMap { ids -> brainstormRepository.saveSelectedBrainstormTrainingWords(ids).toSingleDefault(ids) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ids ->
                    wordIds = ids
                    // Reset together with the new ids, so a repeated training starts at the first
                    // word with no outcomes carried over.
                    position = 0
                    states.clear()
                    showNextWord()
                }, { closeTraining() })
        )
    }

    override fun closeTraining() {
        finish()
    }

    private fun onWordTrained(wordId: Int, state: WordTraining.State) {
        states[wordId] = state
        // Advances by one per result whatever id it holds; the next word is the one at the new
        // position.
        position++
        showNextWord()
    }

    private fun showNextWord() {
        // Example: with wordIds [5, 9], positions 0 and 1 show the mechanics for 5 and 9. The
        // second result makes position 2, which reaches size 2 and finishes. With no ids, the
        // first call finishes at once.
        if (position >= wordIds.size) {
            finishTraining()
            return
        }
        showFragment(mechanicFragment(wordIds[position]))
    }

    /**
     * The when covers every Type, so a new constant needs a branch here. Both translate types
     * share one fragment and differ only in TrainingMode.
     */
    private fun mechanicFragment(wordId: Int): Fragment = when (trainingType) {
        WordTraining.Type.WORD_CARD -> WordCardTrainingFragment.newInstance(wordId)
        WordTraining.Type.WORD_TRANSLATE -> TranslateTrainingFragment.newInstance(wordId, TrainingMode.WORD_TRANSLATE)
        WordTraining.Type.TRANSLATE_WORD -> TranslateTrainingFragment.newInstance(wordId, TrainingMode.TRANSLATE_WORD)
        WordTraining.Type.PUZZLE -> PuzzleTrainingFragment.newInstance(wordId)
        WordTraining.Type.AUDIO -> AudioTrainingFragment.newInstance(wordId)
    }

    private fun finishTraining() {
        // Empty only when no word was trained, as with an empty word list; then nothing is saved
        // and the activity closes.
        if (states.isEmpty()) {
            closeTraining()
            return
        }
        // "Translation – word" runs the translate mechanic, whose answers the save body takes in WORD_TRANSLATE's map.
        val resultType = if (trainingType == WordTraining.Type.TRANSLATE_WORD) WordTraining.Type.WORD_TRANSLATE else trainingType
        // Example: TRANSLATE_WORD with states {5: PASSED, 9: FAILED} saves mapOf(WORD_TRANSLATE to
        // that map). toMap copies states, so a restart clearing it leaves the saved result intact,
        // and the finish screen still gets the original type.
        val result = BrainstormTrainingResult(mapOf(resultType to states.toMap()))
        disposables.add(
            brainstormRepository.setBrainstormTrainingResults(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showFragment(WordTrainingFinishFragment.newInstance(type = trainingType)) }, { closeTraining() })
        )
    }

    /**
     * replace drops the previous mechanic so only one word is on screen. commitAllowingStateLoss
     * lets an async callback swap fragments after state was saved, where commit would throw.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Cancels pending callbacks so they do not touch the fragments of a destroyed activity.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val TRAINING_TYPE_KEY = "NeoWordTrainingActivity_TRAINING_TYPE"
        private const val HAS_NEO_SUBSCRIPTION_KEY = "NeoWordTrainingActivity_HAS_NEO_SUBSCRIPTION"

        /**
         * JvmStatic lets Java callers call NeoWordTrainingActivity.newIntent directly, and the
         * enum travels as a Serializable extra.
         */
        @JvmStatic
        fun newIntent(context: Context, hasNeoSubscription: Boolean, type: WordTraining.Type): Intent =
            Intent(context, NeoWordTrainingActivity::class.java)
                .putExtra(HAS_NEO_SUBSCRIPTION_KEY, hasNeoSubscription)
                .putExtra(TRAINING_TYPE_KEY, type)
    }
}
