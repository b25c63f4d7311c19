/*
 * Tells Dagger how to make the jungle search presenter. The search interactor is built here from
 * the collections repository, the book repository and the memory-with-disk cache. It also gets a
 * loading interactor and a category collections interactor, which are built from those same
 * repositories. The presenter is then made from that interactor and the guide interactor.
 */
package com.quavolio.modules.features.jungle.di

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository
import com.quavolio.modules.features.jungle.domain.IJungleSearchItemsInteractor
import com.quavolio.modules.features.jungle.domain.JungleLoadingMaterialsInteractor
import com.quavolio.modules.features.jungle.domain.JungleSearchItemsInteractor
import com.quavolio.modules.features.jungle.domain.NeoJungleCategoryCollectionsInteractor
import com.quavolio.modules.features.jungle.presentation.presenter.JungleSearchFilterPresenter
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor
import dagger.Module
import dagger.Provides

@Module
class JungleCollectionCategoryModule {
    /**
     * The loading and category interactors receive the same repository objects as the search
     * interactor, so all three work on the same instances rather than on separate copies.
     */
    @Provides
    fun provideSearchItemsInteractor(
        jungleRepository: IJungleCategoryCollectionsRepository,
        jungleBookRepository: IJungleBookRepository,
        memoryCacheSource: IMemoryWithDiskCacheSource
    ): IJungleSearchItemsInteractor = JungleSearchItemsInteractor(
        jungleRepository,
        jungleBookRepository,
        JungleLoadingMaterialsInteractor(jungleBookRepository, jungleRepository),
        memoryCacheSource,
        NeoJungleCategoryCollectionsInteractor(jungleRepository)
    )

    @Provides
    fun provideJungleSearchPresenter(
        interactor: IJungleSearchItemsInteractor,
        leoGuideInteractor: ILeoGuideInteractor
    ): JungleSearchFilterPresenter = JungleSearchFilterPresenter(interactor, leoGuideInteractor)
}
