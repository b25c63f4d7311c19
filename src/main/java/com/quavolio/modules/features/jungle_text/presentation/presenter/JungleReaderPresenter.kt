package com.quavolio.modules.features.jungle_text.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.jungle_text.domain.IJungleReaderInteractor
import com.quavolio.modules.features.jungle_text.domain.IJungleTextSettingsInteractor
import com.quavolio.modules.features.jungle_text.presentation.dto.JungleBookPage
import com.quavolio.modules.features.jungle_text.view.IJungleBookView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * Drives the text reader: loads pages, selects tapped words and phrases for the translate sheet,
 * marks pages read and shows the finish screen when every page is learned.
 */
@InjectViewState
class JungleReaderPresenter(
    private val readerInteractor: IJungleReaderInteractor,
    private val textSettingsInteractor: IJungleTextSettingsInteractor,
) : MvpPresenter<IJungleBookView>() {

    private val disposables = CompositeDisposable()
    private var contentId: Long = -1L
    private var isInstructionChecked = false

    fun onFirstlyCreated(contentId: Long, isAboveAnotherContent: Boolean) {
        this.contentId = contentId
        viewState.showProgress()
        disposables.add(
            textSettingsInteractor.getSettingsWithChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ settings ->
                    viewState.showTextSettings(settings)
                    viewState.updateToolbarWithTextSettings(
                        settings.backgroundAndTextColorCombination.backgroundColorRes,
                        settings.backgroundAndTextColorCombination.textColorRes
                    )
                }, { })
        )
        showPage(readerInteractor.loadLastViewedPageAndSetCurrent(contentId))
    }

    fun onPageSelected(pagePosition: Int) {
        viewState.setEnabledPageInteractions(isEnabled = false, setAfterNextPageUpdate = false)
        showPage(readerInteractor.loadPageAndSetCurrent(pagePosition))
    }

    fun onWordClick(isTitle: Boolean, sentenceId: Long, wordId: Long, wordPositionInSentence: Int) {
        showPage(readerInteractor.selectWord(isTitle, sentenceId, wordId, wordPositionInSentence)) {
            viewState.showSelectedTranslate()
        }
    }

    fun onPhraseClick(isTitle: Boolean, sentenceId: Long, phraseId: Long, firstWordPositionInSentence: Int) {
        showPage(readerInteractor.selectPhrase(isTitle, sentenceId, phraseId, firstWordPositionInSentence)) {
            viewState.showSelectedTranslate()
        }
    }

    /**
     * Marks the page read. When every page is learned the material is saved as studied and the
     * finish screen follows; otherwise the next page is shown and the material counts as learning.
     */
    fun onRememberAllClick() {
        viewState.setEnabledPageInteractions(isEnabled = false, setAfterNextPageUpdate = false)
        disposables.add(
            readerInteractor.rememberCurrentPageContentAndCheckAllPagesRememberedAndGetNextPage()
                .flatMap { (page, allPagesLearned) ->
                    if (allPagesLearned) {
                        readerInteractor.saveJungleStudiedMaterial(contentId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .andThen(Single.just(page to true))
                    } else {
                        Single.just(page to false)
                    }
                }
                .subscribe({ (page, allPagesLearned) ->
                    if (allPagesLearned) {
                        viewState.showFinishScreen()
                    } else {
                        viewState.setResultForChangeMaterialStatusLearning()
                        viewState.showPage(page)
                        viewState.setEnabledPageInteractions(isEnabled = true, setAfterNextPageUpdate = true)
                    }
                }, ::showError)
        )
    }

    /**
     * The instruction is anchored on the toolbar buttons, so it waits for the toolbar and is
     * offered once, if the user has not seen it.
     */
    fun toolBarCreated() {
        if (isInstructionChecked) return
        isInstructionChecked = true
        disposables.add(
            textSettingsInteractor.getJungleInstructionStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isShowed -> if (!isShowed) viewState.showInstructionsScreen() }, { })
        )
    }

    /** The user went through the instruction: later openings go straight to the text. */
    fun onInstructionCompleted() {
        textSettingsInteractor.setJungleInstructionShowed()
    }

    /** The page is redrawn from the cache, without the selection. */
    fun onTranslateDialogCancelled() {
        showPage(readerInteractor.getCachedCurrentPage())
    }

    /** The page is reloaded so the added word or phrase is marked. */
    fun onTranslateAdded() {
        showPage(readerInteractor.loadCurrentPage())
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun showPage(page: Single<JungleBookPage>, afterShown: () -> Unit = {}) {
        disposables.add(
            page.subscribe({
                viewState.showPage(it)
                viewState.setEnabledPageInteractions(isEnabled = true, setAfterNextPageUpdate = true)
                afterShown()
            }, ::showError)
        )
    }

    private fun showError(throwable: Throwable) {
        if (throwable is IOException) viewState.showNetworkErrorAndFinish() else viewState.showUnknownErrorAndFinish()
    }
}
