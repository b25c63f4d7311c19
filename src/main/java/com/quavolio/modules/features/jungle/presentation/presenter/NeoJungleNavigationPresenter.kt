package com.quavolio.modules.features.jungle.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.core_ui.components.adapter.MainCardMenu
import com.quavolio.modules.features.jungle.domain.IJungleUserCollectionInteractor
import com.quavolio.modules.features.jungle.presentation.view.INeoJungleNavigationView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Loads the user's jungle menu and opens the materials of the chosen entry. */
@InjectViewState
class NeoJungleNavigationPresenter(
    private val interactor: IJungleUserCollectionInteractor
) : MvpPresenter<INeoJungleNavigationView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        loadMenu()
    }

    fun loadMenu() {
        disposables.add(
            interactor.getMenuItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showLoading(true) }
                .doFinally { viewState.showLoading(false) }
                .subscribe({ viewState.showMenuItems(it) }, {
                    Logger.error(it.message)
                    viewState.showError()
                })
        )
    }

    /** The entry is stored as the selected user category before its list opens. */
    fun onMenuItemClicked(item: MainCardMenu) {
        disposables.add(
            interactor.getSelectedUserMenuItems(item.networkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.openUserMaterials(item.title) }, { Logger.error(it.message) })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
