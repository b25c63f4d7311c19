/*
 * Presenter for the activated-language screen. On first attach it loads the activated list and
 * splits it into the current language and the rest. On a tap it asks the repository to switch the
 * target and then opens the dashboard. Work runs on the io scheduler, results arrive on the main
 * thread, and subscriptions are disposed in onDestroy.
 */
package com.quavolio.modules.features.language.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.language.data.repository.ILanguageRepository
import com.quavolio.modules.features.language.presentation.view.view.IActivatedLanguageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Lists the activated languages and makes a tapped one the language being learned. */
@InjectViewState
class ProfileActivatedLanguagePresenter(
    private val languageRepository: ILanguageRepository
) : MvpPresenter<IActivatedLanguageView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadActivatedLanguages()
    }

    fun loadActivatedLanguages() {
        viewState.showProgress(true)
        disposables.add(
            languageRepository.getLanguageActivatedList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ languages ->
                    viewState.showProgress(false)
                    // find takes the first current language or null, and filterNot drops every
                    // current one. So [A current, B, C] gives A and [B, C], while a list with none
                    // current gives null and the whole list.
                    viewState.showActivatedLanguages(
                        languages.find { it.isCurrentLanguage },
                        languages.filterNot { it.isCurrentLanguage }
                    )
                }, {
                    viewState.showProgress(false)
                    viewState.showError()
                })
        )
    }

    fun onLanguageClicked(languageId: String) {
        viewState.showProgress(true)
        disposables.add(
            languageRepository.updateTargetLanguageFromActiveList(languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showDashboard() }, {
                    // Success leaves the progress shown while the dashboard opens; only the
                    // failure path hides it.
                    viewState.showProgress(false)
                    viewState.showError()
                })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
