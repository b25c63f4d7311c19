/*
 * Declares the loading dialog's commands. AddToEndSingleStrategy on each one makes a recreated
 * dialog receive the latest progress, and any error or finish signal, again.
 */
package com.quavolio.modules.features.jungle_text.view.fragment

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** The dialog that downloads a material's pages for reading offline. */
interface IJungleReloadMaterialAfterUpdateDialogView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoadingProgress(progressPercent: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showInternetError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUnknownError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showReadyAndFinish()
}
