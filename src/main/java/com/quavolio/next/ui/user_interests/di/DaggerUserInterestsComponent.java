/*
 * Builds the user interests graph. The builder collects an AppComponent and an AnalyticsCategory,
 * and build passes both to the component implementation, which wires its providers once in
 * initialize. Repository providers forward every request to AppComponent. The use case and view
 * model factories are chained on top of them and end in a one-entry map from
 * UserInterestsViewModel's class to its provider. inject gives UserInterestsFragment a
 * ViewModelFactory built over that map. No provider here wraps a cache, so each request through
 * the map runs the whole chain again.
 */
package com.quavolio.next.ui.user_interests.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.data.repository.user.UserProfileRepository;
import com.quavolio.next.domain.interests.GetInterestsMinAmountUseCase;
import com.quavolio.next.domain.interests.GetInterestsMinAmountUseCase_Factory;
import com.quavolio.next.domain.interests.GetInterestsUseCase;
import com.quavolio.next.domain.interests.GetInterestsUseCase_Factory;
import com.quavolio.next.domain.user.GetUserProfileUseCase;
import com.quavolio.next.domain.user.GetUserProfileUseCase_Factory;
import com.quavolio.next.ui.user_interests.presentation.UserInterestsFragment;
import com.quavolio.next.ui.user_interests.presentation.UserInterestsFragment_MembersInjector;
import com.quavolio.next.ui.user_interests.presentation.UserInterestsViewModel;
import com.quavolio.next.ui.user_interests.presentation.UserInterestsViewModel_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUserInterestsComponent {
  // Cannot be instantiated; the component is obtained only through builder().
  private DaggerUserInterestsComponent() {
  }

  // Each call returns a new builder, and builders share no state.
  public static UserInterestsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements UserInterestsComponent.Builder {
    private AnalyticsCategory analyticsCategory;

    private AppComponent appComponent;

    @Override
    public Builder analyticsCategory(AnalyticsCategory analyticsCategory) {
      // A null category throws at once, not later at build.
      this.analyticsCategory = Preconditions.checkNotNull(analyticsCategory);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public UserInterestsComponent build() {
      // Both inputs are required; build throws, naming the missing type, if either setter was
      // never called.
      Preconditions.checkBuilderRequirement(analyticsCategory, AnalyticsCategory.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserInterestsComponentImpl(appComponent, analyticsCategory);
    }
  }

  private static final class UserInterestsComponentImpl implements UserInterestsComponent {
    /**
     * Refers to the same object as this.
     */
    private final UserInterestsComponentImpl userInterestsComponentImpl = this;

    private Provider<AnalyticsCategory> analyticsCategoryProvider;

    private Provider<AnalyticsTracker> provideCompoundAnalyticsTrackerProvider;

    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private Provider<GetInterestsUseCase> getInterestsUseCaseProvider;

    private Provider<GetInterestsMinAmountUseCase> getInterestsMinAmountUseCaseProvider;

    private Provider<UserProfileRepository> provideUserProfileRepositoryProvider;

    private Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

    private Provider<UserInterestsViewModel> userInterestsViewModelProvider;

    private Provider<ViewModel> provideUserInterestsViewModelProvider;

    private UserInterestsComponentImpl(AppComponent appComponentParam,
        AnalyticsCategory analyticsCategoryParam) {
      initialize(appComponentParam, analyticsCategoryParam);
    }

    /**
     * The map has exactly one key, so the factory fed from it holds only UserInterestsViewModel.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(UserInterestsViewModel.class, provideUserInterestsViewModelProvider);
    }

    /**
     * A new ViewModelFactory and map are built on every call, that is, once per injection.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each provider must be assigned before the line that passes it on. For example, the remote
     * config provider must be set before both interests use case factories read it.
     */
    private void initialize(final AppComponent appComponentParam,
        final AnalyticsCategory analyticsCategoryParam) {
      // Wraps the category object, so every view model built here receives that same instance.
      this.analyticsCategoryProvider = InstanceFactory.create(analyticsCategoryParam);
      this.provideCompoundAnalyticsTrackerProvider = new ProvideCompoundAnalyticsTrackerProvider(appComponentParam);
      this.provideRemoteConfigRepositoryProvider = new ProvideRemoteConfigRepositoryProvider(appComponentParam);
      // Both interests use cases draw on this one remote config provider.
      this.getInterestsUseCaseProvider = GetInterestsUseCase_Factory.create(provideRemoteConfigRepositoryProvider);
      this.getInterestsMinAmountUseCaseProvider = GetInterestsMinAmountUseCase_Factory.create(provideRemoteConfigRepositoryProvider);
      // This repository provider feeds both the profile use case and the view model directly.
      this.provideUserProfileRepositoryProvider = new ProvideUserProfileRepositoryProvider(appComponentParam);
      this.getUserProfileUseCaseProvider = GetUserProfileUseCase_Factory.create(provideUserProfileRepositoryProvider);
      // Arguments follow the view model constructor's parameter order.
      this.userInterestsViewModelProvider = UserInterestsViewModel_Factory.create(analyticsCategoryProvider, provideCompoundAnalyticsTrackerProvider, getInterestsUseCaseProvider, getInterestsMinAmountUseCaseProvider, getUserProfileUseCaseProvider, provideUserProfileRepositoryProvider);
      // Exposes the typed view model provider as a plain ViewModel provider for the map.
      this.provideUserInterestsViewModelProvider = UserInterestsModule_Companion_ProvideUserInterestsViewModelFactory.create(userInterestsViewModelProvider);
    }

    @Override
    public void inject(UserInterestsFragment fragment) {
      injectUserInterestsFragment(fragment);
    }

    private UserInterestsFragment injectUserInterestsFragment(UserInterestsFragment instance) {
      // Only the factory field is set; the fragment takes view models from this factory.
      UserInterestsFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Each get asks AppComponent again, so any scoping inside AppComponent decides whether the
     * tracker is shared.
     */
    private static final class ProvideCompoundAnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final AppComponent appComponent;

      ProvideCompoundAnalyticsTrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // A null from AppComponent throws here instead of reaching the view model.
        return Preconditions.checkNotNullFromComponent(appComponent.provideCompoundAnalyticsTracker());
      }
    }

    private static final class ProvideRemoteConfigRepositoryProvider implements Provider<RemoteConfigRepository> {
      private final AppComponent appComponent;

      ProvideRemoteConfigRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RemoteConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfigRepository());
      }
    }

    private static final class ProvideUserProfileRepositoryProvider implements Provider<UserProfileRepository> {
      private final AppComponent appComponent;

      ProvideUserProfileRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideUserProfileRepository());
      }
    }
  }
}
