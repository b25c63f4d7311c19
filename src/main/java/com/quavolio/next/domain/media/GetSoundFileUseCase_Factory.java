/*
 * Builds GetSoundFileUseCase for Dagger from a provider of the media files repository, which is
 * asked for a repository only when get runs.
 */
package com.quavolio.next.domain.media;

import com.quavolio.next.data.repository.media.MediaFilesRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSoundFileUseCase_Factory implements Factory<GetSoundFileUseCase> {
  private final Provider<MediaFilesRepository> repositoryProvider;

  public GetSoundFileUseCase_Factory(Provider<MediaFilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSoundFileUseCase get() {
    // Yields a new use case on each call.
    return newInstance(repositoryProvider.get());
  }

  public static GetSoundFileUseCase_Factory create(Provider<MediaFilesRepository> repositoryProvider) {
    return new GetSoundFileUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from a repository already obtained.
   */
  public static GetSoundFileUseCase newInstance(MediaFilesRepository repository) {
    return new GetSoundFileUseCase(repository);
  }
}
