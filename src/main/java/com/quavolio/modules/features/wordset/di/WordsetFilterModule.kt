/*
 * Dagger module that makes the filter interactor for one FilterType, fixed when the module is
 * constructed. Each call wraps the injected memory-and-disk cache source in a new
 * WordsetFilterRepository.
 */
package com.quavolio.modules.features.wordset.di

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.modules.features.wordset.data.repository.WordsetFilterRepository
import com.quavolio.modules.features.wordset.domain.interactors.DictionaryFilterInteractor
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryFilterInteractor
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import dagger.Module
import dagger.Provides

/** The filter of the list of [filterType]. */
@Module
class WordsetFilterModule(private val filterType: FilterType) {
    /**
     * The binding has no scope annotation, so each request gets a new repository and interactor.
     */
    @Provides
    fun provideFilterInteractor(cacheSource: IMemoryWithDiskCacheSource): IDictionaryFilterInteractor =
        DictionaryFilterInteractor(WordsetFilterRepository(cacheSource), filterType)
}
