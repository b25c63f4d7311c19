package com.quavolio.modules.features.phrazepuzzle.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.core.corerepository.IPhrasePuzzleRepository
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.mapToPhrasePuzzleFinishedPhrases
import com.quavolio.modules.features.phrazepuzzle.presentation.view.IPhrasePuzzleFinishedPhrasesView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Lists the phrases of the finished puzzle: the ones learned correctly ([isCompletedPhrases]) or
 * the ones to repeat. No trained phrases give an empty list.
 */
@InjectViewState
class PhrasePuzzleFinishedPhrasesPresenter(
    private val repository: IPhrasePuzzleRepository,
    private val isCompletedPhrases: Boolean
) : MvpPresenter<IPhrasePuzzleFinishedPhrasesView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(
            repository.getSelectedTrainingPhrasesByLearnedCorrectParam(isCompletedPhrases)
                .toSingle(emptyList())
                .map { mapToPhrasePuzzleFinishedPhrases(isCompletedPhrases, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showFinishedPhrases(it) }, { it.printStackTrace() })
        )
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
