/*
 * Implements EducationPlanComponent on top of the app component. The builder takes the app
 * component, and the component assembles a chain of providers that runs from three app
 * repositories, through the use case factories, to the factory of EducationLevelSelectViewModel,
 * which inject places in the bottom sheet fragment. Nothing is resolved when the component is
 * built; the repositories are read from the app component only when the view model factory's
 * providers are asked for them.
 */
package com.quavolio.next.ui.city_education_plan.education_plan.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.next.data.repository.education_plan.EducationPlanRepository;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import com.quavolio.next.domain.education_plan.EducationEdPlanUseCase_Factory;
import com.quavolio.next.domain.education_plan.EducationPlanStatisticsUseCase_Factory;
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase_Factory;
import com.quavolio.next.domain.user_next.GetNextUserProfileSettingsUseCase_Factory;
import com.quavolio.next.domain.user_next.UpdateNextSettingsUseCase_Factory;
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.EducationLevelSelectBottomSheetFragment;
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.EducationLevelSelectBottomSheetFragment_MembersInjector;
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.EducationLevelSelectViewModel;
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.EducationLevelSelectViewModel_Factory;
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.EducationLevelSelectViewModel_Factory_Impl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEducationPlanComponent {
  private DaggerEducationPlanComponent() {
  }

  public static EducationPlanComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements EducationPlanComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent component) {
      // A null app component fails here with a NullPointerException rather than later.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public EducationPlanComponent build() {
      // Throws IllegalStateException when appComponent was never called, since every provider
      // below reads from it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new EducationPlanComponentImpl(appComponent);
    }
  }

  // Holds the providers the view model factory needs; initialize fills them once, from the
  // constructor.
  private static final class EducationPlanComponentImpl implements EducationPlanComponent {
    private final EducationPlanComponentImpl educationPlanComponentImpl = this;

    private Provider<EducationPlanRepository> provideEducationPlanRepositoryProvider;

    private Provider<UserNextProfileRepository> provideUserNextRepositoryProvider;

    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private EducationLevelSelectViewModel_Factory educationLevelSelectViewModelProvider;

    private Provider<EducationLevelSelectViewModel.Factory> factoryProvider;

    private EducationPlanComponentImpl(AppComponent appComponentParam) {
      initialize(appComponentParam);
    }

    /**
     * Only wiring happens here: each provider holds the app component and reads its repository on
     * demand, and the three profile use cases share one profile repository provider.
     */
    private void initialize(final AppComponent appComponentParam) {
      this.provideEducationPlanRepositoryProvider = new ProvideEducationPlanRepositoryProvider(appComponentParam);
      this.provideUserNextRepositoryProvider = new ProvideUserNextRepositoryProvider(appComponentParam);
      this.provideRemoteConfigRepositoryProvider = new ProvideRemoteConfigRepositoryProvider(appComponentParam);
      // The argument order must match EducationLevelSelectViewModel_Factory.create: statistics,
      // profile settings, settings update, plan, then profile flow.
      this.educationLevelSelectViewModelProvider = EducationLevelSelectViewModel_Factory.create(EducationPlanStatisticsUseCase_Factory.create(provideEducationPlanRepositoryProvider), GetNextUserProfileSettingsUseCase_Factory.create(provideUserNextRepositoryProvider), UpdateNextSettingsUseCase_Factory.create(provideUserNextRepositoryProvider), EducationEdPlanUseCase_Factory.create(provideRemoteConfigRepositoryProvider), GetNextUserProfileFlowUseCase_Factory.create(provideUserNextRepositoryProvider));
      // Wraps the view model factory into the EducationLevelSelectViewModel.Factory type that the
      // fragment receives.
      this.factoryProvider = EducationLevelSelectViewModel_Factory_Impl.createFactoryProvider(educationLevelSelectViewModelProvider);
    }

    @Override
    public void inject(EducationLevelSelectBottomSheetFragment fragment) {
      injectEducationLevelSelectBottomSheetFragment(fragment);
    }

    private EducationLevelSelectBottomSheetFragment injectEducationLevelSelectBottomSheetFragment(
        EducationLevelSelectBottomSheetFragment instance) {
      // Each injection asks factoryProvider for the factory and writes it into the fragment's
      // field.
      EducationLevelSelectBottomSheetFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    private static final class ProvideEducationPlanRepositoryProvider implements Provider<EducationPlanRepository> {
      private final AppComponent appComponent;

      ProvideEducationPlanRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * No instance is cached: each get goes back to the app component, and a null from it throws
       * a NullPointerException through checkNotNullFromComponent.
       */
      @Override
      public EducationPlanRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideEducationPlanRepository());
      }
    }

    private static final class ProvideUserNextRepositoryProvider implements Provider<UserNextProfileRepository> {
      private final AppComponent appComponent;

      ProvideUserNextRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Shared by the settings, settings update and profile flow use cases; each gets whatever the
       * app component returns at that get.
       */
      @Override
      public UserNextProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideUserNextRepository());
      }
    }

    private static final class ProvideRemoteConfigRepositoryProvider implements Provider<RemoteConfigRepository> {
      private final AppComponent appComponent;

      ProvideRemoteConfigRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Read only by the factory of the education plan use case.
       */
      @Override
      public RemoteConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfigRepository());
      }
    }
  }
}
