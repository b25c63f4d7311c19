/*
 * Builds the personal plan component on top of the app component. The builder takes the app
 * component, and initialize wires the providers in dependency order. Each inject gives the
 * fragment a ViewModelFactory over a map from view model class to provider. Context, profile
 * repository and analytics tracker are read from the app component whenever a provider needs them.
 * The use cases, the analytics and the two view models are made through their factories, none of
 * them wrapped for reuse.
 */
package com.quavolio.next.ui.personal_plan.creating.di;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import com.quavolio.next.domain.paywall.GetPaywallUrlUseCase;
import com.quavolio.next.domain.paywall.GetPaywallUrlUseCase_Factory;
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase;
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase_Factory;
import com.quavolio.next.ui.city.CityAnalytics;
import com.quavolio.next.ui.city.CityAnalytics_Factory;
import com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanCreatingFragment;
import com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanCreatingFragment_MembersInjector;
import com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanCreatingViewModel;
import com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanCreatingViewModel_Factory;
import com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanFragment;
import com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanFragment_MembersInjector;
import com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanViewModel;
import com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanViewModel_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Silences unchecked and raw type warnings for the provider types used below.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPersonalPlanComponent {
  // Not instantiable; components come only from builder.
  private DaggerPersonalPlanComponent() {
  }

  // Each call gives a new builder, and each build gives a new component with its own providers.
  public static PersonalPlanComponent.Builder builder() {
    return new Builder();
  }

  // Holds the single required dependency until build.
  private static final class Builder implements PersonalPlanComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent component) {
      // A null component fails here at once rather than at build.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PersonalPlanComponent build() {
      // Throws when appComponent was never set, so a component cannot exist without it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PersonalPlanComponentImpl(appComponent);
    }
  }

  private static final class PersonalPlanComponentImpl implements PersonalPlanComponent {
    private final PersonalPlanComponentImpl personalPlanComponentImpl = this;

    /**
     * The provider fields are set once in initialize and read later by the map and the inject
     * methods.
     */
    private Provider<Context> contextProvider;

    private Provider<GetPaywallUrlUseCase> getPaywallUrlUseCaseProvider;

    private Provider<UserNextProfileRepository> provideUserNextRepositoryProvider;

    private Provider<GetNextUserProfileFlowUseCase> getNextUserProfileFlowUseCaseProvider;

    private Provider<AnalyticsTracker> provideCompoundAnalyticsTrackerProvider;

    private Provider<CityAnalytics> cityAnalyticsProvider;

    private Provider<PersonalPlanCreatingViewModel> personalPlanCreatingViewModelProvider;

    private Provider<ViewModel> providePersonalPlanCreatingViewModelProvider;

    private Provider<PersonalPlanViewModel> personalPlanViewModelProvider;

    private Provider<ViewModel> providePersonalPlanViewModelProvider;

    private PersonalPlanComponentImpl(AppComponent appComponentParam) {
      initialize(appComponentParam);
    }

    /**
     * The keys are the two view model classes this component can make; each value makes a view
     * model on get. The map is sized for those two entries and keeps insertion order.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(2);
      map.put(PersonalPlanCreatingViewModel.class, providePersonalPlanCreatingViewModelProvider);
      map.put(PersonalPlanViewModel.class, providePersonalPlanViewModelProvider);
      return map;
    }

    /**
     * Builds a new map and factory on each call, that is once per injected fragment.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters because each provider is created after the ones it is given. The profile flow
     * use case needs the repository provider, and the creating view model needs the paywall,
     * profile and analytics providers. The context provider is shared by the paywall use case and
     * the plan view model.
     */
    private void initialize(final AppComponent appComponentParam) {
      this.contextProvider = new ContextProvider(appComponentParam);
      this.getPaywallUrlUseCaseProvider = GetPaywallUrlUseCase_Factory.create(contextProvider);
      this.provideUserNextRepositoryProvider = new ProvideUserNextRepositoryProvider(appComponentParam);
      this.getNextUserProfileFlowUseCaseProvider = GetNextUserProfileFlowUseCase_Factory.create(provideUserNextRepositoryProvider);
      this.provideCompoundAnalyticsTrackerProvider = new ProvideCompoundAnalyticsTrackerProvider(appComponentParam);
      this.cityAnalyticsProvider = CityAnalytics_Factory.create(provideCompoundAnalyticsTrackerProvider);
      this.personalPlanCreatingViewModelProvider = PersonalPlanCreatingViewModel_Factory.create(getPaywallUrlUseCaseProvider, getNextUserProfileFlowUseCaseProvider, cityAnalyticsProvider);
      // Wraps the typed provider as a Provider of ViewModel through the module's binding, which is
      // what the map holds.
      this.providePersonalPlanCreatingViewModelProvider = PersonalPlanModule_Companion_ProvidePersonalPlanCreatingViewModelFactory.create(personalPlanCreatingViewModelProvider);
      this.personalPlanViewModelProvider = PersonalPlanViewModel_Factory.create(contextProvider);
      this.providePersonalPlanViewModelProvider = PersonalPlanModule_Companion_ProvidePersonalPlanViewModelFactory.create(personalPlanViewModelProvider);
    }

    @Override
    public void inject(PersonalPlanCreatingFragment fragment) {
      injectPersonalPlanCreatingFragment(fragment);
    }

    @Override
    public void inject(PersonalPlanFragment fragment) {
      injectPersonalPlanFragment(fragment);
    }

    private PersonalPlanCreatingFragment injectPersonalPlanCreatingFragment(
        PersonalPlanCreatingFragment instance) {
      // Sets only the fragment's factory member.
      PersonalPlanCreatingFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private PersonalPlanFragment injectPersonalPlanFragment(PersonalPlanFragment instance) {
      PersonalPlanFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Reads the context from the app component on every get; checkNotNullFromComponent throws if
     * it returns null.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.context());
      }
    }

    /**
     * Same pattern for the profile repository.
     */
    private static final class ProvideUserNextRepositoryProvider implements Provider<UserNextProfileRepository> {
      private final AppComponent appComponent;

      ProvideUserNextRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserNextProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideUserNextRepository());
      }
    }

    /**
     * Same pattern for the compound analytics tracker, used to make CityAnalytics.
     */
    private static final class ProvideCompoundAnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final AppComponent appComponent;

      ProvideCompoundAnalyticsTrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideCompoundAnalyticsTracker());
      }
    }
  }
}
