/*
 * Creates GetInterestsUseCase for Dagger from a provider of the remote config repository, which is
 * queried only inside get and never when the factory is built.
 */
package com.quavolio.next.domain.interests;

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetInterestsUseCase_Factory implements Factory<GetInterestsUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetInterestsUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetInterestsUseCase get() {
    // Every call constructs a new use case from the repository the provider returns at that
    // moment.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  /**
   * Wraps the provider in a new factory each time it is called.
   */
  public static GetInterestsUseCase_Factory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetInterestsUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetInterestsUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new GetInterestsUseCase(remoteConfigRepository);
  }
}
