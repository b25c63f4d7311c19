/*
 * Wires the audio mechanic's fragment. The component takes its repositories and the media manager
 * from AppComponent, and the module turns the three repositories into a ViewModelProvider.Factory
 * whose single initializer builds AudioTrainingViewModel from them.
 */
package com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository
import com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.presentation.AudioTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.presentation.AudioTrainingViewModel
import com.quavolio.next.data.repository.media.MediaFilesRepository
import com.quavolio.next.data.repository.media.SoundVolumeRepository
import dagger.Component
import dagger.Module
import dagger.Provides

/** The audio mechanic of a word training, built on the app component. */
@Component(dependencies = [AppComponent::class], modules = [AudioTrainingModule::class])
interface AudioTrainingComponent {
    /**
     * Sets the fragment's injected fields from this component's bindings.
     */
    fun inject(fragment: AudioTrainingFragment)
}

@Module
class AudioTrainingModule {
    /**
     * The returned factory keeps the three instances it was given, so every AudioTrainingViewModel
     * it creates shares them; ViewModelProvider still creates at most one view model per owner.
     */
    @Provides
    fun provideViewModelFactory(
        repository: IWordTrainingRepository,
        mediaFilesRepository: MediaFilesRepository,
        soundVolumeRepository: SoundVolumeRepository,
    ): ViewModelProvider.Factory =
        viewModelFactory { initializer { AudioTrainingViewModel(repository, mediaFilesRepository, soundVolumeRepository) } }
}
