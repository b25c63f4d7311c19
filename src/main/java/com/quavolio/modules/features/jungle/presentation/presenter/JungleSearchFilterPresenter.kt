/*
 * Drives a jungle category's material list. It runs searches by name and complexity through the
 * interactor and shows the items or one of two empty states. It also pages in more items, suggests
 * titles, changes learning statuses and opens a picked material as a video or a reading screen.
 * Requests other than changeLearningStatus go through onMain, and every subscription is kept in
 * one CompositeDisposable released in onDestroy. After each result the search text and complexity
 * go back to the view, and onDeleteLoadedItemClick takes them as its previous search so the list
 * keeps the same filter.
 */
package com.quavolio.modules.features.jungle.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.data.network.JungleEnums
import com.quavolio.android.clean.models.JungleModel
import com.quavolio.android.utils.NetworkUtils
import com.quavolio.modules.features.jungle.domain.IJungleSearchItemsInteractor
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategory
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryLoaded
import com.quavolio.modules.features.jungle.presentation.view.JungleSearchListItemView
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor
import com.quavolio.modules.features.leo_guide.domain.LeoGuideStep
import com.quavolio.modules.features.wordset.presentation.view.dialog.JungleComplexityFilter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Searches the materials of a jungle category by name and complexity, pages through the result,
 * opens a picked material and changes its learning status.
 */
@InjectViewState
class JungleSearchFilterPresenter(
    private val interactor: IJungleSearchItemsInteractor,
    private val leoGuideInteractor: ILeoGuideInteractor
) : MvpPresenter<JungleSearchListItemView>() {

    private val disposables = CompositeDisposable()

    fun getCategoryTitle() {
        disposables.add(
            interactor.getCategoryTitle().onMain()
                .subscribe({ viewState.setTitle(it) }, { /* the title stays blank */ })
        )
    }

    /**
     * The first show lists the whole category, with neither a name nor a complexity filter.
     */
    fun searchItemsOnFirstScreenShow(category: JungleMenuCategory) {
        searchItems(category, null, null)
    }

    /**
     * Hides the title suggestions before searching; the result, or a network error, is handled in
     * showSearchResult.
     */
    fun searchItems(category: JungleMenuCategory, filter: String?, complexity: JungleComplexityFilter?) {
        viewState.setVisibilityForTitleResultSearch(false)
        showSearchResult(interactor.searchItemsByParam(category, filter, complexity), category, filter, complexity)
    }

    fun onDeleteLoadedItemClick(
        itemId: Long,
        jungleType: JungleMenuCategory,
        previousSearch: String?,
        previousComplexityFilter: JungleComplexityFilter?
    ) {
        // The interactor removes the item and searches again in one Single, so the list is rebuilt
        // with the previous filter.
        showSearchResult(
            interactor.removeLoadedItemAndSearchByParam(itemId, jungleType, previousSearch, previousComplexityFilter),
            jungleType, previousSearch, previousComplexityFilter
        )
    }

    /** An empty page ends paging; the list asks for more only after a page with items. */
    fun loadAdditionalItems(category: JungleMenuCategory) {
        // A failed page turns loading mode back on, unlike an empty one, so an error does not end
        // paging.
        disposables.add(
            interactor.loadAdditionalItems(category).onMain()
                .subscribe({ items ->
                    if (items.items.isEmpty()) {
                        viewState.setLoadingMode(false)
                    } else {
                        viewState.loadAdditionalItemsItems(items)
                        viewState.setLoadingMode(true)
                    }
                }, { viewState.setLoadingMode(true) })
        )
    }

    /**
     * Looks up matching titles without a complexity filter; a null or empty result hides the
     * suggestions, and of the failures only network errors reach the view.
     */
    fun searchItemsByName(category: JungleMenuCategory, filter: String?) {
        disposables.add(
            interactor.searchItemsTitles(category, filter, null).onMain()
                .subscribe({ titles ->
                    if (titles.isNullOrEmpty()) {
                        viewState.setVisibilityForTitleResultSearch(false)
                    } else {
                        viewState.showFoundTitle(titles)
                    }
                }, { error ->
                    if (NetworkUtils.isNetworkError(error)) viewState.showNetworkErrorAfterSearchByName()
                })
        )
    }

    /**
     * Failures are ignored. Each entry of the result with a non-null status is passed to the view,
     * not only the one for itemId.
     */
    fun changeLearningStatus(itemId: Long, learningStatus: Int) {
        disposables.add(
            interactor.changeLearningStatus(itemId, learningStatus)
                .subscribe({ statuses ->
                    statuses.forEach { (id, status) -> status?.let { viewState.updateLearningStatus(id, it) } }
                }, { })
        )
    }

    /**
     * Shows the guide only when the interactor says the jungle menu stage is due; errors show
     * nothing.
     */
    fun checkLeoGuideNeedForJungle() {
        disposables.add(
            leoGuideInteractor.needShowLeoGuideStage(LeoGuideStep.JUNGLE_MENU).onMain()
                .subscribe({ needShow -> if (needShow) viewState.showLeoGuideForItem() }, { })
        )
    }

    /** Back from a material that reported a result: the rate popup decides itself whether it is due. */
    fun onMaterialReturn() {
        viewState.launchRateFlow()
    }

    /**
     * The material is stored as the selected one first; it opens only after that succeeds, and a
     * failure opens nothing.
     */
    fun openSelectedItem(item: JungleModel.ContentItem.Item) {
        disposables.add(
            interactor.selectMaterial(item).onMain()
                .subscribe({ openMaterial(item) }, { })
        )
    }

    /** A loaded book whose pages are not all stored any more is downloaded again first. */
    fun openSelectedLoadedItem(item: JungleModel.ContentItem.Item) {
        // False and an error both lead to the reload prompt; only true opens the material.
        disposables.add(
            interactor.selectMaterialWithCheckItFullyLoaded(item).onMain()
                .subscribe({ fullyLoaded ->
                    if (fullyLoaded) openMaterial(item) else viewState.showNeedReloadSelectedMaterial()
                }, { viewState.showNeedReloadSelectedMaterial() })
        )
    }

    /**
     * Video items open the video screen and every other format the reading screen, each by the
     * item id as a Long.
     */
    private fun openMaterial(item: JungleModel.ContentItem.Item) {
        if (item.getFormat() == JungleEnums.Format.VIDEO) {
            viewState.openSelectedMaterial(item.id.toLong())
        } else {
            viewState.openSelectedReadMaterial(item.id.toLong())
        }
    }

    private fun showSearchResult(
        result: Single<JungleModel.ContentItem>,
        category: JungleMenuCategory,
        search: String?,
        complexity: JungleComplexityFilter?
    ) {
        disposables.add(
            result.onMain()
                .subscribe({ items ->
                    viewState.setSelectedFilter(search, complexity)
                    // A null search is stored as an empty string.
                    viewState.updateLastSearchResult(search.orEmpty())
                    if (items.items.isEmpty()) {
                        viewState.setVisibilityResultItemsList(false)
                        // An empty result in a JungleMenuCategoryLoaded category with no search
                        // text shows the empty-loaded description. Any other empty result, such as
                        // a loaded category searched for "cat" with no hits, shows the
                        // empty-search message.
                        if (category is JungleMenuCategoryLoaded && search.isNullOrEmpty()) {
                            viewState.showEmptyLoadedDescription(true)
                        } else {
                            viewState.showEmptySearchResult(true)
                        }
                    } else {
                        // Both empty messages are hidden before the list is shown, since an
                        // earlier result may have left one on.
                        viewState.showEmptyLoadedDescription(false)
                        viewState.showEmptySearchResult(false)
                        viewState.setVisibilityResultItemsList(true)
                        viewState.showItems(items, false)
                        // A fresh result turns paging back on, so loadAdditionalItems can be asked
                        // for again.
                        viewState.setLoadingMode(true)
                    }
                }, { error ->
                    if (NetworkUtils.isNetworkError(error)) viewState.showNetworkErrorAfterSearch(category, search, complexity)
                })
        )
    }

    /**
     * Runs the subscription on the io scheduler and delivers the result on the Android main
     * thread.
     */
    private fun <T> Single<T>.onMain(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun onDestroy() {
        disposables.dispose()
    }
}
