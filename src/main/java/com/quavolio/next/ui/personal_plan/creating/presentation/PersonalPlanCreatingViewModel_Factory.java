/*
 * Builds PersonalPlanCreatingViewModel instances from three providers: the paywall URL use case,
 * the user profile flow use case and the city analytics. get() takes one value from each provider,
 * in that order, and passes them to newInstance, which only calls the view model's constructor.
 * create wraps the providers, while newInstance can be used alone when the three values are
 * already at hand.
 */
package com.quavolio.next.ui.personal_plan.creating.presentation;

import com.quavolio.next.domain.paywall.GetPaywallUrlUseCase;
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase;
import com.quavolio.next.ui.city.CityAnalytics;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalPlanCreatingViewModel_Factory implements Factory<PersonalPlanCreatingViewModel> {
  private final Provider<GetPaywallUrlUseCase> getPaywallUrlProvider;
  private final Provider<GetNextUserProfileFlowUseCase> getUserProfileUseCaseProvider;
  private final Provider<CityAnalytics> analyticsProvider;

  public PersonalPlanCreatingViewModel_Factory(Provider<GetPaywallUrlUseCase> getPaywallUrlProvider, Provider<GetNextUserProfileFlowUseCase> getUserProfileUseCaseProvider, Provider<CityAnalytics> analyticsProvider) {
    this.getPaywallUrlProvider = getPaywallUrlProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PersonalPlanCreatingViewModel get() {
    // Each call builds a new view model and asks every provider again; no instance is kept in this
    // class.
    return newInstance(getPaywallUrlProvider.get(), getUserProfileUseCaseProvider.get(), analyticsProvider.get());
  }

  public static PersonalPlanCreatingViewModel_Factory create(Provider<GetPaywallUrlUseCase> getPaywallUrlProvider, Provider<GetNextUserProfileFlowUseCase> getUserProfileUseCaseProvider, Provider<CityAnalytics> analyticsProvider) {
    return new PersonalPlanCreatingViewModel_Factory(getPaywallUrlProvider, getUserProfileUseCaseProvider, analyticsProvider);
  }

  /**
   * The argument order matches the constructor, which is paywall URL, then profile flow, then
   * analytics.
   */
  public static PersonalPlanCreatingViewModel newInstance(GetPaywallUrlUseCase getPaywallUrl, GetNextUserProfileFlowUseCase getUserProfileUseCase, CityAnalytics analytics) {
    return new PersonalPlanCreatingViewModel(getPaywallUrl, getUserProfileUseCase, analytics);
  }
}
