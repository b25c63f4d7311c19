/*
 * Dagger factory that builds GetRepetitionTrainingConfigUseCase from providers of the
 * remote-config repository and of the dictionary-statistics and user-profile use cases. create
 * wraps the providers, and get pulls one instance from each provider and passes them to
 * newInstance, which calls the constructor.
 */
package com.quavolio.next.domain.training.use_case;

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.domain.dictionary.GetDictionaryStatisticsUseCase;
import com.quavolio.next.domain.user.GetUserProfileUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRepetitionTrainingConfigUseCase_Factory implements Factory<GetRepetitionTrainingConfigUseCase> {
  /**
   * The providers are stored unresolved, so none of the three dependencies is obtained before get
   * is called.
   */
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
  private final Provider<GetDictionaryStatisticsUseCase> getDictionaryStatisticsProvider;
  private final Provider<GetUserProfileUseCase> getUserProfileProvider;

  public GetRepetitionTrainingConfigUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<GetDictionaryStatisticsUseCase> getDictionaryStatisticsProvider, Provider<GetUserProfileUseCase> getUserProfileProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.getDictionaryStatisticsProvider = getDictionaryStatisticsProvider;
    this.getUserProfileProvider = getUserProfileProvider;
  }

  @Override
  public GetRepetitionTrainingConfigUseCase get() {
    // Each call builds a new use case, and every provider is asked again.
    return newInstance(remoteConfigRepositoryProvider.get(), getDictionaryStatisticsProvider.get(), getUserProfileProvider.get());
  }

  public static GetRepetitionTrainingConfigUseCase_Factory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<GetDictionaryStatisticsUseCase> getDictionaryStatisticsProvider, Provider<GetUserProfileUseCase> getUserProfileProvider) {
    return new GetRepetitionTrainingConfigUseCase_Factory(remoteConfigRepositoryProvider, getDictionaryStatisticsProvider, getUserProfileProvider);
  }

  /**
   * Keeps the constructor's order: remote config, then dictionary statistics, then user profile.
   * Swapping the two use-case arguments would not compile, since their types differ.
   */
  public static GetRepetitionTrainingConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository, GetDictionaryStatisticsUseCase getDictionaryStatistics, GetUserProfileUseCase getUserProfile) {
    return new GetRepetitionTrainingConfigUseCase(remoteConfigRepository, getDictionaryStatistics, getUserProfile);
  }
}
