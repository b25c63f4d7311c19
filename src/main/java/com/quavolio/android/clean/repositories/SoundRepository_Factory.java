/*
 * A Dagger factory for SoundRepository that keeps the Provider of IFileRepository and asks it for
 * a file repository on each get. Every get therefore builds a new SoundRepository, and newInstance
 * builds one straight from a given repository.
 */
package com.quavolio.android.clean.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoundRepository_Factory implements Factory<SoundRepository> {
  private final Provider<IFileRepository> fileRepositoryProvider;

  public SoundRepository_Factory(Provider<IFileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public SoundRepository get() {
    return newInstance(fileRepositoryProvider.get());
  }

  public static SoundRepository_Factory create(Provider<IFileRepository> fileRepositoryProvider) {
    return new SoundRepository_Factory(fileRepositoryProvider);
  }

  public static SoundRepository newInstance(IFileRepository fileRepository) {
    return new SoundRepository(fileRepository);
  }
}
