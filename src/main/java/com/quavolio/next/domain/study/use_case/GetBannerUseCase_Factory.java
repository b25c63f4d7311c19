/*
 * Dagger factory for GetBannerUseCase: create keeps the RemoteConfigRepository provider, and each
 * get resolves it and builds a new use case through newInstance.
 */
package com.quavolio.next.domain.study.use_case;

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBannerUseCase_Factory implements Factory<GetBannerUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public GetBannerUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetBannerUseCase get() {
    // The banner config is not read here: invoke returns a cold flow that reads it only when
    // collected.
    return newInstance(remoteConfigProvider.get());
  }

  public static GetBannerUseCase_Factory create(Provider<RemoteConfigRepository> remoteConfigProvider) {
    return new GetBannerUseCase_Factory(remoteConfigProvider);
  }

  public static GetBannerUseCase newInstance(RemoteConfigRepository remoteConfig) {
    return new GetBannerUseCase(remoteConfig);
  }
}
