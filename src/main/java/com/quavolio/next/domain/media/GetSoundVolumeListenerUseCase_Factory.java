/*
 * Supplies GetSoundVolumeListenerUseCase to Dagger: it stores a provider of the sound volume
 * repository and, on each get, builds a use case around the repository that provider returns.
 */
package com.quavolio.next.domain.media;

import com.quavolio.next.data.repository.media.SoundVolumeRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSoundVolumeListenerUseCase_Factory implements Factory<GetSoundVolumeListenerUseCase> {
  private final Provider<SoundVolumeRepository> soundVolumeRepositoryProvider;

  public GetSoundVolumeListenerUseCase_Factory(Provider<SoundVolumeRepository> soundVolumeRepositoryProvider) {
    this.soundVolumeRepositoryProvider = soundVolumeRepositoryProvider;
  }

  @Override
  public GetSoundVolumeListenerUseCase get() {
    // Constructs a fresh use case per call; the flow it exposes comes from whatever repository the
    // provider gives.
    return newInstance(soundVolumeRepositoryProvider.get());
  }

  public static GetSoundVolumeListenerUseCase_Factory create(Provider<SoundVolumeRepository> soundVolumeRepositoryProvider) {
    return new GetSoundVolumeListenerUseCase_Factory(soundVolumeRepositoryProvider);
  }

  public static GetSoundVolumeListenerUseCase newInstance(SoundVolumeRepository soundVolumeRepository) {
    return new GetSoundVolumeListenerUseCase(soundVolumeRepository);
  }
}
