/*
 * Adapts TranslateTrainingModule.provideViewModelFactory to the Factory interface. The instance
 * form pulls each argument from its Provider on every get(). The static provideViewModelFactory
 * calls the module directly with ready values, which is the path the component takes when
 * injecting the fragment. A null result from the module becomes an exception through
 * checkNotNullFromProvides.
 */
package com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.di;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository;
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TrainingMode;
import com.quavolio.next.data.repository.media.MediaFilesRepository;
import com.quavolio.next.data.repository.media.SoundVolumeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TranslateTrainingModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TranslateTrainingModule module;

  private final Provider<TrainingMode> modeProvider;

  private final Provider<IWordTrainingRepository> repositoryProvider;

  private final Provider<MediaFilesRepository> mediaFilesRepositoryProvider;

  private final Provider<SoundVolumeRepository> soundVolumeRepositoryProvider;

  public TranslateTrainingModule_ProvideViewModelFactoryFactory(TranslateTrainingModule module, Provider<TrainingMode> modeProvider, Provider<IWordTrainingRepository> repositoryProvider, Provider<MediaFilesRepository> mediaFilesRepositoryProvider, Provider<SoundVolumeRepository> soundVolumeRepositoryProvider) {
    this.module = module;
    this.modeProvider = modeProvider;
    this.repositoryProvider = repositoryProvider;
    this.mediaFilesRepositoryProvider = mediaFilesRepositoryProvider;
    this.soundVolumeRepositoryProvider = soundVolumeRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get() asks every provider again and builds a new factory, so no result is cached here.
    return provideViewModelFactory(module, modeProvider.get(), repositoryProvider.get(), mediaFilesRepositoryProvider.get(), soundVolumeRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor with these providers.
   */
  public static TranslateTrainingModule_ProvideViewModelFactoryFactory create(TranslateTrainingModule module, Provider<TrainingMode> modeProvider, Provider<IWordTrainingRepository> repositoryProvider, Provider<MediaFilesRepository> mediaFilesRepositoryProvider, Provider<SoundVolumeRepository> soundVolumeRepositoryProvider) {
    return new TranslateTrainingModule_ProvideViewModelFactoryFactory(module, modeProvider, repositoryProvider, mediaFilesRepositoryProvider, soundVolumeRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(TranslateTrainingModule instance, TrainingMode mode, IWordTrainingRepository repository, MediaFilesRepository mediaFilesRepository, SoundVolumeRepository soundVolumeRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Otherwise it returns the factory unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(mode, repository, mediaFilesRepository, soundVolumeRepository));
  }
}
