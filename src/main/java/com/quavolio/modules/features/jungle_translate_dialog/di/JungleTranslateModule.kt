/*
 * Describes how the dependency graph builds the translate sheet: an interactor from five data
 * sources that the AppComponent supplies, then a presenter from that interactor. The class has no
 * fields, which is why DaggerJungleTranslateComponent can create a default instance when none is
 * given.
 */
package com.quavolio.modules.features.jungle_translate_dialog.di

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository
import com.quavolio.modules.features.jungle_translate_dialog.domain.IJungleTranslateInteractor
import com.quavolio.modules.features.jungle_translate_dialog.domain.JungleTranslateInteractor
import com.quavolio.modules.features.jungle_translate_dialog.presentation.presenter.JungleTranslateDialogPresenter
import dagger.Module
import dagger.Provides

@Module
class JungleTranslateModule {
    /**
     * Unscoped: every call builds a new JungleTranslateInteractor, and arguments are passed by
     * position in the declared order.
     */
    @Provides
    fun provideInteractor(
        jungleTranslateRepository: IJungleTranslateRepository,
        dictionaryWordsSearchTranslateRepository: IDictionaryWordsSearchAndTranslateRepository,
        appPreferencesRepository: IAppPreferencesRepository,
        jungleRepository: IJungleCategoryCollectionsRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
    ): IJungleTranslateInteractor = JungleTranslateInteractor(
        jungleTranslateRepository,
        dictionaryWordsSearchTranslateRepository,
        appPreferencesRepository,
        jungleRepository,
        memoryWithDiskCacheSource
    )

    /**
     * Every call wraps the given interactor in a new presenter; the interactor is not shared
     * between presenters unless the caller passes the same one.
     */
    @Provides
    fun providePresenter(interactor: IJungleTranslateInteractor): JungleTranslateDialogPresenter =
        JungleTranslateDialogPresenter(interactor)
}
