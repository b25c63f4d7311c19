/*
 * Saves the promise the user picked through the use case, and reports the outcome as a one-shot
 * action. While the save runs, isLoading is set to true, and it is set back to false once the save
 * succeeds or fails. Each subscription is held in a composite container that is cleared when the
 * view model is cleared.
 */
package com.quavolio.modules.features.user_words_promise.presentation

import com.quavolio.modules.base.viewmodel.BaseViewModel
import com.quavolio.modules.features.user_words_promise.domain.SetUserWordsPromiseUseCase
import com.quavolio.modules.features.user_words_promise.domain.WordsPromiseDomain
import com.quavolio.modules.utils.extensions.applySchedulers
import com.quavolio.modules.utils.extensions.subscribeBy
import io.reactivex.disposables.CompositeDisposable

class UserWordsPromiseViewModel(
    private val setUserWordsPromiseUseCase: SetUserWordsPromiseUseCase
) : BaseViewModel<UserWordsPromiseViewModel.UIState, UserWordsPromiseViewModel.Action>(
    UIState()
) {

    private val disposable = CompositeDisposable()

    init {
        // Replaces the null default with an empty domain object, so the first state already
        // carries a wordsPromise for the fragment to read.
        setState(getState().copy(wordsPromise = WordsPromiseDomain()))
    }

    fun onUserWordsPromiseSelected(userWordsPromise: Int) {
        setUserWordsPromiseUseCase.execute(userWordsPromise)
            .applySchedulers()
            .doOnSubscribe {
                setState(getState().copy(isLoading = true))
            }
            .doAfterTerminate {
                // This runs after the onError or onComplete callback, so the action is posted
                // before isLoading drops.
                setState(getState().copy(isLoading = false))
            }
            .subscribeBy(
                onError = {
                    postEvent(ShowError)
                },
                onComplete = {
                    postEvent(UserWordsPromiseSuccessful)
                })
            .let {
                // Every tap adds its own subscription, and any that are still pending are disposed
                // in onCleared.
                disposable.add(it)
            }
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    data class UIState(
        val isLoading: Boolean = false,
        val wordsPromise: WordsPromiseDomain? = null
    )

    sealed class Action
    object UserWordsPromiseSuccessful : Action()
    object ShowError : Action()
}
