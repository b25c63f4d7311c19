/*
 * Produces the audio mechanic's ViewModelProvider.Factory for the injection framework. get() pulls
 * the three repositories from their providers and hands them to the module, while the static
 * provideViewModelFactory does the same with instances already in hand. The component calls the
 * static form directly, and create builds the provider-backed instance.
 */
package com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.di;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository;
import com.quavolio.next.data.repository.media.MediaFilesRepository;
import com.quavolio.next.data.repository.media.SoundVolumeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AudioTrainingModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AudioTrainingModule module;

  private final Provider<IWordTrainingRepository> repositoryProvider;

  private final Provider<MediaFilesRepository> mediaFilesRepositoryProvider;

  private final Provider<SoundVolumeRepository> soundVolumeRepositoryProvider;

  /**
   * Keeps providers rather than instances, so the dependencies are resolved only when get() runs.
   */
  public AudioTrainingModule_ProvideViewModelFactoryFactory(AudioTrainingModule module, Provider<IWordTrainingRepository> repositoryProvider, Provider<MediaFilesRepository> mediaFilesRepositoryProvider, Provider<SoundVolumeRepository> soundVolumeRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mediaFilesRepositoryProvider = mediaFilesRepositoryProvider;
    this.soundVolumeRepositoryProvider = soundVolumeRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call asks every provider anew and returns a new factory from the module; nothing is
    // cached here.
    return provideViewModelFactory(module, repositoryProvider.get(), mediaFilesRepositoryProvider.get(), soundVolumeRepositoryProvider.get());
  }

  public static AudioTrainingModule_ProvideViewModelFactoryFactory create(AudioTrainingModule module, Provider<IWordTrainingRepository> repositoryProvider, Provider<MediaFilesRepository> mediaFilesRepositoryProvider, Provider<SoundVolumeRepository> soundVolumeRepositoryProvider) {
    return new AudioTrainingModule_ProvideViewModelFactoryFactory(module, repositoryProvider, mediaFilesRepositoryProvider, soundVolumeRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(AudioTrainingModule instance, IWordTrainingRepository repository, MediaFilesRepository mediaFilesRepository, SoundVolumeRepository soundVolumeRepository) {
    // Throws NullPointerException if the module method returns null, which its non-null Kotlin
    // return type rules out.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(repository, mediaFilesRepository, soundVolumeRepository));
  }
}
