/*
 * Presents the user's dictionary through DictionaryWordsListView. Each action calls
 * IDictionaryInteractor and, on success, shows the returned set of date groups through showList or
 * a narrower view call. Failures go to handleError, where an IOException shows a connection error
 * and anything else a general one. shownItemsCount is the only state kept between calls:
 * getWordsList compares each result's size with it to decide whether paging goes on, and onDelete
 * resets it to the list that remains. The Leo guide check reports its errors on its own.
 */
package com.quavolio.modules.features.wordset.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.R
import com.quavolio.modules.core.WordStatus
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor
import com.quavolio.modules.features.leo_guide.domain.LeoGuideStep
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryInteractor
import com.quavolio.modules.features.wordset.presentation.view.DictionaryWordsListView
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException

/**
 * Drives the user dictionary list: loads the words page by page, rolls date groups up, changes a
 * word's learning status, deletes a word and checks whether the Leo guide step is due.
 */
@InjectViewState
class DictionaryWordsListPresenter(
    private val interactor: IDictionaryInteractor,
    private val leoGuideInteractor: ILeoGuideInteractor
) : MvpPresenter<DictionaryWordsListView>() {

    private val disposables = CompositeDisposable()
    /**
     * Holds the size of the last list shown; a load whose result is not larger turns paging off.
     */
    private var shownItemsCount = 0

    /** [needClearState] drops the loaded pages first; paging stays on while a page adds items. */
    fun getWordsList(needClearState: Boolean, isFiltered: Boolean) {
        // A fresh load counts from zero, so a first non-empty result keeps paging on.
        if (needClearState) shownItemsCount = 0
        // Paging is switched off while this load runs and is set again from its result.
        viewState.setLoading(false)
        viewState.showProgress()
        val words = if (needClearState) interactor.getDictionaryWordsListAndClearData(isFiltered)
        else interactor.getDictionaryWordsList(isFiltered)
        disposables.add(
            words.applySchedulers()
                .subscribe({ list ->
                    viewState.hideProgress()
                    viewState.hideNetworkConnectionError()
                    // The size counts date groups in the set, not words. With 5 groups shown, a
                    // result of 7 keeps paging on. A result of 5 turns it off, even if the new
                    // words went into groups that were already there.
                    val hasNewItems = list.size > shownItemsCount
                    shownItemsCount = list.size
                    showList(list)
                    viewState.setLoading(hasNewItems)
                }, ::handleError)
        )
    }

    /**
     * The updated groups go straight to showUpdatedRollUp, not through showList, so the edit
     * button and the empty view are not refreshed here.
     */
    fun updateRollUpState(categoryDate: String, state: Boolean, isEditModeActivated: Boolean) {
        disposables.add(
            interactor.updateRollUpstate(categoryDate, state, isEditModeActivated)
                .applySchedulers()
                .subscribe({ viewState.showUpdatedRollUp(it) }, ::handleError)
        )
    }

    /**
     * The card opens only after the interactor has stored the chosen word.
     */
    fun onStartCardItemClick(wordId: Long) {
        disposables.add(
            interactor.selectedWordForCardItem(wordId)
                .applySchedulers()
                .subscribe({ viewState.startWordCardMode(wordId) }, ::handleError)
        )
    }

    fun onChangeStatusSelected(item: WordsItem) {
        disposables.add(
            interactor.selectWordsItemForChangeStatus(item)
                .applySchedulers()
                .subscribe({ viewState.showChangeStatusDialog(WordStatus.valueOf(item.trainingStatus.name)) }, ::handleError)
        )
    }

    /**
     * Neither status change passes a word to the interactor; in this presenter,
     * onChangeStatusSelected is the only place that hands one over. Neither change updates
     * shownItemsCount.
     */
    fun onClearStatusSelected(isFilterApplied: Boolean) =
        changeStatus(interactor.updateWordStatusLearned(isFilterApplied, WordDomain.LearningWordStatus.NOT_LEARNED))

    fun onSetStatusToLearnedSelected(isFilterApplied: Boolean) =
        changeStatus(interactor.updateWordStatusLearned(isFilterApplied, WordDomain.LearningWordStatus.LEARNED))

    fun onDelete(item: WordsItem, isFilterApply: Boolean) {
        viewState.showProgress()
        disposables.add(
            interactor.removeWordFromDictionary(item, isFilterApply)
                .applySchedulers()
                .subscribe({
                    viewState.hideProgress()
                    // The count follows the shrunken list, so the next page load compares against
                    // the size after deletion.
                    shownItemsCount = it.size
                    showList(it)
                }, ::handleError)
        )
    }

    /**
     * Errors here go to showLeoGuideError rather than handleError, so progress and the connection
     * error are left alone.
     */
    fun checkLeoGuideForShowDictionary() {
        disposables.add(
            leoGuideInteractor.needShowLeoGuideStage(LeoGuideStep.DICTIONARY)
                .applySchedulers()
                .subscribe({ needShow -> if (needShow) viewState.showLeoGuideForDictionary() },
                    { viewState.showLeoGuideError() })
        )
    }

    private fun changeStatus(update: Single<Set<ItemWordsDateCategory>>) {
        viewState.showProgress()
        disposables.add(
            update.applySchedulers()
                .subscribe({
                    viewState.hideProgress()
                    showList(it)
                }, ::handleError)
        )
    }

    private fun showList(list: Set<ItemWordsDateCategory>) {
        // The edit button shows only when there is at least one date group.
        viewState.setVisibilityWordsEditButton(list.isNotEmpty())
        if (list.isEmpty()) viewState.showEmptyList() else viewState.showWordsList(list)
    }

    private fun handleError(error: Throwable) {
        viewState.hideProgress()
        // Any IOException, such as java.net.SocketTimeoutException, shows the no-connection
        // message; every other error shows the general one.
        if (error is IOException) viewState.showNetworkConnectionError(R.string.no_connection)
        else viewState.showError()
    }

    override fun onDestroy() {
        // Disposes running requests, so none of their callbacks reach the view after this.
        disposables.clear()
        super.onDestroy()
    }
}
