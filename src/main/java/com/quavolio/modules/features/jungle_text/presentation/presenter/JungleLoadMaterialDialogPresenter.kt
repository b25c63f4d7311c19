package com.quavolio.modules.features.jungle_text.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.utils.NetworkUtils
import com.quavolio.modules.features.jungle.domain.IJungleLoadingMaterialsInteractor
import com.quavolio.modules.features.jungle_text.view.fragment.IJungleReloadMaterialAfterUpdateDialogView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Downloads the pages of the selected material, from the first one not stored yet, and shows the
 * progress in percent.
 */
@InjectViewState
class JungleLoadMaterialDialogPresenter(
    private val loadingMaterialsInteractor: IJungleLoadingMaterialsInteractor
) : MvpPresenter<IJungleReloadMaterialAfterUpdateDialogView>() {

    private val disposables = CompositeDisposable()
    private var loading: Disposable? = null

    /** A download already running goes on; otherwise one starts (again after an error). */
    fun onStartLoadingClick() {
        if (loading?.isDisposed == false) return
        loading = loadingMaterialsInteractor.startOrContinueLoadContent()
            .subscribe(
                { viewState.showLoadingProgress(it) },
                { error ->
                    if (NetworkUtils.isNetworkError(error)) viewState.showInternetError() else viewState.showUnknownError()
                },
                { viewState.showReadyAndFinish() }
            )
            .also { disposables.add(it) }
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
