/*
 * Wires the word card mechanic's fragment. The component takes its repositories and the media
 * manager from AppComponent, and the module turns the three repositories into a
 * ViewModelProvider.Factory whose single initializer builds WordCardTrainingViewModel from them.
 */
package com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingViewModel
import com.quavolio.next.data.repository.media.MediaFilesRepository
import com.quavolio.next.data.repository.media.SoundVolumeRepository
import dagger.Component
import dagger.Module
import dagger.Provides

/** The word card mechanic of a word training, built on the app component. */
@Component(dependencies = [AppComponent::class], modules = [WordCardTrainingModule::class])
interface WordCardTrainingComponent {
    /**
     * Sets the fragment's injected fields from this component's bindings.
     */
    fun inject(fragment: WordCardTrainingFragment)
}

@Module
class WordCardTrainingModule {
    /**
     * The returned factory keeps the three instances it was given, so every
     * WordCardTrainingViewModel it creates shares them; ViewModelProvider still creates at most
     * one view model per owner.
     */
    @Provides
    fun provideViewModelFactory(
        repository: IWordTrainingRepository,
        mediaFilesRepository: MediaFilesRepository,
        soundVolumeRepository: SoundVolumeRepository,
    ): ViewModelProvider.Factory =
        viewModelFactory { initializer { WordCardTrainingViewModel(repository, mediaFilesRepository, soundVolumeRepository) } }
}
