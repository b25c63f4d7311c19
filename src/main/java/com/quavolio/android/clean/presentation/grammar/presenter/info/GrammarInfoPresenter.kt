/*
 * Shows the selected sentence with its rule name and plays its sound on request. The first attach
 * fetches the selection as a pair, which is split into sentence and rule name for showSentence.
 * onPlayClick fetches the sound file for the selection and hands it to playSound. Both run on io,
 * report on the main thread and send failures to showError.
 */
package com.quavolio.android.clean.presentation.grammar.presenter.info

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IGrammarInfoInteractor
import com.quavolio.android.clean.presentation.grammar.view.info.GrammarInfoView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The sentence selected on the grammar result screen, with the name of its rule; play plays its sound. */
@InjectViewState
class GrammarInfoPresenter(
    private val interactor: IGrammarInfoInteractor
) : MvpPresenter<GrammarInfoView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        // The loading bar is hidden in doFinally, so it clears on success, error or disposal.
        disposables.add(interactor.getSelectedSentence()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.showLoading(false) }
            .subscribe({ (sentence, ruleName) -> viewState.showSentence(sentence, ruleName) },
                { viewState.showError(it) }))
    }

    fun onPlayClick() {
        // No loading bar here, unlike the first load; each tap fetches the file again.
        disposables.add(interactor.getSoundFileForSelectedSentence()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.playSound(it) }, { viewState.showError(it) }))
    }

    override fun onDestroy() {
        // Stops pending fetches from calling the view after the presenter ends.
        disposables.dispose()
        super.onDestroy()
    }
}
