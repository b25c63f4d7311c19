/*
 * Loads the native list and the stored language id together and exposes the matching entry as
 * state. The load runs at creation and again on each onLanguageSelected call. setNativeLanguage
 * saves the shown entry's id, then updates the native language, and posts a one-off event only
 * when both steps succeed. All subscriptions share one composite, which is disposed when the view
 * model is cleared.
 */
package com.quavolio.modules.features.language_locale.presentation.viewmodel

import com.quavolio.modules.base.viewmodel.BaseViewModel
import com.quavolio.modules.features.language.data.repository.ILanguageRepository
import com.quavolio.modules.features.language.data.repository.INativeLangRepository
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/** The interface language: shows the stored one (or the default) and confirms it to the flow. */
class LanguageLocaleViewModel(
    private val nativeLangRepository: INativeLangRepository,
    private val languageRepository: ILanguageRepository,
) :
    BaseViewModel<LanguageLocaleViewModel.UiState, LanguageLocaleViewModel.Event>(UiState(isLoading = true)) {

    data class UiState(
        val data: LanguageNativeDomain? = null,
        val isLoading: Boolean = false,
        val loadingError: Throwable? = null
    )

    sealed class Event {
        class LocaleSelectedSuccessful(val langId: String) : Event()
    }

    private val disposables = CompositeDisposable()

    init {
        onLanguageSelected()
    }

    /** Reads the stored language again, e.g. after the list sheet stored a new one. */
    fun onLanguageSelected() {
        // Keeps the current data while loading, so the old entry stays shown until the new one
        // arrives.
        setState(getState().copy(isLoading = true, loadingError = null))
        // Falls back to the first entry when no id matches: with a stored fr and entries en and
        // de, en is shown. An empty list makes first throw, which arrives as loadingError. Success
        // replaces the whole state, which clears the loading flag; failure drops the data.
        disposables.add(
            Single.zip(nativeLangRepository.getNativeList(), nativeLangRepository.getSelectedLanguageIsoOrDefault(),
                BiFunction { list: List<LanguageNativeDomain>, iso: String -> list.firstOrNull { it.id == iso } ?: list.first() })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState(UiState(data = it)) }, { setState(UiState(loadingError = it)) })
        )
    }

    /** Stores the shown language as the chosen one, makes it the user's native language and reports it. */
    fun setNativeLanguage() {
        // Does nothing before a language has loaded or after a load error, since data is null in
        // both cases.
        val langId = getState().data?.id ?: return
        disposables.add(
            nativeLangRepository.setSelectedLanguageIso(langId)
                .andThen(languageRepository.updateNativeLanguage(langId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ postEvent(Event.LocaleSelectedSuccessful(langId)) }, { setState(getState().copy(loadingError = it)) })
        )
    }

    override fun onCleared() {
        // dispose rather than clear, because nothing subscribes after the view model is cleared.
        disposables.dispose()
    }
}
