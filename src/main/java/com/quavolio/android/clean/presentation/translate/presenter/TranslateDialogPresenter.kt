package com.quavolio.android.clean.presentation.translate.presenter

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.Consts
import com.quavolio.android.clean.data.memory.WordTranslateCurrentlyExistsInDictionaryException
import com.quavolio.android.clean.data.network.response.WordTranslateResponse
import com.quavolio.android.clean.domain.interactors.ITranslateInteractor
import com.quavolio.android.clean.models.WordTranslateResponseWithSourceWord
import com.quavolio.android.clean.presentation.translate_dialog.view.TranslateDialogLaunchMode
import com.quavolio.android.clean.presentation.translate_dialog.view.TranslateDialogView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Looks the word up (punctuation around it dropped) and adds a chosen translation to the user's
 * dictionary. When the server can't be reached and offline lookup is allowed, the offline
 * dictionary answers instead. Over the jungle reader an add is told to the reader by the local
 * "WORD_ADDED" broadcast with the word's id (Gettranslates' word_id).
 */
@InjectViewState
class TranslateDialogPresenter(
    private val interactor: ITranslateInteractor,
    private val word: String,
    private val isOfflineTranslateAllowed: Boolean,
    private val launchMode: TranslateDialogLaunchMode
) : MvpPresenter<TranslateDialogView>() {

    private val disposables = CompositeDisposable()
    private var translation: WordTranslateResponseWithSourceWord? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showWord(word)
        disposables.add(interactor.getTranslationWithoutPunctuationSymbolsAroundWord(word)
            .onErrorResumeNext { error: Throwable ->
                if (isOfflineTranslateAllowed) interactor.getTranslationWithoutPunctuationSymbolsAroundWordOffline(word)
                else Single.error(error)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                translation = result
                viewState.showWord(result.sourceWord)
                viewState.showTranslations(result.response.translate.orEmpty())
            }, { viewState.showError() }))
    }

    fun onTranslationClicked(activity: FragmentActivity, variant: WordTranslateResponse.TranslateVariant) {
        val current = translation ?: return
        val broadcasts = LocalBroadcastManager.getInstance(activity)
        disposables.add(interactor.addTranslation(activity, variant, current.sourceWord, DICTIONARY_WORD_SET_ID, current.response)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On it the jungle reader marks its tapped word as added (bold, "+1", counted).
                if (launchMode == TranslateDialogLaunchMode.JUNGLE_MODE) broadcasts.sendBroadcast(
                    Intent("WORD_ADDED").putExtra(Consts.Intent.JUNGLE_WORD_ID, current.response.wordId))
                onTranslationAdded(variant.id)
            }, { error ->
                // A translation the user has already is not added again, so the reader is not told.
                if (error is WordTranslateCurrentlyExistsInDictionaryException) onTranslationAdded(variant.id)
                else viewState.showError()
            }))
    }

    private fun onTranslationAdded(translationId: Long) {
        viewState.markTranslationAdded(translationId)
        if (launchMode == TranslateDialogLaunchMode.JUNGLE_MODE) viewState.close()
    }

    fun onCloseClicked() {
        viewState.close()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        /** The word goes to the user's dictionary, word set 1 (as the dictionary's own adds send it). */
        private const val DICTIONARY_WORD_SET_ID = 1L
    }
}
