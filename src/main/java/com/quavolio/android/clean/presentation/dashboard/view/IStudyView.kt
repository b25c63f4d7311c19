package com.quavolio.android.clean.presentation.dashboard.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.core.routing_manager.LinkNavigateManager
import com.quavolio.modules.features.dictionary_widget.presentation.dto.DictionaryWidgetModel

/** The study tab: the user's dictionary figures and the ways into the trainings and courses. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface IStudyView : MvpView {
    fun openScreen(type: LinkNavigateManager.NavigateLinkType)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDictionary(model: DictionaryWidgetModel)
}
