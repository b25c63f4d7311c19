/*
 * Runs the search screen with one shared viewState and one subscription container. Each search
 * chain is held in searchDisposable, so the next text or a clearing cancels it. Dictionary matches
 * are shown as they are, and an empty match is replaced by AddWordItems built from
 * translateRepository, which onAddWordToDictionary can add. Selection, counting and removal go
 * through dictionaryInteractor. A status change takes two calls: onChangeStatusSelected stores the
 * word, then onClearStatusSelected or onSetStatusToLearnedSelected applies the new status.
 */
package com.quavolio.modules.features.wordset.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.R
import com.quavolio.modules.core.WordStatus
import com.quavolio.modules.core.api.isNoMeatballsError
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository
import com.quavolio.modules.features.wordset.domain.dto.AddWordItem
import com.quavolio.modules.features.wordset.domain.dto.DictionaryViewMode
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryInteractor
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryWordsSearchAndTranslateInteractor
import com.quavolio.modules.features.wordset.presentation.view.view_interface.DictionaryWordsSearchView
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.IOException

/**
 * Drives the dictionary search: words of the dictionary matching the typed text, or, when none
 * match, the text's translations offered for quick adding; edit mode, status change and deletion
 * over the results.
 */
@InjectViewState
class DictionaryWordsListSearchPresenter(
    private val searchInteractor: IDictionaryWordsSearchAndTranslateInteractor,
    private val dictionaryInteractor: IDictionaryInteractor,
    private val translateRepository: IDictionaryWordsSearchAndTranslateRepository
) : MvpPresenter<DictionaryWordsSearchView>() {

    private val disposables = CompositeDisposable()
    /**
     * The running search or clearing; each start disposes the one before, so at most one of them
     * runs.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Set only once the interactor has taken the word for a status change; changeStatus does
     * nothing while it is null.
     */
    private var statusChangedItem: WordsItem? = null

    /** A newer text replaces the search still running for an older one. */
    fun getFilteredListWords(text: String) {
        // Typing "ca" then "cat" disposes the "ca" chain, so only the results for "cat" reach
        // showSearchResult.
        searchDisposable?.dispose()
        viewState.showProgress()
        // Only the first dictionary answer counts. With no match, the text's translations are
        // fetched, blank ones are dropped, and each one kept becomes an AddWordItem whose wordId
        // is the result id if above 0, else null: id 42 gives 42, id 0 gives null.
        searchDisposable = searchInteractor.getSearchWordsList(text)
            .firstOrError()
            .flatMap { words ->
                if (words.isNotEmpty()) io.reactivex.Single.just(words)
                else translateRepository.getSearchTranslateList(textTranslate = text)
                    .firstOrError()
                    .map { result ->
                        result.listTranslateValue
                            .filter { !it.translateValue.isNullOrBlank() }
                            .map { AddWordItem(result.id.takeIf { id -> id > 0 }, text, it.id, it.translateValue!!) }
                    }
            }
            .applySchedulers()
            .subscribe({
                viewState.hideProgress()
                viewState.showSearchResult(it)
            }, ::handleError)
        searchDisposable?.let { disposables.add(it) }
    }

    /** Clearing is the search for "": it ends as a search does, and a text typed next replaces it, so its empty result can't follow that text's. */
    fun deleteSearchResultAndClearCache() {
        searchDisposable?.dispose()
        // There is no showProgress here, yet hideProgress runs on completion: it ends the progress
        // of a search this call cut short.
        searchDisposable = searchInteractor.clearLastSearchResults()
            .applySchedulers()
            .subscribe({
                viewState.hideProgress()
                viewState.showSearchResult(emptyList())
            }, ::handleError)
        searchDisposable?.let { disposables.add(it) }
    }

    /**
     * Switches between the common mode and edit mode; entering it drops the found words the search put into the
     * selection (at once, before a long tap checks its word), leaving it drops the selection.
     */
    fun openEdinMode(currentMode: DictionaryViewMode) {
        if (currentMode == DictionaryViewMode.COMMON_MODE) {
            // Entering edit mode: the clearing runs without applySchedulers, and the view switches
            // without waiting for it.
            disposables.add(dictionaryInteractor.clearCheckedCache().subscribe({}, ::handleError))
            viewState.openEditMode(DictionaryViewMode.EDIT_MODE)
            // Nothing is checked now, so the action button starts disabled until a word is
            // counted.
            viewState.setEnableForActionButton(false)
        } else {
            // Leaving edit mode: the view returns to common mode only after the clearing succeeds;
            // on failure it stays in edit mode.
            disposables.add(
                dictionaryInteractor.clearCheckedCache()
                    .applySchedulers()
                    .subscribe({ viewState.cancelEditMode(DictionaryViewMode.COMMON_MODE) }, ::handleError)
            )
        }
    }

    fun updateSelectedWordsState(item: WordsItem, isChecked: Boolean) {
        disposables.add(
            dictionaryInteractor.updateSelectedWordsItems(item, isChecked)
                .flatMap { dictionaryInteractor.getCountSelectedItems() }
                .applySchedulers()
                .subscribe({ count ->
                    viewState.updateCheckedWordsState(item, isChecked)
                    // Enabled exactly when something is checked: a count of 0 disables it, 1 or
                    // more enables it.
                    viewState.setEnableForActionButton(count > 0)
                }, ::handleError)
        )
    }

    fun getCountSelectedItems() {
        disposables.add(
            dictionaryInteractor.getCountSelectedItems()
                .applySchedulers()
                .subscribe({ viewState.showOptionsMenuBottomSheet(it) }, ::handleError)
        )
    }

    fun removeWordsFromDictionary() {
        viewState.showProgress()
        disposables.add(
            dictionaryInteractor.removeSelectedWordsFromDictionary()
                .applySchedulers()
                .subscribe({
                    viewState.hideProgress()
                    viewState.returnToListWordsWithUpdate()
                }, ::handleError)
        )
    }

    fun onStartCardItemClick(wordId: Long) {
        // The interactor records the word first; if that fails, the card does not open.
        disposables.add(
            searchInteractor.selectedWordFromSearch(wordId)
                .applySchedulers()
                .subscribe({ viewState.startWordCardMode(wordId) }, ::handleError)
        )
    }

    fun onChangeStatusSelected(item: WordsItem) {
        disposables.add(
            dictionaryInteractor.selectWordsItemForChangeStatus(item)
                .applySchedulers()
                .subscribe({
                    statusChangedItem = item
                    // The dialog gets the core WordStatus constant with the same name as the
                    // item's trainingStatus.
                    viewState.showChangeStatusDialog(WordStatus.valueOf(item.trainingStatus.name))
                }, ::handleError)
        )
    }

    /**
     * Both status actions go through changeStatus and act only once onChangeStatusSelected has
     * stored a word.
     */
    fun onClearStatusSelected() = changeStatus(WordDomain.LearningWordStatus.NOT_LEARNED)

    fun onSetStatusToLearnedSelected() = changeStatus(WordDomain.LearningWordStatus.LEARNED)

    fun onDelete(item: WordsItem, position: Int) {
        disposables.add(
            dictionaryInteractor.removeWordFromDictionary(item)
                .applySchedulers()
                .subscribe({ viewState.deleteItemByIndex(position) }, ::handleError)
        )
    }

    fun onAddWordToDictionary(item: AddWordItem) {
        viewState.showProgress()
        // wordId is null when the search result had no positive id; the translation goes as an id
        // and text pair.
        disposables.add(
            translateRepository.addWordWithTranslateToDictionary(item.wordId, item.value, item.translationId to item.translation)
                .firstOrError()
                .applySchedulers()
                .subscribe({ response ->
                    viewState.hideProgress()
                    val added = response.data.firstOrNull()?.addedWord
                    // Checked in order: a no-meatballs response shows its own error, a response
                    // without an added word shows the generic one, and otherwise a WordsItem is
                    // built with combinedTranslation or, if that is absent, the chosen
                    // translation.
                    when {
                        response.isNoMeatballsError() -> viewState.showNoMeatballsError()
                        added == null -> viewState.showError()
                        else -> viewState.showAddedWord(
                            WordsItem(
                                id = added.wordId,
                                value = added.value,
                                translate = added.combinedTranslation ?: item.translation,
                                trainingStatus = com.quavolio.modules.features.wordset.presentation.view.WordStatus.NOT_TRAINED,
                                dateCategory = item.dateCategory
                            )
                        )
                    }
                }, ::handleError)
        )
    }

    private fun changeStatus(status: WordDomain.LearningWordStatus) {
        // updateWordStatusLearned is given only the status; statusChangedItem only gates the call,
        // and the view gets the item the interactor emits.
        if (statusChangedItem == null) return
        disposables.add(
            dictionaryInteractor.updateWordStatusLearned(status)
                .applySchedulers()
                .subscribe({ viewState.updateChangeLearningStatusItem(it, status) }, ::handleError)
        )
    }

    private fun handleError(error: Throwable) {
        viewState.hideProgress()
        // An IOException shows the no-connection message and anything else the generic error;
        // progress is hidden either way.
        if (error is IOException) viewState.showNetworkConnectionError(R.string.no_connection)
        else viewState.showError()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
