/*
 * Loads the entries of the user's jungle menu when the first view attaches and shows them. A
 * tapped entry's network id goes to the interactor first, and the view opens the user materials
 * only after that call succeeds. It opens them under the entry's title string resource. Both
 * requests run on the io scheduler, report on the main thread and only log failures.
 */
package com.quavolio.modules.features.jungle.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.core_ui.components.adapter.MainCardMenu
import com.quavolio.modules.features.jungle.domain.IJungleUserCollectionInteractor
import com.quavolio.modules.features.jungle.presentation.view.IJungleUserCollectionView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Loads the entries of the user's jungle collection and opens the materials of the one tapped. */
@InjectViewState
class JungleUserCollectionPresenter(
    private val interactor: IJungleUserCollectionInteractor
) : MvpPresenter<IJungleUserCollectionView>() {

    private val disposables = CompositeDisposable()

    /**
     * Loaded once per presenter rather than on each attach; a recreated view gets the list
     * replayed from the view state.
     */
    override fun onFirstViewAttach() {
        disposables.add(
            interactor.getMenuItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showMenuItems(it) }, { Logger.error(it.message) })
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

    /**
     * Cancels pending requests when the presenter is destroyed.
     */
    override fun onDestroy() {
        disposables.dispose()
    }
}
