/*
 * Loads every jungle collection from the interactor and maps it into category rows for the
 * collections menu category. It then hands the rows to the view, with the loading indicator shown
 * while the request runs. A tapped card is first stored as the selected collection through the
 * interactor, and only after that completes does the view open it by title and type. Both requests
 * run on the io scheduler and report on the main thread. Their subscriptions share one
 * CompositeDisposable that onDestroy releases.
 */
package com.quavolio.modules.features.jungle.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard
import com.quavolio.modules.features.jungle.domain.INeoJungleCategoryCollectionsInteractor
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle.presentation.view.IJungleFullCollectionsView
import com.quavolio.modules.features.jungle_text.data.mappers.mapFullJungleCollectionsItems
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Loads all jungle collections by category and opens the materials of the one tapped. */
@InjectViewState
class JungleFullCollectionsPresenter(
    private val interactor: INeoJungleCategoryCollectionsInteractor
) : MvpPresenter<IJungleFullCollectionsView>() {

    /**
     * Holds every subscription so onDestroy can cancel requests still running.
     */
    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        loadCollections()
    }

    /**
     * Each call starts a new request alongside any still running; doFinally clears the loading
     * flag after success or error alike.
     */
    fun loadCollections() {
        disposables.add(
            interactor.getCollectionsItems()
                .map { mapFullJungleCollectionsItems(it, JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showLoading(true) }
                .doFinally { viewState.showLoading(false) }
                .subscribe({ viewState.showCollections(it) }, {
                    // Failures are logged and shown once; nothing retries by itself.
                    Logger.error(it.message)
                    viewState.showError()
                })
        )
    }

    /** The collection is stored as the selected one before its materials open. */
    fun onCollectionClicked(card: MainItemCard) {
        disposables.add(
            interactor.selectCollection(card)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.openCollection(card.title, card.type) }, { Logger.error(it.message) })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
