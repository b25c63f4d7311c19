/*
 * Hosts a word-translation training session: it swaps fragments in one container and passes each
 * session step to WordTranslateRepository. On first creation it starts the session and shows
 * TrainingFragment, which also loads training stats. showNextStep swaps in NextStepFragment and
 * loads the next words, while the result tabs are added on top with a back stack entry. The mode
 * read from the intent is mapped to WordTrainingType for every repository call. Subscriptions go
 * into a CompositeDisposable that is disposed in onDestroy, except the finish call, and errors are
 * only logged.
 */
package com.quavolio.modules.features.word_translate.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavolio.android.R
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.global_constants.WordTrainingType
import com.quavolio.modules.features.word_translate.presentation.TrainingMode
import com.quavolio.modules.features.word_translate.presentation.view.dialog.TrainingInfoDialog
import com.quavolio.modules.features.word_translate.presentation.view.fragment.NextStepFragment
import com.quavolio.modules.features.word_translate.presentation.view.fragment.TrainingFragment
import com.quavolio.modules.features.word_translate.presentation.view.fragment.WordTranslateResultFragment
import io.reactivex.disposables.CompositeDisposable
import shared.app.core.base.di.Injector
import shared.app.core.base.view.activity.BaseActivity
import shared.app.domain.features.wordtranslate.training.repository.WordTranslateRepository

class WordTranslateActivity : BaseActivity(), WordTranslateView {

    /**
     * Lazy because the intent is only available after construction; the cast throws if the extra
     * is absent or not a TrainingMode.
     */
    private val trainingModeLazy: Lazy<TrainingMode> = lazy {
        intent.getSerializableExtra(EXTRA_TRAINING_MODE) as TrainingMode
    }

    /**
     * Falls back to false when the extra is absent.
     */
    private val launchedFromDashboardLazy: Lazy<Boolean> = lazy {
        intent.getBooleanExtra(EXTRA_LAUNCHED_FROM_DASHBOARD, false)
    }

    private val disposables = CompositeDisposable()

    /**
     * Resolved from the Injector on every access rather than stored.
     */
    private val repository: WordTranslateRepository
        get() = Injector.getInstance().getComponent().getWordTranslateRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_word_translate)


        // The bundle is null only on first creation; on recreation the fragment manager restores
        // the fragments itself, so this avoids a second session start and a duplicate fragment.
        if (savedInstanceState == null) {
            startSession()
            showTrainingFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any repository calls still pending in disposables.
        disposables.dispose()
    }

    /**
     * Returns the result of CompositeDisposable.add, which is false if the composite is already
     * disposed, in which case the new subscription is disposed at once.
     */
    private fun startSession(): Boolean =
        disposables.add(
            repository.startSession(toWordTrainingType())
                .subscribe(::onSessionStarted, ::logSessionError)
        )

    /**
     * No action is taken when the session start completes.
     */
    private fun onSessionStarted() {}

    private fun logSessionError(e: Throwable) = Logger.error(e.message)

    /**
     * Added over the current fragment with a back stack entry, so Back returns to the screen
     * underneath.
     */
    override fun showLearnedWords() {
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.containerRepetition,
                WordTranslateResultFragment.newInstance(WordTranslateResultFragment.Tab.LEARNED_WORDS_TAB, getTrainingMode())
            )
            .addToBackStack(null)
            .commit()
    }

    override fun showTrainingInfoDialog() {
        TrainingInfoDialog.newInstance().show(supportFragmentManager, TrainingInfoDialog::class.simpleName)
    }

    /**
     * Replaces the container content without a back stack entry, so Back leaves the activity
     * instead of returning to the previous fragment.
     */
    override fun showTrainingFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.containerRepetition,
                TrainingFragment.newInstance(getTrainingMode())
            )
            .commit()

        // Stats are reloaded each time the training screen is shown.
        loadTrainingStats()
    }

    private fun loadTrainingStats(): Boolean =
        disposables.add(
            repository.loadTrainingStats(toWordTrainingType())
                .subscribe(::onStatsLoaded, ::logStatsError)
        )

    private fun onStatsLoaded() {}

    private fun logStatsError(e: Throwable) = Logger.error(e.message)

    override fun showWordsToLearn() {
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.containerRepetition,
                WordTranslateResultFragment.newInstance(WordTranslateResultFragment.Tab.WORDS_TO_LEARN_TAB, getTrainingMode())
            )
            .addToBackStack(null)
            .commit()
    }

    override fun finishTraining() {
        finish()
    }

    override fun onTrainingCompleted() {
        // The server call is started before finish, and its subscription outlives the activity.
        finishTrainingOnServer()
        finish()
    }

    override fun showNextStep() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.containerRepetition,
                NextStepFragment.newInstance(isLaunchedFromDashboard())
            )
            .commit()

        // The next words are requested as soon as the next-step screen is shown.
        loadNextWords()
    }

    private fun loadNextWords(): Boolean =
        disposables.add(
            repository.loadNextWords(toWordTrainingType())
                .subscribe(::onNextWordsLoaded, ::logNextWordsError)
        )

    private fun onNextWordsLoaded() {}

    private fun logNextWordsError(e: Throwable) = Logger.error(e.message)

    private fun finishTrainingOnServer(): Boolean {
        // Kept out of disposables so the call still completes after the activity is destroyed.
        repository.finishTraining(toWordTrainingType())
            .subscribe(::onTrainingFinishedSuccess, ::logFinishError)
        // Returns true unconditionally, unlike the other loaders, which report the result of
        // CompositeDisposable.add.
        return true
    }

    private fun onTrainingFinishedSuccess() {}

    private fun logFinishError(e: Throwable) = Logger.error(e.message)

    private fun getTrainingMode(): TrainingMode = trainingModeLazy.value

    private fun isLaunchedFromDashboard(): Boolean = launchedFromDashboardLazy.value

    private fun toWordTrainingType(): WordTrainingType =
        when (getTrainingMode()) {
            TrainingMode.TRANSLATE_WORD -> WordTrainingType.TRANSLATE_WORD
            TrainingMode.WORD_TRANSLATE -> WordTrainingType.WORD_TRANSLATE
        }

    companion object {
        /**
         * These keys are shared by createIntent and the lazy readers above, so they must stay in
         * sync.
         */
        private const val EXTRA_TRAINING_MODE = "TRAINING_MODE"
        private const val EXTRA_LAUNCHED_FROM_DASHBOARD = "LAUNCHED_FROM_DASHBOARD"

        /**
         * With only a context, the intent carries WORD_TRANSLATE and false, so callers always set
         * both extras the activity reads.
         */
        fun createIntent(
            context: Context,
            mode: TrainingMode = TrainingMode.WORD_TRANSLATE,
            launchedFromDashboard: Boolean = false
        ): Intent = Intent(context, WordTranslateActivity::class.java)
                .putExtra(EXTRA_TRAINING_MODE, mode)
                .putExtra(EXTRA_LAUNCHED_FROM_DASHBOARD, launchedFromDashboard)
    }

}
