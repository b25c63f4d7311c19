/*
 * Declares the edit-word component on top of the app component. create passes only the app
 * component, so the builder falls back to a new module, and inject fills the fragment's factory.
 * The module's factory can make just one ViewModel class, built from the two repositories it
 * receives.
 */
package com.quavolio.modules.features.edit_word.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository
import com.quavolio.modules.core.corerepository.IWordRepository
import com.quavolio.modules.features.edit_word.presentation.DictionaryEditWordFragment
import com.quavolio.modules.features.edit_word.presentation.DictionaryEditWordViewModel
import dagger.Component
import dagger.Module
import dagger.Provides

/** The word edit screen, built on the app component. */
@Component(dependencies = [AppComponent::class], modules = [DictionaryEditWordModule::class])
interface DictionaryEditWordComponent {
    fun inject(fragment: DictionaryEditWordFragment)

    companion object {
        fun create(appComponent: AppComponent): DictionaryEditWordComponent =
            DaggerDictionaryEditWordComponent.builder()
                .appComponent(appComponent)
                .build()
    }
}

@Module
class DictionaryEditWordModule {
    @Provides
    fun provideViewModelFactory(
        wordRepository: IWordRepository,
        wordsRepository: IDictionaryWordsSearchAndTranslateRepository
    ): ViewModelProvider.Factory =
        viewModelFactory { initializer { DictionaryEditWordViewModel(wordRepository, wordsRepository) } }
}
