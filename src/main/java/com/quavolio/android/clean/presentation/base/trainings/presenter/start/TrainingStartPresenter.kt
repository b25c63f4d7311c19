package com.quavolio.android.clean.presentation.base.trainings.presenter.start

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.models.TrainingSetListModel
import com.quavolio.android.clean.presentation.base.trainings.view.start.TrainingStartView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The training preview: loads the material set (the first one when none is chosen or the sets
 * must be refreshed); starting opens the set's first text not yet trained.
 */
@InjectViewState
class TrainingStartPresenter(
    private val interactor: IReadingAndListeningTrainingInteractor
) : MvpPresenter<TrainingStartView>() {

    private val disposables = CompositeDisposable()
    private var loaded = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadMaterial()
    }

    fun loadMaterial() {
        viewState.setProgressVisible(true)
        disposables.add(interactor.requestNewDataWithSelectFirstItemIfNeedRefreshOrEmpty(false)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.setProgressVisible(false) }
            .subscribe({ showMaterial(it) }, { viewState.showError() }, { viewState.showNoMaterial() }))
    }

    /** Before a set is loaded (it failed), the tap loads it again. */
    fun onStartClick() {
        if (!loaded) return loadMaterial()
        viewState.setProgressVisible(true)
        disposables.add(interactor.requestSelectedDataWithSelectedItemAndFirstNonTrainedText()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.setProgressVisible(false) }
            .subscribe({
                // The text started, whose result the finish sends.
                interactor.saveSelectedTraining(it.firstNonTrainedTextId)
                viewState.startTraining()
            }, { viewState.showError() }, { viewState.showNoMaterial() }))
    }

    private fun showMaterial(set: TrainingSetListModel) {
        loaded = true
        viewState.showMaterial(set.name, set.textsTrained.values.count { it }, set.textsTrained.size)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
