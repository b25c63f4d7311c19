/*
 * Builds StudyDashboardViewModel for Dagger from 21 providers, one per constructor parameter. The
 * constructor and create() store the providers. get() asks each provider for a value in parameter
 * order and hands all of them to newInstance(), which calls the ViewModel's constructor. Nothing
 * is cached here, so every get() call builds a new StudyDashboardViewModel. Whether its
 * dependencies are new as well depends on how each provider was bound.
 */
package com.quavolio.next.ui.study.presentation.study_dashboard;

import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import com.quavolio.next.domain.city.WalletUseCases;
import com.quavolio.next.domain.paywall.GetPaywallTypeUseCase;
import com.quavolio.next.domain.preferences.GetAutoShowingStoriesFlagUseCase;
import com.quavolio.next.domain.preferences.SetAutoShowingStoriesFlagUseCase;
import com.quavolio.next.domain.redirect.redirect_manager.RedirectManager;
import com.quavolio.next.domain.redirect.use_case.CheckIsRedirectInProgressUseCase;
import com.quavolio.next.domain.remote_config.GetGrammarModuleConfigUseCase;
import com.quavolio.next.domain.remote_config.RemoteConfigUseCase;
import com.quavolio.next.domain.stories.GetStoriesFlowUseCase;
import com.quavolio.next.domain.stories.LoadStoriesUseCase;
import com.quavolio.next.domain.stories.UpdateStoriesBlocksUseCase;
import com.quavolio.next.domain.study.use_case.GetBannerUseCase;
import com.quavolio.next.domain.study.use_case.GetStatisticsFromNetworkUseCase;
import com.quavolio.next.domain.study.use_case.GetStudyWidgetStatisticsUseCase;
import com.quavolio.next.domain.study.use_case.SaveStudyWidgetStatisticsUseCase;
import com.quavolio.next.domain.training.use_case.GetRepetitionTrainingConfigUseCase;
import com.quavolio.next.domain.user.GetUserProfileUseCase;
import com.quavolio.next.domain.user.UserProfileSyncUseCase;
import com.quavolio.next.ui.study.analytics.StudyAnalytics;
import com.quavolio.next.ui.study_stories.analytics.StudyStoriesAnalytics;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * As a Factory, which in Dagger is itself a Provider, an instance fits the
 * Provider<StudyDashboardViewModel> that the module's map-entry factory takes in create().
 */
public final class StudyDashboardViewModel_Factory implements Factory<StudyDashboardViewModel> {
  /**
   * The 21 fields follow the order of the ViewModel constructor's parameters, from
   * saveStudyWidgetStatistics first to walletUseCases twenty-first, and get() reads them in that
   * same order.
   */
  private final Provider<SaveStudyWidgetStatisticsUseCase> saveStudyWidgetStatisticsProvider;
  private final Provider<GetStatisticsFromNetworkUseCase> getStatisticsFromNetworkProvider;
  private final Provider<GetStudyWidgetStatisticsUseCase> getStudyWidgetStatisticsProvider;
  private final Provider<GetUserProfileUseCase> getUserProfileProvider;
  private final Provider<GetRepetitionTrainingConfigUseCase> getRepetitionTrainingConfigProvider;
  private final Provider<GetBannerUseCase> getBannerProvider;
  private final Provider<RedirectManager> redirectManagerProvider;
  private final Provider<StudyAnalytics> studyAnalyticsProvider;
  private final Provider<GetPaywallTypeUseCase> getPaywallTypeProvider;
  private final Provider<RemoteConfigUseCase> remoteConfigProvider;
  private final Provider<UserProfileSyncUseCase> userProfileSyncProvider;
  private final Provider<GetGrammarModuleConfigUseCase> getGrammarModuleConfigProvider;
  private final Provider<GetStoriesFlowUseCase> getStoriesFlowProvider;
  /**
   * Fourteenth position. Its type is StudyStoriesAnalytics from the stories package, while
   * studyAnalyticsProvider in eighth position holds StudyAnalytics; the two are distinct types.
   */
  private final Provider<StudyStoriesAnalytics> storiesAnalyticsProvider;
  private final Provider<GetAutoShowingStoriesFlagUseCase> getAutoShowingStoriesFlagProvider;
  private final Provider<SetAutoShowingStoriesFlagUseCase> setAutoShowingStoriesFlagProvider;
  private final Provider<UpdateStoriesBlocksUseCase> updateStoriesBlocksProvider;
  private final Provider<LoadStoriesUseCase> loadStoriesProvider;
  private final Provider<CheckIsRedirectInProgressUseCase> checkIsRedirectInProgressProvider;
  private final Provider<UserNextProfileRepository> userNextProfileRepositoryProvider;
  /**
   * Twenty-first and last position; its value is the final argument in get() and newInstance().
   */
  private final Provider<WalletUseCases> walletUseCasesProvider;

  /**
   * Stores each provider without calling it or checking it for null; a null provider fails with
   * NullPointerException only when get() reaches it.
   */
  public StudyDashboardViewModel_Factory(Provider<SaveStudyWidgetStatisticsUseCase> saveStudyWidgetStatisticsProvider, Provider<GetStatisticsFromNetworkUseCase> getStatisticsFromNetworkProvider, Provider<GetStudyWidgetStatisticsUseCase> getStudyWidgetStatisticsProvider, Provider<GetUserProfileUseCase> getUserProfileProvider, Provider<GetRepetitionTrainingConfigUseCase> getRepetitionTrainingConfigProvider, Provider<GetBannerUseCase> getBannerProvider, Provider<RedirectManager> redirectManagerProvider, Provider<StudyAnalytics> studyAnalyticsProvider, Provider<GetPaywallTypeUseCase> getPaywallTypeProvider, Provider<RemoteConfigUseCase> remoteConfigProvider, Provider<UserProfileSyncUseCase> userProfileSyncProvider, Provider<GetGrammarModuleConfigUseCase> getGrammarModuleConfigProvider, Provider<GetStoriesFlowUseCase> getStoriesFlowProvider, Provider<StudyStoriesAnalytics> storiesAnalyticsProvider, Provider<GetAutoShowingStoriesFlagUseCase> getAutoShowingStoriesFlagProvider, Provider<SetAutoShowingStoriesFlagUseCase> setAutoShowingStoriesFlagProvider, Provider<UpdateStoriesBlocksUseCase> updateStoriesBlocksProvider, Provider<LoadStoriesUseCase> loadStoriesProvider, Provider<CheckIsRedirectInProgressUseCase> checkIsRedirectInProgressProvider, Provider<UserNextProfileRepository> userNextProfileRepositoryProvider, Provider<WalletUseCases> walletUseCasesProvider) {
    // The assignments mirror the parameter list one to one, and each field is final, so a
    // factory's providers never change after construction.
    this.saveStudyWidgetStatisticsProvider = saveStudyWidgetStatisticsProvider;
    this.getStatisticsFromNetworkProvider = getStatisticsFromNetworkProvider;
    this.getStudyWidgetStatisticsProvider = getStudyWidgetStatisticsProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.getRepetitionTrainingConfigProvider = getRepetitionTrainingConfigProvider;
    this.getBannerProvider = getBannerProvider;
    this.redirectManagerProvider = redirectManagerProvider;
    this.studyAnalyticsProvider = studyAnalyticsProvider;
    this.getPaywallTypeProvider = getPaywallTypeProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userProfileSyncProvider = userProfileSyncProvider;
    this.getGrammarModuleConfigProvider = getGrammarModuleConfigProvider;
    this.getStoriesFlowProvider = getStoriesFlowProvider;
    this.storiesAnalyticsProvider = storiesAnalyticsProvider;
    this.getAutoShowingStoriesFlagProvider = getAutoShowingStoriesFlagProvider;
    this.setAutoShowingStoriesFlagProvider = setAutoShowingStoriesFlagProvider;
    this.updateStoriesBlocksProvider = updateStoriesBlocksProvider;
    this.loadStoriesProvider = loadStoriesProvider;
    this.checkIsRedirectInProgressProvider = checkIsRedirectInProgressProvider;
    this.userNextProfileRepositoryProvider = userNextProfileRepositoryProvider;
    this.walletUseCasesProvider = walletUseCasesProvider;
  }

  @Override
  public StudyDashboardViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order,
    // saveStudyWidgetStatisticsProvider first and walletUseCasesProvider twenty-first. If the
    // tenth, remoteConfigProvider, throws, the first nine values have already been fetched, the
    // other eleven are never requested and no ViewModel is built. Each call fetches all 21 values
    // again.
    return newInstance(saveStudyWidgetStatisticsProvider.get(), getStatisticsFromNetworkProvider.get(), getStudyWidgetStatisticsProvider.get(), getUserProfileProvider.get(), getRepetitionTrainingConfigProvider.get(), getBannerProvider.get(), redirectManagerProvider.get(), studyAnalyticsProvider.get(), getPaywallTypeProvider.get(), remoteConfigProvider.get(), userProfileSyncProvider.get(), getGrammarModuleConfigProvider.get(), getStoriesFlowProvider.get(), storiesAnalyticsProvider.get(), getAutoShowingStoriesFlagProvider.get(), setAutoShowingStoriesFlagProvider.get(), updateStoriesBlocksProvider.get(), loadStoriesProvider.get(), checkIsRedirectInProgressProvider.get(), userNextProfileRepositoryProvider.get(), walletUseCasesProvider.get());
  }

  /**
   * Static form of the constructor, with the same 21 parameters in the same order; it adds no
   * checks or caching.
   */
  public static StudyDashboardViewModel_Factory create(Provider<SaveStudyWidgetStatisticsUseCase> saveStudyWidgetStatisticsProvider, Provider<GetStatisticsFromNetworkUseCase> getStatisticsFromNetworkProvider, Provider<GetStudyWidgetStatisticsUseCase> getStudyWidgetStatisticsProvider, Provider<GetUserProfileUseCase> getUserProfileProvider, Provider<GetRepetitionTrainingConfigUseCase> getRepetitionTrainingConfigProvider, Provider<GetBannerUseCase> getBannerProvider, Provider<RedirectManager> redirectManagerProvider, Provider<StudyAnalytics> studyAnalyticsProvider, Provider<GetPaywallTypeUseCase> getPaywallTypeProvider, Provider<RemoteConfigUseCase> remoteConfigProvider, Provider<UserProfileSyncUseCase> userProfileSyncProvider, Provider<GetGrammarModuleConfigUseCase> getGrammarModuleConfigProvider, Provider<GetStoriesFlowUseCase> getStoriesFlowProvider, Provider<StudyStoriesAnalytics> storiesAnalyticsProvider, Provider<GetAutoShowingStoriesFlagUseCase> getAutoShowingStoriesFlagProvider, Provider<SetAutoShowingStoriesFlagUseCase> setAutoShowingStoriesFlagProvider, Provider<UpdateStoriesBlocksUseCase> updateStoriesBlocksProvider, Provider<LoadStoriesUseCase> loadStoriesProvider, Provider<CheckIsRedirectInProgressUseCase> checkIsRedirectInProgressProvider, Provider<UserNextProfileRepository> userNextProfileRepositoryProvider, Provider<WalletUseCases> walletUseCasesProvider) {
    // Passes the providers on unchanged and in order; the resulting factory holds no other state.
    return new StudyDashboardViewModel_Factory(saveStudyWidgetStatisticsProvider, getStatisticsFromNetworkProvider, getStudyWidgetStatisticsProvider, getUserProfileProvider, getRepetitionTrainingConfigProvider, getBannerProvider, redirectManagerProvider, studyAnalyticsProvider, getPaywallTypeProvider, remoteConfigProvider, userProfileSyncProvider, getGrammarModuleConfigProvider, getStoriesFlowProvider, storiesAnalyticsProvider, getAutoShowingStoriesFlagProvider, setAutoShowingStoriesFlagProvider, updateStoriesBlocksProvider, loadStoriesProvider, checkIsRedirectInProgressProvider, userNextProfileRepositoryProvider, walletUseCasesProvider);
  }

  /**
   * Builds the ViewModel from dependencies the caller already holds, with no providers involved.
   * get() goes through this method, so any change to the ViewModel constructor's parameters has to
   * be matched here, in get(), in create() and in the constructor.
   */
  public static StudyDashboardViewModel newInstance(SaveStudyWidgetStatisticsUseCase saveStudyWidgetStatistics, GetStatisticsFromNetworkUseCase getStatisticsFromNetwork, GetStudyWidgetStatisticsUseCase getStudyWidgetStatistics, GetUserProfileUseCase getUserProfile, GetRepetitionTrainingConfigUseCase getRepetitionTrainingConfig, GetBannerUseCase getBanner, RedirectManager redirectManager, StudyAnalytics studyAnalytics, GetPaywallTypeUseCase getPaywallType, RemoteConfigUseCase remoteConfig, UserProfileSyncUseCase userProfileSync, GetGrammarModuleConfigUseCase getGrammarModuleConfig, GetStoriesFlowUseCase getStoriesFlow, StudyStoriesAnalytics storiesAnalytics, GetAutoShowingStoriesFlagUseCase getAutoShowingStoriesFlag, SetAutoShowingStoriesFlagUseCase setAutoShowingStoriesFlag, UpdateStoriesBlocksUseCase updateStoriesBlocks, LoadStoriesUseCase loadStories, CheckIsRedirectInProgressUseCase checkIsRedirectInProgress, UserNextProfileRepository userNextProfileRepository, WalletUseCases walletUseCases) {
    // Arguments go by position, so the order here has to match the constructor's parameter order
    // exactly.
    return new StudyDashboardViewModel(saveStudyWidgetStatistics, getStatisticsFromNetwork, getStudyWidgetStatistics, getUserProfile, getRepetitionTrainingConfig, getBanner, redirectManager, studyAnalytics, getPaywallType, remoteConfig, userProfileSync, getGrammarModuleConfig, getStoriesFlow, storiesAnalytics, getAutoShowingStoriesFlag, setAutoShowingStoriesFlag, updateStoriesBlocks, loadStories, checkIsRedirectInProgress, userNextProfileRepository, walletUseCases);
  }
}
