/*
 * Creates NextWordCardTrainingViewModel from three providers: get fetches the repository, the
 * sound volume use case and the sound file use case in the constructor's order, and builds a new
 * view model each time.
 */
package com.quavolio.next.ui.word_training.mechanics.word_card.presentation;

import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository;
import com.quavolio.next.domain.media.GetSoundFileUseCase;
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NextWordCardTrainingViewModel_Factory implements Factory<NextWordCardTrainingViewModel> {
  private final Provider<NextWordTrainingRepository> repositoryProvider;
  private final Provider<GetSoundVolumeListenerUseCase> getSoundVolumeStreamProvider;
  private final Provider<GetSoundFileUseCase> getSoundFileProvider;

  public NextWordCardTrainingViewModel_Factory(Provider<NextWordTrainingRepository> repositoryProvider, Provider<GetSoundVolumeListenerUseCase> getSoundVolumeStreamProvider, Provider<GetSoundFileUseCase> getSoundFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSoundVolumeStreamProvider = getSoundVolumeStreamProvider;
    this.getSoundFileProvider = getSoundFileProvider;
  }

  @Override
  public NextWordCardTrainingViewModel get() {
    // No instance is kept, so every get yields a separate view model and asks each provider again.
    return newInstance(repositoryProvider.get(), getSoundVolumeStreamProvider.get(), getSoundFileProvider.get());
  }

  /**
   * Only wraps the constructor; the component calls it while wiring.
   */
  public static NextWordCardTrainingViewModel_Factory create(Provider<NextWordTrainingRepository> repositoryProvider, Provider<GetSoundVolumeListenerUseCase> getSoundVolumeStreamProvider, Provider<GetSoundFileUseCase> getSoundFileProvider) {
    return new NextWordCardTrainingViewModel_Factory(repositoryProvider, getSoundVolumeStreamProvider, getSoundFileProvider);
  }

  /**
   * Argument order must match the constructor: repository, volume stream, sound file.
   */
  public static NextWordCardTrainingViewModel newInstance(NextWordTrainingRepository repository, GetSoundVolumeListenerUseCase getSoundVolumeStream, GetSoundFileUseCase getSoundFile) {
    return new NextWordCardTrainingViewModel(repository, getSoundVolumeStream, getSoundFile);
  }
}
