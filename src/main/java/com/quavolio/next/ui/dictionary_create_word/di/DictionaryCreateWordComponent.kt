/*
 * Dagger component for the create-word screen. It takes AppComponent dependencies, the
 * DictionaryCreateWordModule bindings, and a word bound under the WORD_VALUE name, and it fills a
 * DictionaryCreateWordFragment through inject.
 */
package com.quavolio.next.ui.dictionary_create_word.di

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.next.ui.dictionary_create_word.presentation.DictionaryCreateWordFragment
import com.quavolio.next.ui.dictionary_create_word.presentation.DictionaryCreateWordViewModel
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@Component(dependencies = [AppComponent::class], modules = [DictionaryCreateWordModule::class])
interface DictionaryCreateWordComponent {

    fun inject(fragment: DictionaryCreateWordFragment)

    @Component.Factory
    interface Factory {
        fun create(
            appComponent: AppComponent,
            @BindsInstance @Named(DictionaryCreateWordViewModel.WORD_VALUE) word: String?,
        ): DictionaryCreateWordComponent
    }

    companion object {
        /**
         * Each call builds a new component for the given word, which may be null, over the
         * AppComponent that ComponentManager holds.
         */
        fun create(word: String?): DictionaryCreateWordComponent =
            DaggerDictionaryCreateWordComponent.factory().create(ComponentManager.getInstance().appComponent, word)
    }
}
