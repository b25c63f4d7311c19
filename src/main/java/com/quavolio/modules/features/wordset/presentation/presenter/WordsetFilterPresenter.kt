/*
 * Keeps the chosen learning status only in memory until applyFilter writes it through the
 * interactor and then applies the filter; removeFilter takes the filter off instead. Either way
 * the view closes, with true on success and false on any error.
 */
package com.quavolio.modules.features.wordset.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryFilterInteractor
import com.quavolio.modules.features.wordset.presentation.view.view_interface.WordsetFilterView
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

/** Stores the chosen filter of a list, or takes it off, and closes the dialog. */
@InjectViewState
class WordsetFilterPresenter(
    private val interactor: IDictionaryFilterInteractor
) : MvpPresenter<WordsetFilterView>() {

    private val disposables = CompositeDisposable()

    /** The learning status (a KnowledgeWordsFilter's idCode) chosen to narrow the list to; null: the one stored. */
    private var knowledge: String? = null

    fun selectKnowledge(idCode: String) {
        // Only remembered here; nothing is stored until applyFilter runs.
        knowledge = idCode
    }

    fun applyFilter() {
        // With a chosen status, the stored params are read and the knowledge param is updated,
        // with emitted values ignored; with none, this step completes at once.
        val chosen = knowledge?.let { idCode ->
            interactor.getFilterParams().flatMap { interactor.updateKnowledgeParam(idCode) }.ignoreElements()
        } ?: Completable.complete()
        // defer keeps interactor.applyFilter() from being called until that update has completed.
        disposables.add(
            chosen.andThen(Completable.defer { interactor.applyFilter() })
                .applySchedulers()
                .subscribe({ viewState.closeWithResult(true) }, { viewState.closeWithResult(false) })
        )
    }

    fun removeFilter() {
        disposables.add(
            interactor.removeFilter()
                .applySchedulers()
                .subscribe({ viewState.closeWithResult(true) }, { viewState.closeWithResult(false) })
        )
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
