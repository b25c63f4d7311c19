/*
 * Declares the component that injects GrammarFinishFragment. It takes its repositories and tracker
 * from AppComponent and its view-model binding from GrammarFinishModule.
 */
package com.quavolio.next.ui.grammar_training.grammar_finish.di

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.next.ui.grammar_training.grammar_finish.presentation.GrammarFinishFragment
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [GrammarFinishModule::class])
interface GrammarFinishComponent {

    fun inject(fragment: GrammarFinishFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun build(): GrammarFinishComponent
    }

    companion object {
        /**
         * Reads the current app component from ComponentManager on each call and builds a new
         * component each time.
         */
        fun create(): GrammarFinishComponent = DaggerGrammarFinishComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
    }
}
