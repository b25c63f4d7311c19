/*
 * Lists the trainings a dictionary selection can be sent to and sends it to one of them. On the
 * first attach of a view, the repository's trainings are matched to TrainingTypeEnum by tag and
 * shown. sendWordsToTraining sends the selected words, clears the checked cache only after a
 * successful send, and then closes the view. Both paths show progress and go to handleError on
 * failure. onDestroy disposes whatever is still running.
 */
package com.quavolio.modules.features.wordset.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.core.corerepository.IWordTrainingsRepository
import com.quavolio.modules.features.wordset.domain.dto.TrainingTypeEnum
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryInteractor
import com.quavolio.modules.features.wordset.presentation.view.view_interface.DictionarySendToTrainingView
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The bottom sheet that sends the selected dictionary words to a training: lists the word trainings
 * (those of the Learn tab's word training list) and sends the checked words and fully checked groups
 * to the one chosen, then drops the selection.
 */
@InjectViewState
class DictionarySendToTrainingPresenter(
    private val wordTrainingsRepository: IWordTrainingsRepository,
    private val dictionaryInteractor: IDictionaryInteractor
) : MvpPresenter<DictionarySendToTrainingView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress(true)
        disposables.add(
            wordTrainingsRepository.getWordTrainingsListForRedirect()
                .map { trainings -> trainings.mapNotNull { training -> TrainingTypeEnum.values().firstOrNull { it.tag == training.tag } } }
                .applySchedulers()
                .subscribe({
                    viewState.showProgress(false)
                    viewState.showTrainings(it)
                }, { handleError() })
        )
    }

    fun sendWordsToTraining(training: TrainingTypeEnum, wordsetId: Long) {
        viewState.showProgress(true)
        disposables.add(
            dictionaryInteractor.sendSelectedWordsToTraining(training.id, wordsetId)
                .flatMapCompletable { dictionaryInteractor.clearCheckedCache() }
                .applySchedulers()
                .subscribe({ viewState.closeWithWordsSent() }, { handleError() })
        )
    }

    /**
     * Progress is hidden first, so the sheet does not stay busy behind the error.
     */
    private fun handleError() {
        viewState.showProgress(false)
        viewState.showError()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
