/*
 * Declares the component that injects the translate training fragment. Repositories and the media
 * manager come from AppComponent, and the TrainingMode is bound as an instance through the
 * builder. TranslateTrainingModule turns these into the ViewModelProvider.Factory the fragment
 * uses to create TranslateTrainingViewModel. trainingMode and appComponent must be set on the
 * builder before build().
 */
package com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TrainingMode
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TranslateTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TranslateTrainingViewModel
import com.quavolio.next.data.repository.media.MediaFilesRepository
import com.quavolio.next.data.repository.media.SoundVolumeRepository
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

/** The translate mechanic of a word training in the given [TrainingMode], built on the app component. */
@Component(dependencies = [AppComponent::class], modules = [TranslateTrainingModule::class])
interface TranslateTrainingComponent {
    fun inject(fragment: TranslateTrainingFragment)

    @Component.Builder
    interface Builder {
        // The bound mode reaches provideViewModelFactory, which passes it to the view model to
        // choose the direction of the mapping.
        @BindsInstance
        fun trainingMode(mode: TrainingMode): Builder
        fun translateTrainingModule(module: TranslateTrainingModule): Builder
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): TranslateTrainingComponent
    }
}

@Module
class TranslateTrainingModule {
    /**
     * The factory holds the four dependencies and builds a TranslateTrainingViewModel when a
     * ViewModelProvider asks for it. Later requests from the same owner reuse the view model
     * already created.
     */
    @Provides
    fun provideViewModelFactory(
        mode: TrainingMode,
        repository: IWordTrainingRepository,
        mediaFilesRepository: MediaFilesRepository,
        soundVolumeRepository: SoundVolumeRepository,
    ): ViewModelProvider.Factory =
        viewModelFactory { initializer { TranslateTrainingViewModel(mode, repository, mediaFilesRepository, soundVolumeRepository) } }
}
