package com.quavolio.modules.features.jungle.presentation.presenter

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.core_ui.components.adapter.MainCardMenu
import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard
import com.quavolio.modules.features.jungle.domain.IJungleUserCollectionInteractor
import com.quavolio.modules.features.jungle.domain.INeoJungleCategoryCollectionsInteractor
import com.quavolio.modules.features.jungle.presentation.view.INeoJungleNavigationView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Loads the user's jungle menu, the recommended collections and the categories, and opens the materials of the chosen entry, collection or category. */
@InjectViewState
class NeoJungleNavigationPresenter(
    private val interactor: IJungleUserCollectionInteractor,
    private val collectionsInteractor: INeoJungleCategoryCollectionsInteractor,
    private val context: Context
) : MvpPresenter<INeoJungleNavigationView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        loadCollections()
    }

    /** Loaded each time the tab is shown, so its counts follow the materials added or taken out meanwhile. */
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

    private fun loadCollections() {
        disposables.add(
            collectionsInteractor.getRecommendedCollections()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showCollections(it) }, { Logger.error(it.message) })
        )
        disposables.add(
            collectionsInteractor.getCategories(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showCategories(it) }, { Logger.error(it.message) })
        )
    }

    /** The collection (or category kind) is stored as the selected one before its materials open. */
    fun onCollectionClicked(card: MainItemCard) {
        disposables.add(
            collectionsInteractor.selectCollection(card)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.openCollection(card) }, { Logger.error(it.message) })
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
