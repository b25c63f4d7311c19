/*
 * Dagger component for the dictionary screen: it takes its dependencies from AppComponent, adds
 * the bindings of DictionaryModule, and fills the injected fields of a DictionaryFragment through
 * inject.
 */
package com.quavolio.next.ui.dictionary.di

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.next.ui.dictionary.presentation.DictionaryFragment
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [DictionaryModule::class])
interface DictionaryComponent {

    fun inject(fragment: DictionaryFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun build(): DictionaryComponent
    }

    companion object {
        /**
         * Each call builds a new component over the AppComponent that ComponentManager holds.
         */
        fun create(): DictionaryComponent = DaggerDictionaryComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
    }
}
