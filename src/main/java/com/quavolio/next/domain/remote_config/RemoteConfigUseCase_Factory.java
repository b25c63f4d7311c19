/*
 * Dagger factory for RemoteConfigUseCase: create keeps the repository provider, and each get
 * resolves it and builds a new use case through newInstance.
 */
package com.quavolio.next.domain.remote_config;

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteConfigUseCase_Factory implements Factory<RemoteConfigUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public RemoteConfigUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public RemoteConfigUseCase get() {
    // Building the use case starts nothing; the background refresh on externalScope is launched
    // only when invoke is called.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static RemoteConfigUseCase_Factory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new RemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static RemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new RemoteConfigUseCase(remoteConfigRepository);
  }
}
