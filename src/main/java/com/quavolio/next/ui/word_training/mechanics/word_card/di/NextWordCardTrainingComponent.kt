/*
 * Declares the word card training component: it depends on AppComponent for its bindings, uses
 * NextWordCardTrainingModule, and injects only NextWordCardTrainingMechanicsFragment.
 */
package com.quavolio.next.ui.word_training.mechanics.word_card.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.next.ui.word_training.mechanics.word_card.presentation.NextWordCardTrainingMechanicsFragment
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [NextWordCardTrainingModule::class])
interface NextWordCardTrainingComponent {

    fun inject(fragment: NextWordCardTrainingMechanicsFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun build(): NextWordCardTrainingComponent
    }

    companion object {
        /**
         * Returns a new component on each call; the AppComponent must not be null.
         */
        fun create(appComponent: AppComponent): NextWordCardTrainingComponent =
            DaggerNextWordCardTrainingComponent.builder()
                .appComponent(appComponent)
                .build()
    }
}
