/*
 * Dagger module for the load-material dialog that chains two bindings. The two repositories, taken
 * from the including component, become a JungleLoadingMaterialsInteractor, and that interactor
 * becomes the dialog presenter.
 */
package com.quavolio.modules.features.jungle_text.di

import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository
import com.quavolio.modules.features.jungle.domain.IJungleLoadingMaterialsInteractor
import com.quavolio.modules.features.jungle.domain.JungleLoadingMaterialsInteractor
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleLoadMaterialDialogPresenter
import dagger.Module
import dagger.Provides

@Module
class JungleLoadMaterialModule {
    /**
     * Bound to the interface type, so providePresenter and any other consumer depend on
     * IJungleLoadingMaterialsInteractor, not on the concrete class.
     */
    @Provides
    fun provideLoadingMaterialsInteractor(
        jungleBookRepository: IJungleBookRepository,
        jungleCategoryCollectionsRepository: IJungleCategoryCollectionsRepository
    ): IJungleLoadingMaterialsInteractor = JungleLoadingMaterialsInteractor(jungleBookRepository, jungleCategoryCollectionsRepository)

    /**
     * Unscoped, so each presenter request also triggers a new interactor from the method above.
     */
    @Provides
    fun providePresenter(interactor: IJungleLoadingMaterialsInteractor): JungleLoadMaterialDialogPresenter =
        JungleLoadMaterialDialogPresenter(interactor)
}
