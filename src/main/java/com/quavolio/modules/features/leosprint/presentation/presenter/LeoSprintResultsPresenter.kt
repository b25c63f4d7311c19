/*
 * On first attach, zips the cached right-word and wrong-word lists into one pair, stores both,
 * shows their sizes and then the wrong words. The two select methods reuse the stored lists, so
 * they show empty lists until the load succeeds. A failed load is only logged, so the counts are
 * never shown.
 */
package com.quavolio.modules.features.leosprint.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintResultsView
import com.quavolio.modules.features.words.presentation.dto.Word
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

/** Reads the sprint's right and wrong words from the cache; the wrong ones are shown first. */
@InjectViewState
class LeoSprintResultsPresenter(
    private val interactor: ILeoSprintMechanicInteractor
) : MvpPresenter<LeoSprintResultsView>() {

    private val disposables = CompositeDisposable()
    private var correctWords: List<Word> = emptyList()
    private var errorWords: List<Word> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(
            Single.zip(
                interactor.getSprintListWordsCorrectFromCache(),
                interactor.getSprintListWordsErrorFromCache(),
                BiFunction { correct: List<Word>, errors: List<Word> -> correct to errors }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (correct, errors) ->
                    correctWords = correct
                    // Kept in fields so switching between the two lists needs no second cache
                    // read.
                    errorWords = errors
                    viewState.showResultCounts(correct.size, errors.size)
                    // For 12 right and 3 wrong words, the view gets counts 12 and 3, then the 3
                    // wrong words with false.
                    onErrorsSelected()
                }, { Logger.error(it.message) })
        )
    }

    /**
     * The boolean tells the view which list it gets: true here, false for the wrong words.
     */
    fun onCorrectSelected() = viewState.showWords(correctWords, true)

    fun onErrorsSelected() = viewState.showWords(errorWords, false)

    override fun onDestroy() {
        // Disposing stops the zip if the cache reads are still running.
        disposables.dispose()
    }
}
