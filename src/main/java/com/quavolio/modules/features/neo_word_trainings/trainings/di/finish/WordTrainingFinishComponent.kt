/*
 * The Builder takes the training type and the app component, with the module optional. build
 * yields a component whose inject gives WordTrainingFinishFragment its view model factory, built
 * on the app component's brainstorm repository.
 */
package com.quavolio.modules.features.neo_word_trainings.trainings.di.finish

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.core.corerepository.IBrainstormRepository
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.finish.WordTrainingFinishFragment
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.finish.WordTrainingFinishViewModel
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

/** Finish screen of a word training of the given type, built on the app component. */
@Component(dependencies = [AppComponent::class], modules = [WordTrainingFinishModule::class])
interface WordTrainingFinishComponent {
    fun inject(fragment: WordTrainingFinishFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun trainingType(type: WordTraining.Type): Builder
        // Optional: build creates a WordTrainingFinishModule itself when none is given.
        fun wordTrainingFinishModule(module: WordTrainingFinishModule): Builder
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): WordTrainingFinishComponent
    }
}

@Module
class WordTrainingFinishModule {
    /**
     * The factory knows only WordTrainingFinishViewModel, and asking it for another class throws
     * IllegalArgumentException. Every view model it creates gets the same repository instance.
     */
    @Provides
    fun provideViewModelFactory(brainstormRepository: IBrainstormRepository): ViewModelProvider.Factory =
        viewModelFactory { initializer { WordTrainingFinishViewModel(brainstormRepository) } }
}
