/*
 * Runs the dictionary list in selection mode on top of IDictionaryInteractor, which holds which
 * words are checked; the presenter itself keeps only its subscriptions. Each action is one Rx
 * chain that changes or reads that selection, usually rereads the selected count, and only then
 * passes the results to viewState. openEditMode loads the list with its marks, the two update
 * methods set a word or a whole date group checked or unchecked, and removeWordsFromDictionary
 * deletes the checked words. Every failure goes to handleError.
 */
package com.quavolio.modules.features.wordset.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.R
import com.quavolio.modules.features.wordset.domain.dto.HeaderDateCategoryItem
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryInteractor
import com.quavolio.modules.features.wordset.presentation.view.view_interface.DictionaryWordsListEditModeView
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException

/** The user dictionary list in edit (selection) mode. */
@InjectViewState
class DictionaryWordsListPresenterEditMode(
    private val interactor: IDictionaryInteractor
) : MvpPresenter<DictionaryWordsListEditModeView>() {

    /**
     * onDestroy clears it, so no chain reaches the view after the presenter is gone.
     */
    private val disposables = CompositeDisposable()

    /** The loaded words with nothing checked but [selectedWord] (a long-tapped word), when given. */
    fun openEditMode(selectedWord: WordsItem?) {
        viewState.showProgress()
        val words = if (selectedWord != null) interactor.getSelectedModeForItemsWithSelect(selectedWord)
        else interactor.getSelectedModeForItems(true)
        // Only the first list emitted is used; the count is read after it and both arrive as a
        // pair, so the list and the counter are set in one callback.
        disposables.add(
            words.firstOrError()
                .flatMap { list -> interactor.getCountSelectedItems().map { list to it } }
                .applySchedulers()
                .subscribe({ (list, count) ->
                    viewState.hideProgress()
                    viewState.showWordsList(list)
                    // The tapped word's mark is set after showWordsList so that it applies to the
                    // list just shown.
                    selectedWord?.let { viewState.updateCheckedWordsState(it, true) }
                    viewState.setSelectedCount(count)
                }, ::handleError)
        )
    }

    /** The next page, its words checked as the selection holds them. */
    fun getWordsList(isFilterApply: Boolean) {
        disposables.add(
            interactor.getDictionaryWordsListAndRestoreCheckedState(isFilterApply)
                .applySchedulers()
                .subscribe({ viewState.showWordsList(it) }, ::handleError)
        )
    }

    fun updateSelectedWordsState(item: WordsItem, isChecked: Boolean) {
        // The view's checkbox and counter change only after both the stored change and the recount
        // succeed; on failure only handleError runs.
        disposables.add(
            interactor.updateSelectedWordsItems(item, isChecked)
                .flatMap { interactor.getCountSelectedItems() }
                .applySchedulers()
                .subscribe({ count ->
                    viewState.updateCheckedWordsState(item, isChecked)
                    viewState.setSelectedCount(count)
                }, ::handleError)
        )
    }

    fun updateSelectedGroupState(group: HeaderDateCategoryItem, isChecked: Boolean) {
        // Same flow as for a single word, with the date group header passed to the interactor
        // instead.
        disposables.add(
            interactor.updateSelectedGroupItems(group, isChecked)
                .flatMap { interactor.getCountSelectedItems() }
                .applySchedulers()
                .subscribe({ count ->
                    viewState.updateCheckedGroupState(group, isChecked)
                    viewState.setSelectedCount(count)
                }, ::handleError)
        )
    }

    fun getCountSelectedItems() {
        disposables.add(
            interactor.getCountSelectedItems()
                .applySchedulers()
                .subscribe({ viewState.showOptionsMenuBottomSheet(it) }, ::handleError)
        )
    }

    fun removeWordsFromDictionary() {
        viewState.showProgress()
        disposables.add(
            interactor.removeSelectedWordsFromDictionary()
                .applySchedulers()
                .subscribe({
                    viewState.hideProgress()
                    viewState.returnToListWordsWithUpdate()
                }, ::handleError)
        )
    }

    private fun handleError(error: Throwable) {
        viewState.hideProgress()
        // An IOException gets the no-connection text and any other error the generic one;
        // hideProgress also runs for chains that showed no progress.
        viewState.showError(if (error is IOException) R.string.no_connection else R.string.neo_dictionary_unknown_error_message)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
