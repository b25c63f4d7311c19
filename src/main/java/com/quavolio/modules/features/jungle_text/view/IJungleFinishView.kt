/*
 * Declares the finish screen's only command. AddToEndSingleStrategy keeps just the last result for
 * replay when the view is recreated or reattached.
 */
package com.quavolio.modules.features.jungle_text.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.jungle.domain.dto.JungleContentLearningResultDomain

/** The finish screen after reading or watching a material. */
interface IJungleFinishView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showJungleReadingResult(result: JungleContentLearningResultDomain)
}
