/*
 * Hands out the battle finish presenter, built by this feature's module from the interactor and
 * repository that the sprint mechanic component supplies.
 */
package com.quavolio.modules.features.battles.di

import com.quavolio.modules.features.battles.presentation.presenter.BattleFinishPresenter
import com.quavolio.modules.features.leosprint.di.LeoSprintMechanicComponent
import dagger.Component

@Component(dependencies = [LeoSprintMechanicComponent::class], modules = [BattlesModule::class])
interface BattlesComponent {
    val finishPresenter: BattleFinishPresenter
}
