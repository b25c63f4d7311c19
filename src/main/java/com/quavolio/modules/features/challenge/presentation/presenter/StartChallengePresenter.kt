/*
 * Keeps the chosen promise for the challenge dialog and sends every screen change through
 * viewState. onFirstViewAttach and the selection handlers send the whole value list again with the
 * current choice. onPromiseClicked sends that choice on an io thread and reacts on the main thread
 * with showConfirm or showError. In-flight requests are disposed in onDestroy.
 */
package com.quavolio.modules.features.challenge.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.challenge.presentation.view.IStartChallengeView
import com.quavolio.modules.features.user_words_promise.domain.IUserWordsPromiseRepository
import com.quavolio.modules.features.user_words_promise.domain.WordsPromiseDomain
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Starts the words challenge: offers the daily promise values, sends the chosen one to the
 * server and, once it is saved, asks the user to confirm; closing then refreshes the caller.
 */
@InjectViewState
class StartChallengePresenter(
    private val userWordsPromiseRepository: IUserWordsPromiseRepository
) : MvpPresenter<IStartChallengeView>() {

    /**
     * The values are read once when the presenter is created, and the same list is sent on every
     * showPromiseValues.
     */
    private val promises = WordsPromiseDomain().promises
    /**
     * The choice starts at the first value; an empty list would make first() throw during
     * construction.
     */
    private var selectedPromise = promises.first()
    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showPromiseValues(promises, selectedPromise)
    }

    fun onPromiseValueSelected(value: Int) {
        selectedPromise = value
        viewState.showPromiseValues(promises, selectedPromise)
    }

    fun onPromiseClicked() {
        // The value is copied before the request starts, so a later tap on another value does not
        // change the number shown in showConfirm.
        val promise = selectedPromise
        disposables.add(
            userWordsPromiseRepository.setUserWordsPromise(promise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showConfirm(promise) }, { viewState.showError() })
        )
    }

    /**
     * Goes back from the confirm step to the value list and keeps the last choice marked.
     */
    fun onChangePromiseClicked() {
        viewState.showPromiseValues(promises, selectedPromise)
    }

    fun onConfirmClicked() {
        viewState.closeWithUpdateData()
    }

    override fun onDestroy() {
        // dispose cancels pending requests and blocks any later additions, which is fine because
        // the presenter is finished at this point.
        disposables.dispose()
        super.onDestroy()
    }
}
