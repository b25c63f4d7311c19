/*
 * Dagger factory for GetGrammarTopicsUseCase: create keeps the remote config repository provider,
 * and each get resolves it and passes it to newInstance, which builds a new use case.
 */
package com.quavolio.next.domain.remote_config;

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetGrammarTopicsUseCase_Factory implements Factory<GetGrammarTopicsUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetGrammarTopicsUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetGrammarTopicsUseCase get() {
    // The repository is resolved at each get; building the use case loads no topics, as loading
    // waits for invoke.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetGrammarTopicsUseCase_Factory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetGrammarTopicsUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetGrammarTopicsUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new GetGrammarTopicsUseCase(remoteConfigRepository);
  }
}
