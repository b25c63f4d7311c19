/*
 * Declares the Dagger graph for the dictionary screens. The graph gets its repositories from
 * AppComponent and its bindings from two modules, and the generated
 * DaggerDictionaryWordsListComponent implements it.
 */
package com.quavolio.modules.features.wordset.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenter
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenterEditMode
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListSearchPresenter
import com.quavolio.modules.features.wordset.presentation.presenter.WordsetUsersSetListPresenter
import dagger.Component

/** The presenters of the user dictionary screens. */
@Component(dependencies = [AppComponent::class], modules = [UserDictionaryModule::class, WordsetFilterModule::class])
interface DictionaryWordsListComponent {
    /**
     * No binding is scoped, so each read of these properties returns a newly built presenter.
     */
    val dictionaryWordsPresenter: DictionaryWordsListPresenter
    val dictionaryWordsSearchPresenter: DictionaryWordsListSearchPresenter
    val dictionaryWordsEditModePresenter: DictionaryWordsListPresenterEditMode
    val wordsetUsersSetListPresenter: WordsetUsersSetListPresenter

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        /**
         * wordsetFilterModule must be supplied. userDictionaryModule can be left out, and build()
         * then gives it a default instance.
         */
        fun wordsetFilterModule(module: WordsetFilterModule): Builder
        fun userDictionaryModule(module: UserDictionaryModule): Builder
        fun build(): DictionaryWordsListComponent
    }
}
