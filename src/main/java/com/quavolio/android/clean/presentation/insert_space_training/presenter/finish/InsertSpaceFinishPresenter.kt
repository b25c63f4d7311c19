package com.quavolio.android.clean.presentation.insert_space_training.presenter.finish

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.presentation.insert_space_training.view.finish.InsertSpaceFinishView
import com.quavolio.modules.features.training.domain.ITrainingResultWithNumMistakesInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Finish screen of the insert-spaces training: sends the result of the text just trained (with its
 * mistakes; offline the progress is made up locally), marks the text learned and leads to the next
 * text of the set.
 */
@InjectViewState
class InsertSpaceFinishPresenter(
    private val trainingInteractor: IReadingAndListeningTrainingInteractor,
    private val resultWithNumMistakesInteractor: ITrainingResultWithNumMistakesInteractor
) : MvpPresenter<InsertSpaceFinishView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        saveResult()
    }

    /** A failed save leaves the user free to go on. */
    private fun saveResult() {
        viewState.showProgress()
        val progress = trainingInteractor.getSelectedTrainingErrorsInfoOrError()
            .flatMap { errors ->
                resultWithNumMistakesInteractor.sendResultOrGenerateOfflineProgress(
                    trainingInteractor.loadSelectedTraining(), errors.mistakeTextCount)
            }
        val trainedSet = trainingInteractor.setSelectedTrainingInSetAsLearned()
            .andThen(trainingInteractor.getSelectedTrainingSet())
        disposables.add(progress.flatMap { result -> trainedSet.map { set -> result to set } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (result, set) ->
                viewState.hideProgress()
                viewState.setProgress(result.levelsProgress)
                if (set.isFullTrained()) viewState.showMaterialComplete(set.name)
                viewState.setNextActionAvailable()
            }, {
                viewState.hideProgress()
                viewState.showSaveLater()
                viewState.setNextActionAvailable()
            }))
    }

    /** The next untrained text of the set opens; with none left, the start screen is shown. */
    fun onNextClick() {
        viewState.showProgress()
        disposables.add(trainingInteractor.requestSelectedDataWithSelectedItemAndFirstNonTrainedText()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The text opened, whose result its finish sends.
                trainingInteractor.saveSelectedTraining(it.firstNonTrainedTextId)
                viewState.hideProgress()
                viewState.showNextTraining()
            }, {
                viewState.hideProgress()
                viewState.showTrainingStart()
            }, {
                viewState.hideProgress()
                viewState.showTrainingStart()
            }))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
