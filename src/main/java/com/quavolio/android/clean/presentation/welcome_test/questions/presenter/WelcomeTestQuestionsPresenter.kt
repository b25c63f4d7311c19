/*
 * Every interactor Single that yields a state goes through render on the main thread. render
 * stores the question, shows it with the current timeOver flag and starts the timer subscription
 * if none is live. timerDisposable, question and timeOver are shared by render, the timer
 * callbacks and the click handlers. timeOver gates blank and answer taps and is reset only after
 * next succeeds.
 */
package com.quavolio.android.clean.presentation.welcome_test.questions.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IWelcomeTestQuestionsInteractor
import com.quavolio.android.clean.models.welcome_test.TextWithBlanksItem
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState
import com.quavolio.android.clean.presentation.welcome_test.questions.view.WelcomeTestQuestionsView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The timed questions of the level test. Each question runs on the shared timer; when it reaches
 * zero the blanks and answers lock and only "next" is left. The answer is stored with "next",
 * which leads to the next question or to the finish.
 */
@InjectViewState
class WelcomeTestQuestionsPresenter(
    private val interactor: IWelcomeTestQuestionsInteractor
) : MvpPresenter<WelcomeTestQuestionsView>() {

    private val disposables = CompositeDisposable()
    /**
     * Non-null while a timer subscription is live. The error and completion callbacks set it back
     * to null, so the next rendered question subscribes again.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Last question rendered, kept so the timer can redraw it locked when time runs out.
     */
    private var question: WelcomeTestTrainingState.Question? = null
    /**
     * Becomes true when the timer first hits zero for the current question; only a successful
     * onNextClick clears it.
     */
    private var timeOver = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // onFirstViewAttach runs once per presenter, so training and timer start once and not
        // again when the fragment is recreated.
        load(interactor.startTrainingWithTimerAndGetFirstQuestion())
    }

    /**
     * Shared path for calls that return a new state. The result is rendered on the main thread; a
     * failure shows an error and leaves the current question on screen.
     */
    private fun <T : WelcomeTestTrainingState> load(state: Single<T>) {
        disposables.add(state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ render(it) }, { viewState.showError() }))
    }

    private fun render(state: WelcomeTestTrainingState) {
        when (state) {
            is WelcomeTestTrainingState.Question -> {
                question = state
                viewState.showQuestion(state, timeOver)
                // Only one timer subscription exists at a time; later questions reuse the running
                // one.
                if (timerDisposable == null) listenTimer()
            }
            is WelcomeTestTrainingState.TestFinished -> {
                timerDisposable?.dispose()
                viewState.openFinish()
            }
        }
    }

    private fun listenTimer() {
        timerDisposable = interactor.getLastTimeAndTimerEvents()
            .subscribe({ (seconds, runningOut) ->
                viewState.showTime(seconds, runningOut)
                // Example: ticks 2, 1, 0 lock the question at 0 exactly once; any further 0 tick
                // is ignored because timeOver is already true.
                if (seconds == 0L && !timeOver) {
                    timeOver = true
                    // The stored question is redrawn with timeOver true so blanks and answers
                    // disable. If no question has been rendered yet, nothing is redrawn.
                    question?.let { viewState.showQuestion(it, true) }
                }
            }, {
                // Clearing the reference lets the next render subscribe to the timer again.
                timerDisposable = null
                viewState.showError()
            }, { timerDisposable = null })
            .also { disposables.add(it) }
    }

    fun onBlankClick(blank: TextWithBlanksItem.BlankItem) {
        // Taps after time is over are ignored; otherwise the state the interactor returns is
        // rendered.
        if (!timeOver) load(interactor.selectBlank(blank))
    }

    fun onAnswerClick(answerPos: Int) {
        // An answer is sent only while a blank is selected, that is, when the current state is
        // Question.SelectedBlank.
        if (!timeOver && question is WelcomeTestTrainingState.Question.SelectedBlank) {
            load(interactor.preformAnswerWithSelectNextBlank(answerPos))
        }
    }

    fun onNextClick() {
        // This runs even after time is over. On success timeOver is reset before render, so the
        // next question appears unlocked; on error the lock stays.
        disposables.add(interactor.saveResultWithGetNextQuestionOrTrainingFinishWithRestartTimer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                timeOver = false
                render(it)
            }, { viewState.showError() }))
    }

    /** The timer stops and the test so far is kept on disk while the pause screen shows. */
    fun onPauseClick() {
        // The save starts only after the pause completes. A failure in either step skips openPause
        // and shows an error.
        disposables.add(interactor.pauseTimerIfStarted()
            .andThen(interactor.saveCurrentTestDataToDisk())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.openPause() }, { viewState.showError() }))
    }

    override fun onDestroy() {
        // The timer subscription was also added to disposables, so it ends here too.
        disposables.dispose()
        super.onDestroy()
    }
}
