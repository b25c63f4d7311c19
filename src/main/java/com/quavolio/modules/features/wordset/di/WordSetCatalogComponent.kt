/*
 * Declares the catalog component and its module. The component injects WordSetCollectionFragment
 * with dependencies from AppComponent. The module supplies the ViewModelProvider.Factory that
 * creates the fragment's WordSetCollectionViewModel.
 */
package com.quavolio.modules.features.wordset.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository
import com.quavolio.modules.features.wordset.domain.interactors.WordsetAllSetsInteractor
import com.quavolio.modules.features.wordset.presentation.collection.WordSetCollectionFragment
import com.quavolio.modules.features.wordset.presentation.collection.WordSetCollectionViewModel
import dagger.Component
import dagger.Module
import dagger.Provides

/** The word set catalog screens: the sets of a collection. */
@Component(dependencies = [AppComponent::class], modules = [WordSetCatalogModule::class])
interface WordSetCatalogComponent {
    /**
     * The component's only entry point; it sets the fragment's factory and remote config source.
     */
    fun inject(fragment: WordSetCollectionFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): WordSetCatalogComponent
    }
}

@Module
class WordSetCatalogModule {
    @Provides
    fun provideViewModelFactory(
        wordsetsRepository: IWordsetsRepository,
        selectedWordSetRepository: ISelectedUserWordSetRepository
    ): ViewModelProvider.Factory = viewModelFactory {
        // The initializer runs when a ViewModelProvider has no cached WordSetCollectionViewModel
        // for its owner. Each time, it builds a new WordsetAllSetsInteractor from the captured
        // repositories.
        initializer {
            WordSetCollectionViewModel(WordsetAllSetsInteractor(wordsetsRepository, selectedWordSetRepository))
        }
    }
}
