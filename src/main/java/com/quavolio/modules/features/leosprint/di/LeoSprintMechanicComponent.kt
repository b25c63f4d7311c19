/*
 * Ties the sprint interactor to app-wide dependencies. The component reads the five constructor
 * arguments of LeoSprintMechanicInteractor from AppComponent. It exposes the resulting interactor,
 * along with the battles repository, to dependent components such as LeoSprintComponent.
 */
package com.quavolio.modules.features.leosprint.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.corerepository.IBattlesRepository
import com.quavolio.modules.core.corerepository.ILeoSprintRepository
import com.quavolio.modules.core.corerepository.IUserModelRepository
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor
import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor
import com.quavolio.modules.features.leosprint.domain.LeoSprintMechanicInteractor
import dagger.Component
import dagger.Module
import dagger.Provides

/**
 * The Leo Sprint mechanic shared by the sprint and battle screens; ComponentManager keeps it while
 * a sprint runs.
 */
@Component(dependencies = [AppComponent::class], modules = [LeoSprintMechanicModule::class])
interface LeoSprintMechanicComponent {
    fun leoSprintMechanicInteractor(): ILeoSprintMechanicInteractor
    /**
     * Re-exports the AppComponent binding so that components depending on this one can inject the
     * battles repository.
     */
    fun battlesRepository(): IBattlesRepository
}

@Module
class LeoSprintMechanicModule {
    /**
     * Unscoped, so every request constructs a new LeoSprintMechanicInteractor, with the arguments
     * passed in the order its constructor takes them.
     */
    @Provides
    fun provideInteractor(
        userModelRepository: IUserModelRepository,
        leoSprintRepository: ILeoSprintRepository,
        battlesRepository: IBattlesRepository,
        appPreferencesRepository: IAppPreferencesRepository,
        leoGuideInteractor: ILeoGuideInteractor,
    ): ILeoSprintMechanicInteractor = LeoSprintMechanicInteractor(
        userModelRepository, leoSprintRepository, battlesRepository, appPreferencesRepository, leoGuideInteractor
    )
}
