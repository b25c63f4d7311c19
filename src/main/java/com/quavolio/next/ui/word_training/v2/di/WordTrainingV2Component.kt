/*
 * Declares a Dagger component that depends on AppComponent and injects the word training activity
 * and its puzzle and translate fragments. create is the entry point; it goes through the Builder,
 * which requires the AppComponent.
 */
package com.quavolio.next.ui.word_training.v2.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.next.ui.word_training.v2.WordTrainingV2Activity
import com.quavolio.next.ui.word_training.v2.mechanics.puzzle.WordCardPuzzleMechanicsFragment
import com.quavolio.next.ui.word_training.v2.mechanics.translation.WordTranslateMechanicsFragment
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface WordTrainingV2Component {

    fun inject(activity: WordTrainingV2Activity)

    fun inject(fragment: WordCardPuzzleMechanicsFragment)

    fun inject(fragment: WordTranslateMechanicsFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun build(): WordTrainingV2Component
    }

    companion object {
        /**
         * Each call builds a new component with its own providers and its own view model factory.
         */
        fun create(appComponent: AppComponent): WordTrainingV2Component =
            DaggerWordTrainingV2Component.builder()
                .appComponent(appComponent)
                .build()
    }
}
