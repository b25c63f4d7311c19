/*
 * Builds the finish-screen presenter by passing the sprint mechanic interactor and the battles
 * repository straight to its constructor, so each call returns a new presenter and shares no state
 * with earlier ones.
 */
package com.quavolio.modules.features.battles.di

import com.quavolio.modules.core.corerepository.IBattlesRepository
import com.quavolio.modules.features.battles.presentation.presenter.BattleFinishPresenter
import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor
import dagger.Module
import dagger.Provides

@Module
class BattlesModule {
    @Provides
    fun provideFinishPresenter(
        leoSprintMechanicInteractor: ILeoSprintMechanicInteractor,
        battlesRepository: IBattlesRepository
    ): BattleFinishPresenter = BattleFinishPresenter(leoSprintMechanicInteractor, battlesRepository)
}
