/*
 * Declares the component for the repetition training flow screen, built on top of AppComponent
 * together with RepetitionTrainingFlowModule. The Factory binds isRepeatAgain as an instance,
 * which lets the view model's constructor receive the flag. The companion create fills in the
 * app-wide AppComponent from ComponentManager, so callers only pass the flag.
 */
package com.quavolio.next.ui.repetition_training.di

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.next.ui.repetition_training.presentation.flow.RepetitionTrainingFlowFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [RepetitionTrainingFlowModule::class])
interface RepetitionTrainingFlowComponent {

    fun inject(fragment: RepetitionTrainingFlowFragment)

    @Component.Factory
    interface Factory {
        fun create(
            appComponent: AppComponent,
            @BindsInstance isRepeatAgain: Boolean,
        ): RepetitionTrainingFlowComponent
    }

    companion object {
        fun create(isRepeatAgain: Boolean): RepetitionTrainingFlowComponent =
            DaggerRepetitionTrainingFlowComponent.factory()
                .create(ComponentManager.getInstance().appComponent, isRepeatAgain)
    }
}
