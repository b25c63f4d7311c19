package com.quavolio.modules.features.language.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.language.domain.INativeLanguageInteractor
import com.quavolio.modules.features.language.presentation.view.view.INativeLanguageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Shows the chosen native language and applies it: the server is told, then the user's local
 * settings and dictionary statistics are cleared (they belong to the old native language).
 */
@InjectViewState
class NativeLanguagePresenter(
    private val interactor: INativeLanguageInteractor
) : MvpPresenter<INativeLanguageView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadSelectedLanguage()
    }

    /** Also called after the user picked another language in the list. */
    fun loadSelectedLanguage() {
        viewState.showProgress()
        disposables.add(
            interactor.getSelectedLanguage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showSelectedLanguage(it) }, { viewState.showError() })
        )
    }

    fun onChangeLanguageClicked() {
        viewState.showProgress()
        disposables.add(
            interactor.updateNativeLanguageWithClearAllData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.onNativeLanguageChanged() }, { viewState.showError() })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
