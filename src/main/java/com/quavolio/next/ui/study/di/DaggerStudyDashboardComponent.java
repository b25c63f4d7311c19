/*
 * Assembles the study dashboard's dependency graph: factory() returns a Factory whose create
 * checks the app component and makes a StudyDashboardComponentImpl. That constructor's initialize
 * wires a chain of providers running from eight app-component adapters through the use cases,
 * analytics and RedirectManager to StudyDashboardViewModel. inject then gives
 * StudyDashboardFragment a ViewModelFactory whose one map entry points at that chain, and
 * dependencies are pulled only when a provider's get() later runs. The NavController passed to
 * create reaches the view model only through RedirectManager.
 */
package com.quavolio.next.ui.study.di;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import com.quavolio.next.data.repository.city.WalletRepository;
import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.data.repository.stories.StoriesRepository;
import com.quavolio.next.data.repository.user.UserProfileRepository;
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import com.quavolio.next.data.source.memory.NextMemoryCache;
import com.quavolio.next.domain.city.WalletUseCases;
import com.quavolio.next.domain.city.WalletUseCases_Factory;
import com.quavolio.next.domain.dictionary.GetDictionaryStatisticsUseCase;
import com.quavolio.next.domain.dictionary.GetDictionaryStatisticsUseCase_Factory;
import com.quavolio.next.domain.paywall.GetPaywallTypeUseCase;
import com.quavolio.next.domain.paywall.GetPaywallTypeUseCase_Factory;
import com.quavolio.next.domain.preferences.GetAutoShowingStoriesFlagUseCase;
import com.quavolio.next.domain.preferences.GetAutoShowingStoriesFlagUseCase_Factory;
import com.quavolio.next.domain.preferences.SetAutoShowingStoriesFlagUseCase;
import com.quavolio.next.domain.preferences.SetAutoShowingStoriesFlagUseCase_Factory;
import com.quavolio.next.domain.redirect.redirect_manager.RedirectManager;
import com.quavolio.next.domain.redirect.redirect_manager.RedirectManager_Factory;
import com.quavolio.next.domain.redirect.use_case.CheckIsRedirectInProgressUseCase;
import com.quavolio.next.domain.redirect.use_case.CheckIsRedirectInProgressUseCase_Factory;
import com.quavolio.next.domain.remote_config.GetGrammarModuleConfigUseCase;
import com.quavolio.next.domain.remote_config.GetGrammarModuleConfigUseCase_Factory;
import com.quavolio.next.domain.remote_config.RemoteConfigUseCase;
import com.quavolio.next.domain.remote_config.RemoteConfigUseCase_Factory;
import com.quavolio.next.domain.stories.GetStoriesFlowUseCase;
import com.quavolio.next.domain.stories.GetStoriesFlowUseCase_Factory;
import com.quavolio.next.domain.stories.LoadStoriesUseCase;
import com.quavolio.next.domain.stories.LoadStoriesUseCase_Factory;
import com.quavolio.next.domain.stories.UpdateStoriesBlocksUseCase;
import com.quavolio.next.domain.stories.UpdateStoriesBlocksUseCase_Factory;
import com.quavolio.next.domain.study.use_case.GetBannerUseCase;
import com.quavolio.next.domain.study.use_case.GetBannerUseCase_Factory;
import com.quavolio.next.domain.study.use_case.GetStatisticsFromNetworkUseCase;
import com.quavolio.next.domain.study.use_case.GetStatisticsFromNetworkUseCase_Factory;
import com.quavolio.next.domain.study.use_case.GetStudyWidgetStatisticsUseCase;
import com.quavolio.next.domain.study.use_case.GetStudyWidgetStatisticsUseCase_Factory;
import com.quavolio.next.domain.study.use_case.SaveStudyWidgetStatisticsUseCase;
import com.quavolio.next.domain.study.use_case.SaveStudyWidgetStatisticsUseCase_Factory;
import com.quavolio.next.domain.training.use_case.GetRepetitionTrainingConfigUseCase;
import com.quavolio.next.domain.training.use_case.GetRepetitionTrainingConfigUseCase_Factory;
import com.quavolio.next.domain.user.GetUserProfileUseCase;
import com.quavolio.next.domain.user.GetUserProfileUseCase_Factory;
import com.quavolio.next.domain.user.UserProfileSyncUseCase;
import com.quavolio.next.domain.user.UserProfileSyncUseCase_Factory;
import com.quavolio.next.ui.study.analytics.StudyAnalytics;
import com.quavolio.next.ui.study.analytics.StudyAnalytics_Factory;
import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardFragment;
import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardFragment_MembersInjector;
import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardViewModel;
import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardViewModel_Factory;
import com.quavolio.next.ui.study_stories.analytics.StudyStoriesAnalytics;
import com.quavolio.next.ui.study_stories.analytics.StudyStoriesAnalytics_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

/**
 * Unchecked and raw-type warnings are suppressed for the whole class, including its nested
 * component and adapters.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStudyDashboardComponent {
  // Never instantiated; the class only holds factory().
  private DaggerStudyDashboardComponent() {
  }

  // StudyDashboardComponent.create reaches the graph through here; every call returns a new
  // Factory, which holds no state.
  public static StudyDashboardComponent.Factory factory() {
    return new Factory();
  }

  // A static nested class, so it keeps no outer reference and each create works from its arguments
  // alone.
  private static final class Factory implements StudyDashboardComponent.Factory {
    @Override
    public StudyDashboardComponent create(AppComponent appComponent, NavController navController) {
      // A null app component throws a NullPointerException here, before any wiring; navController
      // is not checked, since the interface declares it nullable.
      Preconditions.checkNotNull(appComponent);
      // Each create yields a separate component with its own providers, so two components share
      // nothing built by this graph's factories, only what AppComponent itself returns.
      return new StudyDashboardComponentImpl(appComponent, navController);
    }
  }

  private static final class StudyDashboardComponentImpl implements StudyDashboardComponent {
    private final StudyDashboardComponentImpl studyDashboardComponentImpl = this;

    /**
     * Every provider field is set exactly once, by initialize during construction. Nothing here
     * caches their results: studyAnalyticsProvider, for instance, makes a new StudyAnalytics on
     * each get(), and the adapters ask AppComponent again each time.
     */
    private Provider<NavController> navControllerProvider;

    private Provider<DictionaryStatisticsRepository> provideDictionaryStatisticsRepositoryProvider;

    private Provider<SaveStudyWidgetStatisticsUseCase> saveStudyWidgetStatisticsUseCaseProvider;

    private Provider<GetStatisticsFromNetworkUseCase> getStatisticsFromNetworkUseCaseProvider;

    private Provider<GetStudyWidgetStatisticsUseCase> getStudyWidgetStatisticsUseCaseProvider;

    private Provider<UserProfileRepository> provideUserProfileRepositoryProvider;

    private Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

    private Provider<GetDictionaryStatisticsUseCase> getDictionaryStatisticsUseCaseProvider;

    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private Provider<GetRepetitionTrainingConfigUseCase> getRepetitionTrainingConfigUseCaseProvider;

    private Provider<GetBannerUseCase> getBannerUseCaseProvider;

    private Provider<GetPaywallTypeUseCase> getPaywallTypeUseCaseProvider;

    private Provider<GetGrammarModuleConfigUseCase> getGrammarModuleConfigUseCaseProvider;

    private Provider<NextMemoryCache> provideAnalyticsMemoryCacheProvider;

    private Provider<RedirectManager> redirectManagerProvider;

    private Provider<AnalyticsTracker> provideCompoundAnalyticsTrackerProvider;

    private Provider<StudyAnalytics> studyAnalyticsProvider;

    private Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

    private Provider<UserProfileSyncUseCase> userProfileSyncUseCaseProvider;

    private Provider<StoriesRepository> provideStoriesRepositoryProvider;

    private Provider<GetStoriesFlowUseCase> getStoriesFlowUseCaseProvider;

    private Provider<StudyStoriesAnalytics> studyStoriesAnalyticsProvider;

    private Provider<GetAutoShowingStoriesFlagUseCase> getAutoShowingStoriesFlagUseCaseProvider;

    private Provider<SetAutoShowingStoriesFlagUseCase> setAutoShowingStoriesFlagUseCaseProvider;

    private Provider<UpdateStoriesBlocksUseCase> updateStoriesBlocksUseCaseProvider;

    private Provider<LoadStoriesUseCase> loadStoriesUseCaseProvider;

    private Provider<CheckIsRedirectInProgressUseCase> checkIsRedirectInProgressUseCaseProvider;

    private Provider<WalletRepository> provideWalletRepositoryProvider;

    private Provider<WalletUseCases> walletUseCasesProvider;

    private Provider<UserNextProfileRepository> provideUserNextRepositoryProvider;

    private Provider<StudyDashboardViewModel> studyDashboardViewModelProvider;

    /**
     * The view model provider passed through StudyDashboardModule's companion provide method and
     * typed as ViewModel, the form the factory map takes.
     */
    private Provider<ViewModel> provideStudyDashboardViewModelProvider;

    /**
     * Wiring only stores providers; no repository or use case is obtained until some provider's
     * get() runs.
     */
    private StudyDashboardComponentImpl(AppComponent appComponentParam, NavController navControllerParam) {
      initialize(appComponentParam, navControllerParam);
    }

    /**
     * The map has a single key, StudyDashboardViewModel.class, and singletonMap makes it
     * immutable, so the factory built from it knows no other view model class.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(StudyDashboardViewModel.class, provideStudyDashboardViewModelProvider);
    }

    /**
     * Each call builds a new map and factory around the same providers;
     * injectStudyDashboardFragment is the only caller here.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters: a factory such as StudyAnalytics_Factory keeps the provider reference it
     * receives, so every field must be assigned before a later line passes it on, or null would be
     * stored and fail only at get(). For example, the repetition training config provider comes
     * after the dictionary statistics and user profile use-case providers it takes.
     */
    private void initialize(final AppComponent appComponentParam, final NavController navControllerParam) {
      // createNullable accepts the null controller the interface allows and returns the same given
      // instance on every get().
      this.navControllerProvider = InstanceFactory.createNullable(navControllerParam);
      // Adapters read AppComponent lazily, at each get(), so nothing is requested from it while
      // this method runs.
      this.provideDictionaryStatisticsRepositoryProvider = new ProvideDictionaryStatisticsRepositoryProvider(appComponentParam);
      // One dictionary statistics repository provider feeds four use-case providers: save, network
      // and widget statistics here, and the dictionary statistics one below.
      this.saveStudyWidgetStatisticsUseCaseProvider = SaveStudyWidgetStatisticsUseCase_Factory.create(provideDictionaryStatisticsRepositoryProvider);
      this.getStatisticsFromNetworkUseCaseProvider = GetStatisticsFromNetworkUseCase_Factory.create(provideDictionaryStatisticsRepositoryProvider);
      this.getStudyWidgetStatisticsUseCaseProvider = GetStudyWidgetStatisticsUseCase_Factory.create(provideDictionaryStatisticsRepositoryProvider);
      this.provideUserProfileRepositoryProvider = new ProvideUserProfileRepositoryProvider(appComponentParam);
      this.getUserProfileUseCaseProvider = GetUserProfileUseCase_Factory.create(provideUserProfileRepositoryProvider);
      this.getDictionaryStatisticsUseCaseProvider = GetDictionaryStatisticsUseCase_Factory.create(provideDictionaryStatisticsRepositoryProvider);
      this.provideRemoteConfigRepositoryProvider = new ProvideRemoteConfigRepositoryProvider(appComponentParam);
      this.getRepetitionTrainingConfigUseCaseProvider = GetRepetitionTrainingConfigUseCase_Factory.create(provideRemoteConfigRepositoryProvider, getDictionaryStatisticsUseCaseProvider, getUserProfileUseCaseProvider);
      this.getBannerUseCaseProvider = GetBannerUseCase_Factory.create(provideRemoteConfigRepositoryProvider);
      // The paywall type provider goes both to RedirectManager and straight to the view model.
      this.getPaywallTypeUseCaseProvider = GetPaywallTypeUseCase_Factory.create(provideRemoteConfigRepositoryProvider);
      // Like the training config provider, the grammar config one also takes the user profile use
      // case.
      this.getGrammarModuleConfigUseCaseProvider = GetGrammarModuleConfigUseCase_Factory.create(provideRemoteConfigRepositoryProvider, getUserProfileUseCaseProvider);
      this.provideAnalyticsMemoryCacheProvider = new ProvideAnalyticsMemoryCacheProvider(appComponentParam);
      // RedirectManager is the only consumer of the NavController in this graph; it also takes the
      // memory cache and the paywall, profile, training-config and grammar-config use cases.
      this.redirectManagerProvider = RedirectManager_Factory.create(provideAnalyticsMemoryCacheProvider, navControllerProvider, getPaywallTypeUseCaseProvider, getUserProfileUseCaseProvider, getRepetitionTrainingConfigUseCaseProvider, getGrammarModuleConfigUseCaseProvider);
      // One tracker provider feeds both StudyAnalytics and StudyStoriesAnalytics.
      this.provideCompoundAnalyticsTrackerProvider = new ProvideCompoundAnalyticsTrackerProvider(appComponentParam);
      this.studyAnalyticsProvider = StudyAnalytics_Factory.create(provideCompoundAnalyticsTrackerProvider);
      this.remoteConfigUseCaseProvider = RemoteConfigUseCase_Factory.create(provideRemoteConfigRepositoryProvider);
      this.userProfileSyncUseCaseProvider = UserProfileSyncUseCase_Factory.create(provideUserProfileRepositoryProvider);
      this.provideStoriesRepositoryProvider = new ProvideStoriesRepositoryProvider(appComponentParam);
      this.getStoriesFlowUseCaseProvider = GetStoriesFlowUseCase_Factory.create(provideStoriesRepositoryProvider);
      this.studyStoriesAnalyticsProvider = StudyStoriesAnalytics_Factory.create(provideCompoundAnalyticsTrackerProvider);
      // The memory cache provider feeds four providers: RedirectManager, both auto-showing stories
      // flag use cases and the redirect-in-progress check.
      this.getAutoShowingStoriesFlagUseCaseProvider = GetAutoShowingStoriesFlagUseCase_Factory.create(provideAnalyticsMemoryCacheProvider);
      this.setAutoShowingStoriesFlagUseCaseProvider = SetAutoShowingStoriesFlagUseCase_Factory.create(provideAnalyticsMemoryCacheProvider);
      this.updateStoriesBlocksUseCaseProvider = UpdateStoriesBlocksUseCase_Factory.create(provideStoriesRepositoryProvider);
      this.loadStoriesUseCaseProvider = LoadStoriesUseCase_Factory.create(provideStoriesRepositoryProvider);
      this.checkIsRedirectInProgressUseCaseProvider = CheckIsRedirectInProgressUseCase_Factory.create(provideAnalyticsMemoryCacheProvider);
      this.provideWalletRepositoryProvider = new ProvideWalletRepositoryProvider(appComponentParam);
      this.walletUseCasesProvider = WalletUseCases_Factory.create(provideWalletRepositoryProvider);
      this.provideUserNextRepositoryProvider = new ProvideUserNextRepositoryProvider(appComponentParam);
      // Twenty-one providers go in, in the parameter order of
      // StudyDashboardViewModel_Factory.create; most are use cases, analytics or RedirectManager.
      this.studyDashboardViewModelProvider = StudyDashboardViewModel_Factory.create(saveStudyWidgetStatisticsUseCaseProvider, getStatisticsFromNetworkUseCaseProvider, getStudyWidgetStatisticsUseCaseProvider, getUserProfileUseCaseProvider, getRepetitionTrainingConfigUseCaseProvider, getBannerUseCaseProvider, redirectManagerProvider, studyAnalyticsProvider, getPaywallTypeUseCaseProvider, remoteConfigUseCaseProvider, userProfileSyncUseCaseProvider, getGrammarModuleConfigUseCaseProvider, getStoriesFlowUseCaseProvider, studyStoriesAnalyticsProvider, getAutoShowingStoriesFlagUseCaseProvider, setAutoShowingStoriesFlagUseCaseProvider, updateStoriesBlocksUseCaseProvider, loadStoriesUseCaseProvider, checkIsRedirectInProgressUseCaseProvider, provideUserNextRepositoryProvider, walletUseCasesProvider);
      this.provideStudyDashboardViewModelProvider = StudyDashboardModule_Companion_ProvideStudyDashboardViewModelFactory.create(studyDashboardViewModelProvider);
    }

    @Override
    public void inject(StudyDashboardFragment fragment) {
      // Injection only sets the fragment's ViewModelFactory; the helper's returned instance is
      // dropped.
      injectStudyDashboardFragment(fragment);
    }

    private StudyDashboardFragment injectStudyDashboardFragment(StudyDashboardFragment instance) {
      // Each injection sets a fresh ViewModelFactory, so injecting the same fragment again
      // replaces its factory with another over the same providers.
      StudyDashboardFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * All eight nested adapters share this shape: they keep the app component and call one of its
     * provision methods on each get(), differing only in method and type.
     */
    private static final class ProvideDictionaryStatisticsRepositoryProvider implements Provider<DictionaryStatisticsRepository> {
      private final AppComponent appComponent;

      ProvideDictionaryStatisticsRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DictionaryStatisticsRepository get() {
        // checkNotNullFromComponent throws if the app component returns null, so a missing
        // repository fails when first requested, not during wiring.
        return Preconditions.checkNotNullFromComponent(appComponent.provideDictionaryStatisticsRepository());
      }
    }

    private static final class ProvideRemoteConfigRepositoryProvider implements Provider<RemoteConfigRepository> {
      private final AppComponent appComponent;

      ProvideRemoteConfigRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RemoteConfigRepository get() {
        // Source of five providers: the training config, banner, paywall type, grammar config and
        // remote config use cases.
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
        // Feeds the user profile and profile sync use cases.
        return Preconditions.checkNotNullFromComponent(appComponent.provideUserProfileRepository());
      }
    }

    private static final class ProvideAnalyticsMemoryCacheProvider implements Provider<NextMemoryCache> {
      private final AppComponent appComponent;

      ProvideAnalyticsMemoryCacheProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NextMemoryCache get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideAnalyticsMemoryCache());
      }
    }

    private static final class ProvideWalletRepositoryProvider implements Provider<WalletRepository> {
      private final AppComponent appComponent;

      ProvideWalletRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public WalletRepository get() {
        // Read only by WalletUseCases in this graph.
        return Preconditions.checkNotNullFromComponent(appComponent.provideWalletRepository());
      }
    }

    private static final class ProvideStoriesRepositoryProvider implements Provider<StoriesRepository> {
      private final AppComponent appComponent;

      ProvideStoriesRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public StoriesRepository get() {
        // Feeds three stories providers: the stories flow, block update and loading use cases.
        return Preconditions.checkNotNullFromComponent(appComponent.provideStoriesRepository());
      }
    }

    private static final class ProvideUserNextRepositoryProvider implements Provider<UserNextProfileRepository> {
      private final AppComponent appComponent;

      ProvideUserNextRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserNextProfileRepository get() {
        // Handed to the view model directly, with no use case in between.
        return Preconditions.checkNotNullFromComponent(appComponent.provideUserNextRepository());
      }
    }

    private static final class ProvideCompoundAnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final AppComponent appComponent;

      ProvideCompoundAnalyticsTrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Both analytics providers reach the tracker only through this adapter.
        return Preconditions.checkNotNullFromComponent(appComponent.provideCompoundAnalyticsTracker());
      }
    }
  }
}
