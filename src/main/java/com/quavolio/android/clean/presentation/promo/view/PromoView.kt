/*
 * Both calls navigate, so each runs once: it is held while no view is attached and is never
 * replayed after it has run.
 */
package com.quavolio.android.clean.presentation.promo.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface PromoView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPayment()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
