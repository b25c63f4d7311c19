/*
 * Every step is an interactor call on a Single whose result is handled on the main thread, and all
 * of them share one CompositeDisposable that is cleared in onDestroy. The order matters:
 * onFirstViewAttach starts the training and sends the raw text, and only the view's answer in
 * onTextLaidOut yields the first state with blanks. After that, the taps and the check each ask
 * the interactor for the next state, and any failure goes to onError.
 */
package com.quavolio.android.clean.presentation.insert_words_training

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IInsertWordsTrainingInteractor
import com.quavolio.android.clean.models.insert_words.InsertWordsAnswerWithPosition
import com.quavolio.android.clean.models.insert_words.InsertWordsCheckResult
import com.quavolio.android.clean.models.insert_words.InsertWordsTextWithBlanksItem
import com.quavolio.android.clean.models.insert_words.InsertWordsTrainingState
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Runs one insert-words text: the text is laid out, blanks are cut by its lines, answers are put
 * into blanks, and the check finishes the text, takes a life, or ends the training.
 */
@InjectViewState
class InsertWordsTrainingPresenter(
    private val interactor: IInsertWordsTrainingInteractor
) : MvpPresenter<InsertWordsTrainingView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        disposables.add(interactor.startTrainingWithCutText()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.layoutText(it) }, { onError(it) }))
    }

    /** [lines]: the text's items as the view broke them into lines. */
    fun onTextLaidOut(lines: List<List<InsertWordsTextWithBlanksItem.TextItem>>) {
        disposables.add(interactor.getFirstStateWithBlanksCutByPosition(lines)
            .flatMap { first -> interactor.getCurrentStateWithReadyForTraining().map { first } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                viewState.showLoading(false)
                viewState.showState(state)
            }, { onError(it) }))
    }

    fun onBlankClick(blank: InsertWordsTextWithBlanksItem.BlankItem) = showNext(interactor.selectBlank(blank))

    fun onAnswerClick(answer: InsertWordsAnswerWithPosition) = showNext(interactor.selectAnswer(answer))

    fun onCheckClick() {
        disposables.add(interactor.checkAllBlanksForErrors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    InsertWordsCheckResult.COMPLETE -> viewState.finishTraining()
                    InsertWordsCheckResult.HAS_ERRORS_LIVES_OVER -> viewState.showTrainingFailed()
                    InsertWordsCheckResult.HAS_ERRORS -> {
                        // The overlay comes first, and the state fetched next is shown beneath it,
                        // since the fragment stays in its container.
                        viewState.showCheckingFailed()
                        showNext(interactor.getAllRightBlanksWithOnlyIncorrectAnswers())
                    }
                }
            }, { onError(it) }))
    }

    /**
     * Accepts a Single of any state subtype; the blank and answer taps and the failed check all
     * show their next state through here.
     */
    private fun showNext(state: Single<out InsertWordsTrainingState>) {
        disposables.add(state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showState(it) }, { onError(it) }))
    }

    private fun onError(error: Throwable) {
        // Hides loading and shows the error, leaving the screen where it was; nothing is retried.
        error.printStackTrace()
        viewState.showLoading(false)
        viewState.showError()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
