/*
 * Creates GetPaywallTypeUseCase for Dagger, holding a provider of the remote config repository
 * until get needs a repository.
 */
package com.quavolio.next.domain.paywall;

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPaywallTypeUseCase_Factory implements Factory<GetPaywallTypeUseCase> {
  private final Provider<RemoteConfigRepository> repositoryProvider;

  public GetPaywallTypeUseCase_Factory(Provider<RemoteConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaywallTypeUseCase get() {
    // Each call builds a new use case, and the factory caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static GetPaywallTypeUseCase_Factory create(Provider<RemoteConfigRepository> repositoryProvider) {
    return new GetPaywallTypeUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a repository, bypassing the provider.
   */
  public static GetPaywallTypeUseCase newInstance(RemoteConfigRepository repository) {
    return new GetPaywallTypeUseCase(repository);
  }
}
