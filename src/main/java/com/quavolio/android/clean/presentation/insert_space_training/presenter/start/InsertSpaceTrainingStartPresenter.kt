/*
 * Drives the start screen of the insert-spaces training. On first attach it loads the set to show.
 * A start click fetches the selected set's first untrained text, stores that text's id as the
 * selected training and tells the view to open the training. Both calls run on the io scheduler,
 * deliver on the main thread and end the loading state however they finish. All subscriptions live
 * in one container that is released when the presenter is destroyed.
 */
package com.quavolio.android.clean.presentation.insert_space_training.presenter.start

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.presentation.insert_space_training.view.start.InsertSpaceTrainingStartView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Start screen of the insert-spaces training: loads the selected set (the first one when nothing is
 * selected yet) and opens the first text of it not trained yet.
 */
@InjectViewState
class InsertSpaceTrainingStartPresenter(
    private val interactor: IReadingAndListeningTrainingInteractor
) : MvpPresenter<InsertSpaceTrainingStartView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadSet()
    }

    fun loadSet() {
        // Loading is turned off by doFinally after success, after error, or on disposal.
        viewState.showLoading(true)
        disposables.add(interactor.requestNewDataWithSelectFirstItemIfNeedRefreshOrEmpty(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.showLoading(false) }
            .subscribe({ viewState.showTrainingSet(it) }, { viewState.showError(it) }))
    }

    fun onStartClick() {
        viewState.showLoading(true)
        disposables.add(interactor.requestSelectedDataWithSelectedItemAndFirstNonTrainedText()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.showLoading(false) }
            .subscribe({
                // The text started, whose result the finish sends.
                interactor.saveSelectedTraining(it.firstNonTrainedTextId)
                // The id is stored before openTraining, so it is already saved when the training
                // screen starts.
                viewState.openTraining()
            }, { viewState.showError(it) }))
    }

    override fun onDestroy() {
        // The container is disposed rather than cleared, so it also disposes anything added to it
        // afterwards instead of keeping it.
        disposables.dispose()
        super.onDestroy()
    }
}
