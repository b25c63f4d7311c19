/*
 * Dagger factory for GetGrammarModuleConfigUseCase, which needs the remote config repository and
 * the user profile use case. create keeps both providers; each get resolves them, repository
 * first, and hands them to newInstance, which calls the constructor, so every get returns a new
 * use case.
 */
package com.quavolio.next.domain.remote_config;

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.domain.user.GetUserProfileUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetGrammarModuleConfigUseCase_Factory implements Factory<GetGrammarModuleConfigUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
  private final Provider<GetUserProfileUseCase> getUserProfileProvider;

  public GetGrammarModuleConfigUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<GetUserProfileUseCase> getUserProfileProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.getUserProfileProvider = getUserProfileProvider;
  }

  @Override
  public GetGrammarModuleConfigUseCase get() {
    // Both providers are asked again on each call, in the constructor's parameter order.
    return newInstance(remoteConfigRepositoryProvider.get(), getUserProfileProvider.get());
  }

  public static GetGrammarModuleConfigUseCase_Factory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<GetUserProfileUseCase> getUserProfileProvider) {
    return new GetGrammarModuleConfigUseCase_Factory(remoteConfigRepositoryProvider, getUserProfileProvider);
  }

  /**
   * Lets code that already holds both dependencies build the use case without going through
   * providers.
   */
  public static GetGrammarModuleConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository, GetUserProfileUseCase getUserProfile) {
    return new GetGrammarModuleConfigUseCase(remoteConfigRepository, getUserProfile);
  }
}
