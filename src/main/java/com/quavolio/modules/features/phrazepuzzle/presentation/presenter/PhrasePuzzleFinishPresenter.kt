package com.quavolio.modules.features.phrazepuzzle.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.core.corerepository.IPhrasePuzzleRepository
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleTrainedPhrasesWithXpInfoDomain
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.mapToPhrasePuzzleAddedXpWithLearnedCount
import com.quavolio.modules.features.phrazepuzzle.presentation.view.IPhrasePuzzleFinishView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * Sends the result of the finished phrase puzzle and shows the XP and counts. Without a network
 * the result is queued to be sent later and the counts of the trained phrases are shown unsaved.
 */
@InjectViewState
class PhrasePuzzleFinishPresenter(
    private val repository: IPhrasePuzzleRepository
) : MvpPresenter<IPhrasePuzzleFinishView>() {

    private val disposables = CompositeDisposable()

    fun onFinishStarted() {
        viewState.showProgress()
        disposables.add(
            repository.saveCurrentTrainingPhrasesWithUpdateSelectedWithXpInfo()
                .map { mapToPhrasePuzzleAddedXpWithLearnedCount(it, false) }
                .onErrorResumeNext { error: Throwable ->
                    if (error is IOException) saveLaterAndGetUnsaved() else Single.error(error)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    viewState.showAddedXpWithLearnedCount(result)
                    if (result.isShowUnsaved) viewState.showNoInternetResultsNotSavedError()
                }, {
                    viewState.showUnknownErrorAndFinish()
                })
        )
    }

    fun onFinishContinued() {
        viewState.showProgress()
        disposables.add(
            repository.getSelectedTrainedPhrasesWithXpInfo()
                .toSingle()
                .map { mapToPhrasePuzzleAddedXpWithLearnedCount(it, false) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showAddedXpWithLearnedCount(it) }, { viewState.showUnknownErrorAndFinish() })
        )
    }

    /** Queues the result and keeps the trained phrases (no XP yet) for the finished-phrases screens. */
    private fun saveLaterAndGetUnsaved() =
        repository.saveCurrentTrainingPhrasesLater()
            .andThen(repository.getSelectedTrainingPhrases().toSingle(emptyList()))
            .map { PhrasePuzzleTrainedPhrasesWithXpInfoDomain(hungryPoints = 0, addedXp = 0, phrases = it) }
            .flatMap { repository.setSelectedTrainedPhrasesWithXpInfo(it).toSingleDefault(it) }
            .map { mapToPhrasePuzzleAddedXpWithLearnedCount(it, true) }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
