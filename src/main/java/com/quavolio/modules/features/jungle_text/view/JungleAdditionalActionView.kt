/*
 * Declares the dialog's commands and their Moxy strategies. Calls that describe the material's
 * current state keep their latest value for a recreated view, while messages and the loading and
 * instruction dialogs run once.
 */
package com.quavolio.modules.features.jungle_text.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.jungle.domain.dto.ContentUserVoteStatus
import com.quavolio.modules.features.jungle.domain.dto.MetaTagsDomain
import com.quavolio.modules.features.jungle.presentation.dto.JungleCollectionItem
import com.quavolio.modules.features.jungle_text.presentation.dto.JungleBookAdditionalActionModel

/** The reader's dialog with the material's vote, favourite mark, tags and download button. */
interface JungleAdditionalActionView : MvpView {
    /**
     * AddToEndSingleStrategy matches by command class, so each of these six setters keeps its own
     * last value independently of the others.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun fillSimilarItem(model: List<JungleCollectionItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun fillItemTag(listItems: List<MetaTagsDomain>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUserVote(userVote: ContentUserVoteStatus)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUserFavorite(isFavorite: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUsersVoteCount(countVote: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDownloadState(downloadState: JungleBookAdditionalActionModel.DownloadState)

    /**
     * OneExecutionStateStrategy delivers these once. A call made while no view is attached is
     * shown when a view attaches, and not again after that.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccessLoadedBookResult()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoadIsNotAvailable()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoadingBookDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDownloadInstruction()
}
