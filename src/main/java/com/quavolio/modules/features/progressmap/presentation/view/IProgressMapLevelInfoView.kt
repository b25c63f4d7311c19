package com.quavolio.modules.features.progressmap.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapLangLevelInfo

/** How far the user is on the progress map towards the next language level. */
interface IProgressMapLevelInfoView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLevelInfo(info: ProgressMapLangLevelInfo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
