/*
 * Declares the add-word component and the module behind it. The component takes repositories from
 * AppComponent and the screen type as a bound instance. The module turns those repositories into a
 * ViewModelProvider.Factory that can create either the add-word view model or the word set
 * chooser's view model. Both fragments receive that factory through inject.
 */
package com.quavolio.modules.features.wordset.di.addword

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository
import com.quavolio.modules.features.wordset.domain.interactors.WordsetInteractor
import com.quavolio.modules.features.wordset.domain.usecases.AddWordUseCase
import com.quavolio.modules.features.wordset.presentation.addword.DictionaryAddWordFragment
import com.quavolio.modules.features.wordset.presentation.addword.DictionaryAddWordViewModel
import com.quavolio.modules.features.wordset.presentation.addword.WordSetListDialogFragment
import com.quavolio.modules.features.wordset.presentation.addword.WordSetListDialogViewModel
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

/** The add-word screen and its word set chooser; both share one view model factory. */
@Component(dependencies = [AppComponent::class], modules = [DictionaryAddWordModule::class])
interface DictionaryAddWordComponent {
    fun inject(fragment: DictionaryAddWordFragment)
    fun inject(fragment: WordSetListDialogFragment)

    @Component.Builder
    interface Builder {
        /** The analytics name of the screen the word is added from. */
        @BindsInstance
        fun screenType(screenType: String): Builder
        // Optional; if it is not called, build() creates a default module.
        fun dictionaryAddWordModule(module: DictionaryAddWordModule): Builder
        // Required; build() fails without it because all three repositories come from it.
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): DictionaryAddWordComponent
    }
}

@Module
class DictionaryAddWordModule {
    @Provides
    fun provideViewModelFactory(
        wordsRepository: IDictionaryWordsSearchAndTranslateRepository,
        wordsetsRepository: IWordsetsRepository,
        selectedWordSetRepository: ISelectedUserWordSetRepository
    ): ViewModelProvider.Factory = viewModelFactory {
        // viewModelFactory picks the initializer whose view model class is requested, and asking
        // for a class with no initializer throws.
        initializer {
            // AddWordUseCase works on the same words repository instance that the view model
            // receives.
            DictionaryAddWordViewModel(
                wordsRepository,
                wordsetsRepository,
                AddWordUseCase(wordsRepository)
            )
        }
        // A new WordsetInteractor is built each time this view model is created, joining the word
        // sets and selected-set repositories.
        initializer { WordSetListDialogViewModel(WordsetInteractor(wordsetsRepository, selectedWordSetRepository)) }
    }
}
