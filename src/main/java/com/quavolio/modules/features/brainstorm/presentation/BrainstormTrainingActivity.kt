/*
 * Runs the brainstorm as one Rx chain plus fragment results. startTraining loads the chosen word
 * ids and stores them off the main thread. It then subscribes on the main thread to the steps the
 * flow controller emits, and each step is shown as a mechanic fragment. Each mechanic reports its
 * outcome through the fragment result API, and the listener records it in the current controller
 * and asks for the next step. Errors while loading, storing or saving results, and error results
 * from a mechanic, all close the activity.
 */
package com.quavolio.modules.features.brainstorm.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.base.DefaultOrientationAppCompatActivity
import com.quavolio.android.databinding.ActivityBrainstormTrainingBinding
import com.quavolio.modules.core.corerepository.IBrainstormRepository
import com.quavolio.modules.features.brainstorm.domain.BrainstormTrainingFlowController
import com.quavolio.modules.features.brainstorm.domain.models.BrainstormTrainingStep
import com.quavolio.modules.features.brainstorm.presentation.finish.BrainstormTrainingFinishFragment
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingFinishFragment
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment.Companion.RESULT_STATE_KEY
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment.Companion.TRAINING_ERROR_REQUEST_KEY
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment.Companion.TRAINING_RESULT_REQUEST_KEY
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment.Companion.TRAINING_TYPE_KEY
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment.Companion.WORD_ID_KEY
import com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.presentation.AudioTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_puzzle_mechanics.presentation.PuzzleTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TrainingMode
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TranslateTrainingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Brainstorm training: loads the words, lets [BrainstormTrainingFlowController] choose the steps
 * (a word in a mechanic), shows the mechanic of each step, hands its outcome back to the controller
 * and, when the flow completes, caches the result and shows [BrainstormTrainingFinishFragment].
 */
class BrainstormTrainingActivity : DefaultOrientationAppCompatActivity(), BaseTrainingFinishFragment.Navigator {

    private lateinit var binding: ActivityBrainstormTrainingBinding

    /**
     * Resolved from the app component on first use, which is the first startTraining call in
     * onCreate.
     */
    private val brainstormRepository: IBrainstormRepository by lazy {
        ComponentManager.getInstance().getAppComponent().provideBrainstormRepository()
    }

    /**
     * Holds the running load chain and any finish chain; it is cleared on restart and in
     * onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * A var because startTraining swaps in a new controller. The result listener reads this field
     * when a result arrives, so results always reach the controller of the running flow.
     */
    private var flowController = BrainstormTrainingFlowController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrainstormTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered with this activity as lifecycle owner, before startTraining, so a listener is
        // in place by the time any mechanic fragment reports.
        supportFragmentManager.setFragmentResultListener(TRAINING_RESULT_REQUEST_KEY, this) { _, result ->
            flowController.updateState(
                result.getInt(WORD_ID_KEY),
                result.getSerializable(TRAINING_TYPE_KEY) as WordTraining.Type,
                result.getSerializable(RESULT_STATE_KEY) as WordTraining.State
            )
            // The word's outcome is stored in the controller before it is asked to move on to the
            // next step.
            flowController.next()
        }
        // An error result from any mechanic ends the whole brainstorm, not just that step.
        supportFragmentManager.setFragmentResultListener(TRAINING_ERROR_REQUEST_KEY, this) { _, _ -> closeTraining() }
        startTraining()
    }

    override fun startTraining() {
        // Drops any chain from an earlier start before the controller is replaced, so an old flow
        // cannot keep emitting steps.
        disposables.clear()
        flowController = BrainstormTrainingFlowController()
        // Loads words with the cache cleared and keeps only their ids. Words with ids 7 and 9
        // become [7, 9], which are stored as the selection and then passed unchanged to the
        // controller. Loading and storing run on io; the controller starts on the main thread. Its
        // steps go to showStep, an error closes the activity, and completion runs finishTraining.
        disposables.add(
            brainstormRepository.loadBrainstormTrainingWords(clearCached = true)
                .map { words -> words.map { it.id } }
                .flatMap { ids -> brainstormRepository.saveSelectedBrainstormTrainingWords(ids).toSingleDefault(ids) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapObservable { ids -> flowController.start(ids) }
                .subscribe(::showStep, { closeTraining() }, ::finishTraining)
        )
    }

    override fun closeTraining() {
        finish()
    }

    private fun showStep(step: BrainstormTrainingStep) {
        showFragment(mechanicFragment(step))
    }

    /**
     * Picks the fragment for each training type; both translate directions share
     * TranslateTrainingFragment with a different TrainingMode. The when has no else branch, so a
     * new WordTraining.Type needs its own branch here.
     */
    private fun mechanicFragment(step: BrainstormTrainingStep): Fragment = when (step.trainingType) {
        WordTraining.Type.WORD_CARD -> WordCardTrainingFragment.newInstance(step.wordId)
        WordTraining.Type.WORD_TRANSLATE -> TranslateTrainingFragment.newInstance(step.wordId, TrainingMode.WORD_TRANSLATE)
        WordTraining.Type.TRANSLATE_WORD -> TranslateTrainingFragment.newInstance(step.wordId, TrainingMode.TRANSLATE_WORD)
        WordTraining.Type.AUDIO -> AudioTrainingFragment.newInstance(step.wordId)
        WordTraining.Type.PUZZLE -> PuzzleTrainingFragment.newInstance(step.wordId)
    }

    /**
     * Takes the collected result from the controller and saves it through the repository on io,
     * then shows the finish screen on the main thread; a failure closes the activity instead.
     */
    private fun finishTraining() {
        disposables.add(
            flowController.finish()
                .flatMapCompletable { brainstormRepository.setBrainstormTrainingResults(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showFragment(BrainstormTrainingFinishFragment()) }, { closeTraining() })
        )
    }

    private fun showFragment(fragment: Fragment) {
        // Each step replaces the previous fragment in the container with no back stack entry.
        // commitAllowingStateLoss lets an Rx callback that arrives after state has been saved
        // still commit.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment)
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        // Cancels pending loads and saves so their callbacks do not reach a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val HAS_NEO_SUBSCRIPTION_KEY = "BrainstormTrainingActivity_HAS_NEO_SUBSCRIPTION"

        /**
         * Builds the intent for this activity, putting hasNeoSubscription in as a boolean extra
         * under HAS_NEO_SUBSCRIPTION_KEY.
         */
        @JvmStatic
        fun newIntent(context: Context, hasNeoSubscription: Boolean): Intent =
            Intent(context, BrainstormTrainingActivity::class.java)
                .putExtra(HAS_NEO_SUBSCRIPTION_KEY, hasNeoSubscription)
    }
}
