/*
 * Commands the promise presenter sends to its dialog. close is delivered once, while the last
 * showPromise is kept and replayed to a recreated dialog.
 */
package com.quavolio.modules.features.progressmap.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.dashboard.domain.dto.PromiseScheduleDomain

/** The dialog about the user's words-promise schedule. */
interface IProgressPromiseView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPromise(schedule: PromiseScheduleDomain)
}
