/*
 * Turns user actions on the translate sheet into interactor calls and draws each resulting
 * JungleTranslateState through the view state. Requests go through show(), which subscribes and
 * sends every emitted state to showState and any error to showError. showState picks one of six
 * view layouts from the state's subtype and from whether its translations are null. All
 * subscriptions sit in one CompositeDisposable, which onDestroy disposes.
 */
package com.quavolio.modules.features.jungle_translate_dialog.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.data.network.exceptions.NoMeatballsException
import com.quavolio.android.utils.NetworkUtils
import com.quavolio.modules.features.jungle_translate_dialog.domain.IJungleTranslateInteractor
import com.quavolio.modules.features.jungle_translate_dialog.domain.TranslatedTextPartType
import com.quavolio.modules.features.jungle_translate_dialog.presentation.dto.JungleTranslateState
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.IJungleTranslateDialogView
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Drives the translate sheet: loads the translation of the selected word, phrase or sentence,
 * switches between them on taps, and adds the selected translation to the dictionary.
 */
@InjectViewState
class JungleTranslateDialogPresenter(
    private val interactor: IJungleTranslateInteractor
) : MvpPresenter<IJungleTranslateDialogView>() {

    /**
     * Adding to this after onDestroy disposes the new subscription at once, so late results are
     * not delivered.
     */
    private val disposables = CompositeDisposable()

    fun onFirstlyCreated() {
        // The loader goes on before the request, and showState or showError turns it off when the
        // first state or error arrives.
        viewState.showProgress(true)
        show(interactor.getCurrentSelectedPhraseOrSingleWordTranslate())
    }

    /** The tapped word blinks as loading until its own translation arrives. */
    fun onTranslateWordClick(wordId: Long, wordPositionInSentence: Int) {
        // concatWith subscribes to getWordTranslate only after the loading state has been emitted,
        // so the view gets two states in order; an error in either goes to showError.
        show(
            interactor.getCurrentPhraseOrSentenceSelectionAndTranslationWithMarkedWordAsLoading(wordId, wordPositionInSentence)
                .concatWith(interactor.getWordTranslate(wordId, wordPositionInSentence))
        )
    }

    /**
     * Same two-step pattern as for a word: the phrase's own translation is not requested until the
     * loading state succeeds.
     */
    fun onTranslatePhraseClick(phraseId: Long, firstWordPositionInSentence: Int) {
        show(
            interactor.getCurrentSentenceSelectionAndTranslationWithMarkedPhraseAsLoading(phraseId, firstWordPositionInSentence)
                .concatWith(interactor.getPhraseTranslate(phraseId, firstWordPositionInSentence))
        )
    }

    fun onShowFullSentenceClick() {
        // Single is invariant in its type, so Single<Sentence> is not a
        // Single<JungleTranslateState>; the identity map widens it.
        show(interactor.getFullSentenceTranslateState().map<JungleTranslateState> { it })
    }

    fun updateSelectedTranslate(selectedItemId: Long?, translatedType: TranslatedTextPartType) {
        show(interactor.updateSelectedTranslate(selectedItemId, translatedType))
    }

    /** The list is redrawn as updated by the user, so the typed text stays in its field. */
    fun updateUserTranslateValue(userTranslateValue: String, translatedType: TranslatedTextPartType) {
        // Bypasses show() so it can pass isUserTranslateUpdated = true; errors still go to
        // showError.
        disposables.add(
            interactor.updateUserTranslateValue(userTranslateValue, translatedType)
                .subscribe({ showState(it, isUserTranslateUpdated = true) }, ::showError)
        )
    }

    fun clearUserTranslate() {
        show(interactor.clearUserTranslate())
    }

    fun onAddSelectedTranslateClick(translatedType: TranslatedTextPartType, contentId: Long) {
        // Not routed through show(), because the result is a status and not a state. A
        // NoMeatballsException shows its own error and skips showError, so it neither hides
        // progress nor finishes as cancelled.
        disposables.add(
            interactor.saveSelectedTranslateToJungle(translatedType, contentId)
                .subscribe({ status ->
                    viewState.updateMaterialStatus(status)
                    // Status goes before finish, and both are one-shot, so a replaying view gets
                    // them in this order.
                    viewState.showFinish(false)
                }, { error ->
                    if (error is NoMeatballsException) viewState.showMeatBallsError() else showError(error)
                })
        )
    }

    /**
     * Turns the Single into a one-item Flowable, so single-step and two-step requests share one
     * subscribe path.
     */
    private fun show(states: Single<JungleTranslateState>) = show(states.toFlowable())

    private fun show(states: Flowable<JungleTranslateState>) {
        // A new request does not cancel earlier ones, so when two are in flight their states are
        // drawn in the order they arrive.
        disposables.add(states.subscribe({ showState(it) }, ::showError))
    }

    private fun showState(state: JungleTranslateState, isUserTranslateUpdated: Boolean = false) {
        // Every state first hides progress and shows content, so the first emission after
        // onFirstlyCreated replaces the loader.
        viewState.showProgress(false)
        viewState.showContent(true)
        val translations = state.translatedWordsListItems
        when (state) {
            is JungleTranslateState.Sentence -> {
                // Null translations select the offline layout. Both sentence layouts get false for
                // the full-sentence navigation flag.
                if (translations == null) {
                    viewState.showSentenceTranslateOffline(false, state.sentenceItems)
                } else {
                    viewState.showSentenceTranslate(false, state.sentenceItems, translations, isUserTranslateUpdated, state.isAdditionTranslateEnabled)
                }
                // One-shot on the view state, so the manual runs once even if a queued sentence
                // layout is replayed later.
                if (state.showManual) viewState.showManual()
            }
            is JungleTranslateState.Phrase -> if (translations == null) {
                viewState.showPhraseTranslateWithNavigateToFullSentenceOffline(state.sentenceParts, state.hasLoadingParts)
            } else {
                viewState.showPhraseTranslateWithNavigateToFullSentence(
                    state.sentenceParts, translations, state.hasLoadingParts, isUserTranslateUpdated, state.isAdditionTranslateEnabled
                )
            }
            is JungleTranslateState.Word -> if (translations == null) {
                viewState.showWordTranslateOffline(state.showFullSentenceTranslateNavigation, state.sentenceParts, state.hasLoadingParts)
            } else {
                // Only Word combines flags. Example: the state holds false and
                // updateUserTranslateValue passes true, which gives true; both false gives false.
                viewState.showWordTranslate(
                    state.showFullSentenceTranslateNavigation, state.isUserTranslateUpdated || isUserTranslateUpdated, state.sentenceParts,
                    translations, state.hasLoadingParts, state.isAdditionTranslateEnabled
                )
            }
        }
    }

    private fun showError(error: Throwable) {
        viewState.showProgress(false)
        // NetworkUtils.isNetworkError picks exactly one of the two finishes, and content
        // visibility is left as it was.
        if (NetworkUtils.isNetworkError(error)) {
            viewState.showNetworkErrorAndFinishWithCancelled()
        } else {
            viewState.showUnknownErrorAndFinishWithCancelled()
        }
    }

    override fun onDestroy() {
        // Disposes every subscription so no interactor result reaches the view state after
        // destruction.
        disposables.dispose()
    }
}
