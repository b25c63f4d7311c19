/*
 * Builds UserInterestsViewModel from six providers, held in the order of the view model's
 * constructor. get draws one value from each provider per call and hands them to newInstance, so
 * every call makes a new view model. The component places this factory behind the map entry, so
 * each view model the map supplies is a fresh one. The view model's init starts a load, so each
 * get also starts fetching interests.
 */
package com.quavolio.next.ui.user_interests.presentation;

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory;
import com.quavolio.next.data.repository.user.UserProfileRepository;
import com.quavolio.next.domain.interests.GetInterestsMinAmountUseCase;
import com.quavolio.next.domain.interests.GetInterestsUseCase;
import com.quavolio.next.domain.user.GetUserProfileUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserInterestsViewModel_Factory implements Factory<UserInterestsViewModel> {
  private final Provider<AnalyticsCategory> analyticsCategoryProvider;
  private final Provider<AnalyticsTracker> trackerProvider;
  private final Provider<GetInterestsUseCase> getInterestsProvider;
  private final Provider<GetInterestsMinAmountUseCase> getInterestsMinAmountProvider;
  private final Provider<GetUserProfileUseCase> getUserProfileProvider;
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public UserInterestsViewModel_Factory(Provider<AnalyticsCategory> analyticsCategoryProvider, Provider<AnalyticsTracker> trackerProvider, Provider<GetInterestsUseCase> getInterestsProvider, Provider<GetInterestsMinAmountUseCase> getInterestsMinAmountProvider, Provider<GetUserProfileUseCase> getUserProfileProvider, Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.analyticsCategoryProvider = analyticsCategoryProvider;
    this.trackerProvider = trackerProvider;
    this.getInterestsProvider = getInterestsProvider;
    this.getInterestsMinAmountProvider = getInterestsMinAmountProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public UserInterestsViewModel get() {
    // Each provider is asked once per call, in constructor order; the repository providers in the
    // component ask AppComponent again each time.
    return newInstance(analyticsCategoryProvider.get(), trackerProvider.get(), getInterestsProvider.get(), getInterestsMinAmountProvider.get(), getUserProfileProvider.get(), userProfileRepositoryProvider.get());
  }

  public static UserInterestsViewModel_Factory create(Provider<AnalyticsCategory> analyticsCategoryProvider, Provider<AnalyticsTracker> trackerProvider, Provider<GetInterestsUseCase> getInterestsProvider, Provider<GetInterestsMinAmountUseCase> getInterestsMinAmountProvider, Provider<GetUserProfileUseCase> getUserProfileProvider, Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new UserInterestsViewModel_Factory(analyticsCategoryProvider, trackerProvider, getInterestsProvider, getInterestsMinAmountProvider, getUserProfileProvider, userProfileRepositoryProvider);
  }

  public static UserInterestsViewModel newInstance(AnalyticsCategory analyticsCategory, AnalyticsTracker tracker, GetInterestsUseCase getInterests, GetInterestsMinAmountUseCase getInterestsMinAmount, GetUserProfileUseCase getUserProfile, UserProfileRepository userProfileRepository) {
    // newInstance calls the constructor directly, so its positional arguments must follow the view
    // model's parameter list.
    return new UserInterestsViewModel(analyticsCategory, tracker, getInterests, getInterestsMinAmount, getUserProfile, userProfileRepository);
  }
}
