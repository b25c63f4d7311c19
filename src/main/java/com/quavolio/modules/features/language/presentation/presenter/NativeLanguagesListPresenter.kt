/*
 * On the first view attach it combines two interactor calls into one checked list. Each tap starts
 * an update and, once that completes, tells the view to close. All subscriptions go into one
 * container, which is disposed with the presenter.
 */
package com.quavolio.modules.features.language.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.language.domain.INativeLanguageInteractor
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain
import com.quavolio.modules.features.language.presentation.view.view.INativeLanguagesListView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Lists the native languages, the stored choice checked; a pick is stored locally only. */
@InjectViewState
class NativeLanguagesListPresenter(
    private val interactor: INativeLanguageInteractor
) : MvpPresenter<INativeLanguagesListView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // zipWith waits for both Singles and fails if either fails. For a list with ids en and de
        // and a selected de, only de comes out checked.
        disposables.add(
            interactor.loadActivatedLanguage()
                .zipWith(interactor.getSelectedLanguage()) { list, selected ->
                    list.map { it.copy(isChecked = it.id == selected.id) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showLanguages(it) }, { viewState.showError() })
        )
    }

    /**
     * No progress is shown here; on failure the view stays open and shows the error.
     */
    fun onLanguageClicked(language: LanguageNativeDomain) {
        disposables.add(
            interactor.updateNativeLanguage(language.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.closeWithSelection() }, { viewState.showError() })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
