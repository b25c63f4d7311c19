/*
 * Creates EducationEdPlanUseCase for Dagger from a provider of the remote config repository; the
 * provider is read only when get is called, not when the factory is made.
 */
package com.quavolio.next.domain.education_plan;

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EducationEdPlanUseCase_Factory implements Factory<EducationEdPlanUseCase> {
  private final Provider<RemoteConfigRepository> repositoryProvider;

  public EducationEdPlanUseCase_Factory(Provider<RemoteConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EducationEdPlanUseCase get() {
    // Each call yields a new use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static EducationEdPlanUseCase_Factory create(Provider<RemoteConfigRepository> repositoryProvider) {
    return new EducationEdPlanUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand.
   */
  public static EducationEdPlanUseCase newInstance(RemoteConfigRepository repository) {
    return new EducationEdPlanUseCase(repository);
  }
}
