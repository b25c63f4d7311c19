/*
 * Dagger factory for GetSupportConfigUseCase: create keeps the RemoteConfigRepository provider,
 * and each get resolves it and builds a new use case through newInstance.
 */
package com.quavolio.next.domain.support;

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSupportConfigUseCase_Factory implements Factory<GetSupportConfigUseCase> {
  private final Provider<RemoteConfigRepository> repositoryProvider;

  public GetSupportConfigUseCase_Factory(Provider<RemoteConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSupportConfigUseCase get() {
    // The support config is not read here; it is fetched when the suspend invoke runs.
    return newInstance(repositoryProvider.get());
  }

  public static GetSupportConfigUseCase_Factory create(Provider<RemoteConfigRepository> repositoryProvider) {
    return new GetSupportConfigUseCase_Factory(repositoryProvider);
  }

  public static GetSupportConfigUseCase newInstance(RemoteConfigRepository repository) {
    return new GetSupportConfigUseCase(repository);
  }
}
