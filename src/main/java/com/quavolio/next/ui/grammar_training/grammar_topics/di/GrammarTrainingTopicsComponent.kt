/*
 * Declares the topics screen's component, which depends on AppComponent and installs
 * GrammarTrainingTopicsModule. create builds it from the app component held by ComponentManager,
 * and inject fills a fragment's members.
 */
package com.quavolio.next.ui.grammar_training.grammar_topics.di

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.next.ui.grammar_training.grammar_topics.presentation.GrammarTrainingTopicsFragment
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [GrammarTrainingTopicsModule::class])
interface GrammarTrainingTopicsComponent {

    fun inject(fragment: GrammarTrainingTopicsFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun build(): GrammarTrainingTopicsComponent
    }

    companion object {
        /**
         * Reads the app component at call time, so ComponentManager must already hold it; each
         * call yields a new component.
         */
        fun create(): GrammarTrainingTopicsComponent = DaggerGrammarTrainingTopicsComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
    }
}
