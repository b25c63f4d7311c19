/*
 * Implements Dagger's Factory for the remote quiz config provider. get builds a new instance from
 * the repository provider on each call, and create and newInstance serve components that hold a
 * provider or a repository respectively.
 */
package com.quavolio.modules.features.quiz.data.config;

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteJungleQuizConfigProvider_Factory implements Factory<RemoteJungleQuizConfigProvider> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public RemoteJungleQuizConfigProvider_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public RemoteJungleQuizConfigProvider get() {
    // The repository provider is asked anew each time, so each instance gets whatever that binding
    // supplies.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static RemoteJungleQuizConfigProvider_Factory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new RemoteJungleQuizConfigProvider_Factory(remoteConfigRepositoryProvider);
  }

  public static RemoteJungleQuizConfigProvider newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new RemoteJungleQuizConfigProvider(remoteConfigRepository);
  }
}
