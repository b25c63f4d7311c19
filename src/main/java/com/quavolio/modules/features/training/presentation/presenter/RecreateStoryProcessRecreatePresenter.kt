/*
 * Drives the recreating stage through IRecreateStoryTrainingInteractor and hands each result to
 * the view state on the main thread. The calls must come in order: onFirstViewAttach asks the view
 * to draw the full text, the view answers with onTextDrawn, and only then is the text cut and the
 * parts shown, after which moves and checks follow. Every subscription is kept in one
 * CompositeDisposable that onDestroy clears, and every failure goes through onError.
 */
package com.quavolio.modules.features.training.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.training.domain.IRecreateStoryTrainingInteractor
import com.quavolio.modules.features.training.presentation.dto.RecreateStoryProcessRecreateState
import com.quavolio.modules.features.training.presentation.view.IRecreateStoryProcessRecreateView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter of the recreating stage of the recreate-story training: the text is drawn, cut into
 * parts by its widest line, the parts are moved, and the check finishes the text, takes a life, or
 * ends the training.
 */
@InjectViewState
class RecreateStoryProcessRecreatePresenter(
    private val interactor: IRecreateStoryTrainingInteractor
) : MvpPresenter<IRecreateStoryProcessRecreateView>() {

    /**
     * Holds every running subscription so that onDestroy can cancel any still pending once the
     * presenter is gone.
     */
    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        disposables.add(interactor.startRecreateTrainingWithGetFullTextForParams()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.drawTextForParams(it) }, { onError(it) }))
    }

    /** [maxLineWidth]: the characters of the widest line the view drew. */
    fun onTextDrawn(maxLineWidth: Int) {
        // The width has to be stored before the text is cut, so andThen starts the cut only after
        // the selection completes. showNext then turns loading off when the cut state arrives.
        showNext(interactor.selectMaxDrawnLineWidth(maxLineWidth)
            .andThen(interactor.cutSelectedTextWithDrawedParamsAndGetProcessState()))
    }

    fun onPartMoved(fromPosition: Int, toPosition: Int) = showNext(interactor.moveTextPart(fromPosition, toPosition))

    fun onCheckClick() {
        disposables.add(interactor.checkAnswersAndGetCheckedResult()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    // When no lives are left, the stage ends on the failed screen. A checked order
                    // with errors is not shown itself: it is replaced by the current process
                    // state, which carries the check's marks. Any other state, such as
                    // FinishState, is shown as it arrives.
                    RecreateStoryProcessRecreateState.HasErrorsLivesOverState -> viewState.showTrainingFailed()
                    RecreateStoryProcessRecreateState.CheckingErrorsState ->
                        showNext(interactor.getCurrentProcessStateWithCheckingResult())
                    else -> viewState.showState(result)
                }
            }, { onError(it) }))
    }

    fun onContinueClick() = viewState.finishTraining()

    /**
     * Hides loading before each state is shown, so the spinner turned on in onFirstViewAttach goes
     * away with the first state.
     */
    private fun showNext(state: Single<out RecreateStoryProcessRecreateState>) {
        disposables.add(state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.showLoading(false)
                viewState.showState(it)
            }, { onError(it) }))
    }

    private fun onError(error: Throwable) {
        error.printStackTrace()
        viewState.showLoading(false)
        viewState.showError()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
