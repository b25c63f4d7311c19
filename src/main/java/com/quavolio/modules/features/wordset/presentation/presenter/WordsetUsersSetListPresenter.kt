package com.quavolio.modules.features.wordset.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.wordset.domain.interactors.IWordsetInteractor
import com.quavolio.modules.features.wordset.presentation.dto.WordSet
import com.quavolio.modules.features.wordset.presentation.view.view_interface.WordsetUsersSetListView
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/** The list of the user's own word sets: loads them and opens the one chosen. */
@InjectViewState
class WordsetUsersSetListPresenter(
    private val interactor: IWordsetInteractor
) : MvpPresenter<WordsetUsersSetListView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() = loadWordSets()

    fun loadWordSets() {
        viewState.showProgress()
        disposables.add(
            // The sets stored on the device, else (none stored) the server's, whose network error fails the load;
            // true would answer such an error with the empty store, an empty list.
            interactor.getUserWordsetList(false)
                .applySchedulers()
                .subscribe({ viewState.showWordSets(it) }, { viewState.showError() })
        )
    }

    /** The set becomes the selected one before its screen opens. */
    fun selectWordSet(wordSet: WordSet) {
        disposables.add(
            interactor.saveSelectedWordset(wordSet.id)
                .subscribe({ viewState.openWordSet(wordSet.id, wordSet.category) }, { viewState.showUnknownError() })
        )
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
