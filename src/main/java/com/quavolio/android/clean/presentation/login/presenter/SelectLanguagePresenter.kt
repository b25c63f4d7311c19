package com.quavolio.android.clean.presentation.login.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.presentation.login.view.SelectLanguageView
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.features.language.data.request.LanguageAttribute
import com.quavolio.modules.features.language.data.request.LanguageListRequest
import com.quavolio.modules.features.language.data.request.LanguageTargetList
import com.quavolio.modules.features.language.data.request.SetLanguageRequest
import com.quavolio.modules.features.language.domain.mapperToLanguageItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The language step of a sign-in whose account has no language to learn: the languages to learn,
 * as the language list asks for them, and the chosen one sent as the account's. The sign-in gave
 * no user, so there is no user id to send: the server knows the account by its session.
 */
@InjectViewState
class SelectLanguagePresenter(private val api: UserProfileApi) : MvpPresenter<SelectLanguageView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadLanguages()
    }

    fun loadLanguages() {
        disposables.add(api.getLanguageList(LanguageListRequest(LanguageAttribute()))
            .map { mapperToLanguageItem(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribe({ viewState.showLanguages(it) }, { viewState.showError() }))
    }

    fun onLanguageSelected(languageId: String) {
        disposables.add(api.setTargetLanguage(SetLanguageRequest(LanguageTargetList(languageId), 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribe({ response ->
                if (response.errorType == null) viewState.onLanguageStored() else viewState.showError()
            }, { viewState.showError() }))
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
