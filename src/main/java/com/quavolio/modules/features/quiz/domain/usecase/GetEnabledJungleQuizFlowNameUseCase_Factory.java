/*
 * Builds GetEnabledJungleQuizFlowNameUseCase from a provider of RemoteConfigDataSource; get()
 * takes the data source from that provider on every call and passes it to the constructor.
 */
package com.quavolio.modules.features.quiz.domain.usecase;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetEnabledJungleQuizFlowNameUseCase_Factory implements Factory<GetEnabledJungleQuizFlowNameUseCase> {
  private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  public GetEnabledJungleQuizFlowNameUseCase_Factory(Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
  }

  @Override
  public GetEnabledJungleQuizFlowNameUseCase get() {
    // A new use case is constructed on each call, while the data source may be shared, depending
    // on how its provider is scoped.
    return newInstance(remoteConfigDataSourceProvider.get());
  }

  public static GetEnabledJungleQuizFlowNameUseCase_Factory create(Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    return new GetEnabledJungleQuizFlowNameUseCase_Factory(remoteConfigDataSourceProvider);
  }

  public static GetEnabledJungleQuizFlowNameUseCase newInstance(RemoteConfigDataSource remoteConfigDataSource) {
    return new GetEnabledJungleQuizFlowNameUseCase(remoteConfigDataSource);
  }
}
