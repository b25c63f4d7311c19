/*
 * Loads the language list on the IO scheduler and delivers it on the main thread. The list goes
 * out through dataState, while loading, error and button state go through BaseViewModel's
 * setState. Checking a row edits the items in place and republishes the same list. Sending the
 * choice calls setTargetLanguage and answers with a TargetLevelSelected or an error event. All Rx
 * subscriptions share one CompositeDisposable, disposed in onCleared.
 */
package com.quavolio.modules.features.language_target.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavolio.android.R
import com.quavolio.android.utils.NetworkUtils
import com.quavolio.modules.base.viewmodel.BaseViewModel
import com.quavolio.modules.features.language.data.repository.ILanguageRepository
import com.quavolio.modules.features.language.presentation.dto.LanguageItem
import com.quavolio.modules.features.language.presentation.presenter.NoSelectedLanguage
import com.quavolio.modules.features.language_target.presentation.uistate.DataState
import com.quavolio.modules.features.language_target.presentation.uistate.Event
import com.quavolio.modules.features.language_target.presentation.uistate.ServiceUnavailable
import com.quavolio.modules.features.language_target.presentation.uistate.TargetLevelSelected
import com.quavolio.modules.features.language_target.presentation.uistate.UiState
import com.quavolio.modules.features.language_target.presentation.uistate.UnknownError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Lists the languages to learn (first the top ones, then all), keeps one checked and sends it as
 * the target language. The items are the repository's own, so the check it sends is the one shown.
 */
class LanguageTargetViewModel(private val languageRepository: ILanguageRepository) :
    BaseViewModel<UiState, Event>(UiState()) {

    private val _dataState = MutableLiveData<DataState>()
    val dataState: LiveData<DataState> = _dataState

    private val disposables = CompositeDisposable()

    /** [top] above zero with [isOnlyTop]: only that many are shown, plus a "more" row when there are others. */
    fun onLoadLanguageList(isFirstSingIn: Boolean, isOnlyTop: Boolean, top: Int) {
        // A new load clears any earlier error; the button state stays as it was until results
        // arrive.
        setState(getState().copy(isLoading = true, loadingError = null))
        disposables.add(
            languageRepository.getLanguageList(isShouldDropCache = isOnlyTop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ all ->
                    val shown = if (isOnlyTop && top > 0) all.take(top) else all
                    // Example: 12 languages, top 5 and isOnlyTop give 5 shown and numberLanguages
                    // 12. With top 0, or top 20 where take keeps all 12, nothing is hidden and the
                    // count is 0.
                    val numberLanguages = if (shown.size < all.size) all.size else 0
                    val needAutoSelect = isFirstSingIn && isOnlyTop
                    _dataState.value = DataState(shown, needAutoSelect, numberLanguages)
                    // A fresh UiState also clears isLoading and the error; any checked item in the
                    // full list, shown or not, enables the button.
                    setState(UiState(isButtonEnabled = needAutoSelect || all.any { it.isChecked }))
                }, { error -> setState(UiState(loadingError = error)) })
        )
    }

    /** One language at most is checked; the list is drawn again with the change. */
    fun onUpdateSelectedLanguageList(languageId: String, isSelected: Boolean) {
        // Before any list has loaded, the call is ignored.
        val current = _dataState.value ?: return
        // Checks only items whose id matches, and none at all when isSelected is false.
        current.listLanguage.forEach { it.isChecked = it.id == languageId && isSelected }
        _dataState.value = current.copy(needAutoSelect = false)
        setState(getState().copy(isButtonEnabled = isSelected))
    }

    fun onTargetLanguageSelected(isFirstSingIn: Boolean) {
        // Read before the request, and only among LanguageItem rows; with nothing checked, success
        // posts no event.
        val selected = _dataState.value?.listLanguage?.firstOrNull { it is LanguageItem && it.isChecked }
        setState(getState().copy(isLoading = true))
        disposables.add(
            languageRepository.setTargetLanguage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setState(getState().copy(isLoading = false))
                    selected?.let { postEvent(TargetLevelSelected(it.id)) }
                }, { error ->
                    setState(getState().copy(isLoading = false))
                    // NoSelectedLanguage becomes UnknownError; network errors and all other errors
                    // both become ServiceUnavailable, with different messages.
                    postEvent(
                        when {
                            error is NoSelectedLanguage -> UnknownError(R.string.language_target_not_selected)
                            NetworkUtils.isNetworkError(error) -> ServiceUnavailable(R.string.no_network_access)
                            else -> ServiceUnavailable(R.string.service_unavailable)
                        }
                    )
                })
        )
    }

    override fun onCleared() {
        // Disposing drops pending load and send callbacks, so none of them runs after clearing.
        disposables.dispose()
    }
}
