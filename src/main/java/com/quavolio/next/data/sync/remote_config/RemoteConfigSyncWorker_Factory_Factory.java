/*
 * Supplies RemoteConfigSyncWorker.Factory instances for dependency injection, taking the
 * repository from a Provider each time one is built.
 */
package com.quavolio.next.data.sync.remote_config;

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteConfigSyncWorker_Factory_Factory implements Factory<RemoteConfigSyncWorker.Factory> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public RemoteConfigSyncWorker_Factory_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public RemoteConfigSyncWorker.Factory get() {
    // Each get() builds a new Factory with whatever repository the provider returns at that
    // moment.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  /**
   * create only wraps the provider; nothing is resolved until get().
   */
  public static RemoteConfigSyncWorker_Factory_Factory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new RemoteConfigSyncWorker_Factory_Factory(remoteConfigRepositoryProvider);
  }

  /**
   * newInstance skips the provider and takes a ready repository.
   */
  public static RemoteConfigSyncWorker.Factory newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new RemoteConfigSyncWorker.Factory(remoteConfigRepository);
  }
}
