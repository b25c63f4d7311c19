/*
 * Lets Dagger build EducationPlanStatisticsUseCase: the factory holds a provider of the education
 * plan repository and waits until get runs to ask it for a repository.
 */
package com.quavolio.next.domain.education_plan;

import com.quavolio.next.data.repository.education_plan.EducationPlanRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EducationPlanStatisticsUseCase_Factory implements Factory<EducationPlanStatisticsUseCase> {
  private final Provider<EducationPlanRepository> repositoryProvider;

  public EducationPlanStatisticsUseCase_Factory(Provider<EducationPlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EducationPlanStatisticsUseCase get() {
    // There is no caching here: every call constructs another use case with the repository the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider.
   */
  public static EducationPlanStatisticsUseCase_Factory create(Provider<EducationPlanRepository> repositoryProvider) {
    return new EducationPlanStatisticsUseCase_Factory(repositoryProvider);
  }

  public static EducationPlanStatisticsUseCase newInstance(EducationPlanRepository repository) {
    return new EducationPlanStatisticsUseCase(repository);
  }
}
