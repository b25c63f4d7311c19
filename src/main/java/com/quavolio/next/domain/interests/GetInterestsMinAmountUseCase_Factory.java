/*
 * Builds GetInterestsMinAmountUseCase for Dagger: the factory keeps a provider of the remote
 * config repository and, each time get runs, asks it for a repository and hands that to
 * newInstance.
 */
package com.quavolio.next.domain.interests;

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetInterestsMinAmountUseCase_Factory implements Factory<GetInterestsMinAmountUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetInterestsMinAmountUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetInterestsMinAmountUseCase get() {
    // A new use case is made per call, and this factory holds no instance.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetInterestsMinAmountUseCase_Factory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetInterestsMinAmountUseCase_Factory(remoteConfigRepositoryProvider);
  }

  /**
   * Builds the use case without going through a provider.
   */
  public static GetInterestsMinAmountUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new GetInterestsMinAmountUseCase(remoteConfigRepository);
  }
}
