/*
 * Builds WordTrainingV2ViewModel from three injected providers plus a SavedStateHandle supplied by
 * the caller. The component makes one instance through create and wraps it in
 * WordTrainingV2ViewModel_Factory_Impl, whose create calls get. Each get call asks every provider
 * again, so each new view model receives whatever the providers return at that moment.
 */
package com.quavolio.next.ui.word_training.v2;

import androidx.lifecycle.SavedStateHandle;
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository;
import com.quavolio.next.domain.media.GetSoundFileUseCase;
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase;
import dagger.internal.Provider;

public final class WordTrainingV2ViewModel_Factory {
  private final Provider<NextWordTrainingRepository> repositoryProvider;

  private final Provider<GetSoundVolumeListenerUseCase> getSoundVolumeStreamProvider;

  private final Provider<GetSoundFileUseCase> getSoundFileProvider;

  public WordTrainingV2ViewModel_Factory(Provider<NextWordTrainingRepository> repositoryProvider,
      Provider<GetSoundVolumeListenerUseCase> getSoundVolumeStreamProvider,
      Provider<GetSoundFileUseCase> getSoundFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSoundVolumeStreamProvider = getSoundVolumeStreamProvider;
    this.getSoundFileProvider = getSoundFileProvider;
  }

  public WordTrainingV2ViewModel get(SavedStateHandle savedStateHandle) {
    // The handle is passed through as given; only the other three arguments come from providers.
    return newInstance(repositoryProvider.get(), getSoundVolumeStreamProvider.get(), getSoundFileProvider.get(), savedStateHandle);
  }

  public static WordTrainingV2ViewModel_Factory create(
      Provider<NextWordTrainingRepository> repositoryProvider,
      Provider<GetSoundVolumeListenerUseCase> getSoundVolumeStreamProvider,
      Provider<GetSoundFileUseCase> getSoundFileProvider) {
    return new WordTrainingV2ViewModel_Factory(repositoryProvider, getSoundVolumeStreamProvider, getSoundFileProvider);
  }

  /**
   * Calls the constructor directly, so it needs ready instances rather than providers.
   */
  public static WordTrainingV2ViewModel newInstance(NextWordTrainingRepository repository,
      GetSoundVolumeListenerUseCase getSoundVolumeStream, GetSoundFileUseCase getSoundFile,
      SavedStateHandle savedStateHandle) {
    return new WordTrainingV2ViewModel(repository, getSoundVolumeStream, getSoundFile, savedStateHandle);
  }
}
