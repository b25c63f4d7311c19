package com.quavolio.android.clean.di.app;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.google.gson.Gson;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.data.network.api.AuthApi;
import com.quavolio.android.clean.data.network.api.LoginApi;
import com.quavolio.android.clean.data.network.api.RegistrationApi;
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.ILoginRepository;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository;
import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.core.di.navigation.NavigationModule;
import com.quavolio.modules.core.routing_manager.ILinkNavigateManager;
import com.quavolio.modules.features.config.data.IConfigRepository;
import com.quavolio.modules.features.deeplinks.data.ILinkRepository;
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository;
import com.quavolio.modules.features.jungle_text.data.dao.JungleStudiedMaterialEntityDao;
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleStudiedMaterialRepository;
import com.quavolio.modules.features.leo_chat.api.LeoChatApi;
import com.quavolio.modules.features.user_profile.data.IAutologinRepository;
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository;
import com.quavolio.next.core.utils.ExoPlayerCacheUtil;
import com.quavolio.next.data.repository.analytics.sender.InternalAnalyticsSender;
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import com.quavolio.next.data.repository.attachments.AttachmentsRepository;
import com.quavolio.next.data.repository.auth.AuthRepository;
import com.quavolio.next.data.repository.city.CityMapRepository;
import com.quavolio.next.data.repository.city.CityRepository;
import com.quavolio.next.data.repository.city.HouseLocalRepository;
import com.quavolio.next.data.repository.city.HouseRepository;
import com.quavolio.next.data.repository.city.HousesCatalogRepository;
import com.quavolio.next.data.repository.education_plan.CurrentEducationTaskRepository;
import com.quavolio.next.data.repository.education_plan.EducationPlanRepository;
import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepository;
import com.quavolio.next.data.repository.interests.OnboardingInterestsRepository;
import com.quavolio.next.data.repository.language_level.LanguageLevelsRepository;
import com.quavolio.next.data.repository.paywall.OnboardingPaywallRepository;
import com.quavolio.next.data.repository.preferences.PreferencesRepository;
import com.quavolio.next.data.repository.promo_banner.PromoBannerRepository;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.data.repository.repetition_training.RepetitionTrainingRepository;
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository;
import com.quavolio.next.data.source.database.LeoNextDatabase;
import com.quavolio.next.data.source.database.dao.DictionaryStatisticsDao;
import com.quavolio.next.data.source.database.dao.HouseDao;
import com.quavolio.next.data.source.database.dao.PaywallDao;
import com.quavolio.next.data.source.datastore.CityMapState;
import com.quavolio.next.data.source.datastore.PromoBanner;
import com.quavolio.next.data.source.datastore.di.DataStoreModule;
import com.quavolio.next.data.source.datastore.di.DataStoreModule_ProvideCityMapStateResultDataStoreFactory;
import com.quavolio.next.data.source.datastore.di.DataStoreModule_ProvidePromoBannerDataStoreFactory;
import com.quavolio.next.data.source.datastore.di.DataStoreModule_ProvideWalletInfoDataStoreFactory;
import com.quavolio.next.data.source.datastore.di.DataStoreModule_ProvidesUserProfileDataStoreFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideAnalyticsServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideAttachmentsServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideCitiesServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideDictionaryServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideFileServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideGrammarTrainingServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideStoriesServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideTrainingServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideTrainingV2ServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideUserChallengeServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideUserProductsServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideUserServiceFactory;
import com.quavolio.next.data.source.network.service.AnalyticsService;
import com.quavolio.next.data.source.network.service.AttachmentsService;
import com.quavolio.next.data.source.network.service.CityService;
import com.quavolio.next.data.source.network.service.DictionaryService;
import com.quavolio.next.data.source.network.service.FileService;
import com.quavolio.next.data.source.network.service.GrammarTrainingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Entry class of the application's dependency graph; the component implementation below holds
 * every binding as a Provider field.
 */
public final class DaggerAppComponent {

  /**
   * Each field is assigned once while the component is being built. When a factory is created,
   * Java passes the current value of the field. A field read before its assignment therefore hands
   * null to that factory, and assigning it later does not reach the factory. New assignments must
   * come after every provider they use.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<JungleStudiedMaterialEntityDao> getJungleStudiedMaterialEntityDaoProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<IAppPreferencesRepository> provideAppPreferencesDataStoreProvider;

    private Provider<AttachmentsRepository> provideAttachmentsRepositoryProvider;

    private Provider<AttachmentsService> provideAttachmentsServiceProvider;

    private Provider<AuthApi> provideAuthApiProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<IAutologinRepository> provideAutologinRepositoryProvider;

    private Provider<CityRepository> provideCitiesRepositoryProvider;

    private Provider<CityService> provideCitiesServiceProvider;

    private Provider<CityMapRepository> provideCityMapRepositoryProvider;

    private Provider<DataStore<CityMapState>> provideCityMapStateResultDataStoreProvider;

    private Provider<AnalyticsTracker> provideCompoundAnalyticsTrackerProvider;

    private Provider<IConfigRepository> provideConfigRepositoryProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ICrashlyticsRepository> provideCrashlyticsRepositoryProvider;

    private Provider<CurrentEducationTaskRepository> provideCurrentEducationTaskRepositoryProvider;

    private Provider<LeoDatabase> provideDatabaseProvider;

    private Provider<AnalyticsTracker> provideDebugInfoTrackerProvider;

    private Provider<ILinkRepository> provideDeepLinksRepositoryProvider;

    private Provider<DictionaryService> provideDictionaryServiceProvider;

    private Provider<DictionaryStatisticsDao> provideDictionaryStatisticsDaoProvider;

    private Provider<EducationPlanRepository> provideEducationPlanRepositoryProvider;

    private Provider<ExoPlayerCacheUtil> provideExoPlayerCacheUtilProvider;

    private Provider<IExpressCourseInteractor> provideExpressCourseInteractorProvider;

    private Provider<FileService> provideFileServiceProvider;

    private Provider<AnalyticsTracker> provideFireBaseTrackerProvider;

    private Provider<GrammarTrainingRepository> provideGrammarTrainingRepositoryProvider;

    private Provider<GrammarTrainingService> provideGrammarTrainingServiceProvider;

    private Provider<Gson> provideGsonForDiskCachingProvider;

    private Provider<HouseDao> provideHouseDaoProvider;

    private Provider<HouseLocalRepository> provideHouseLocalRepositoryProvider;

    private Provider<HouseRepository> provideHouseRepositoryProvider;

    private Provider<HousesCatalogRepository> provideHousesCatalogRepositoryProvider;

    private Provider<OnboardingInterestsRepository> provideInterestsLevelsRepositoryProvider;

    private Provider<InternalAnalyticsSender> provideInternalAnalyticsSenderProvider;

    private Provider<AnalyticsTracker> provideInternalTrackerProvider;

    private Provider<IJungleCategoryCollectionsRepository> provideJungleCategoryCollectionsRepositoryProvider;

    private Provider<IJungleStudiedMaterialRepository> provideJungleStudiedMaterialRepositoryProvider;

    private Provider<LoginApi> provideLLLoginApiProvider;

    private Provider<LanguageLevelsRepository> provideLanguageLevelsRepositoryProvider;

    private Provider<LeoChatApi> provideLeoChatApiProvider;

    private Provider<LeoNextDatabase> provideLeoNextDataBaseProvider;

    private Provider<ILoginRepository> provideLoginRepositoryProvider;

    private Provider<IMemoryWithDiskCacheSource> provideMemoryWithDiskCacheSourceProvider;

    private Provider<ILinkNavigateManager> provideNavigateManagerProvider;

    private Provider<NextWordTrainingRepository> provideNextWordTrainingRepositoryProvider;

    private Provider<OnboardingPaywallRepository> provideOnboardingPaywallRepositoryProvider;

    private Provider<PaywallDao> providePaywallDaoProvider;

    private Provider<DataStore<Preferences>> providePreferencesDataStoreProvider;

    private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

    private Provider<UserProfileApi> provideProfileApuProvider;

    private Provider<DataStore<PromoBanner>> providePromoBannerDataStoreProvider;

    private Provider<PromoBannerRepository> providePromoBannersRepositoryProvider;

    private Provider<RegistrationApi> provideRegistrationApiProvider;

    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private Provider<RepetitionTrainingRepository> provideRepetitionTrainingRepositoryProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ISelectedUserWordSetRepository> provideSelectedRepositoryProvider;

    private Provider<ISelectedTrainingRepository> provideSelectedTrainingRepositoryProvider;

    // Wires the repository, service, DAO and analytics tracker providers of the graph.
    private void initialize3(final AppModule appModuleParam,
        final NetworkModule networkModuleParam, final DatabaseModule databaseModuleParam,
        final SchedulingModule schedulingModuleParam,
        final ThirdPartyServicesModule thirdPartyServicesModuleParam,
        final NavigationModule navigationModuleParam, final DataStoreModule dataStoreModuleParam,
        final com.quavolio.next.data.source.database.di.DatabaseModule databaseModuleParam2,
        final com.quavolio.next.data.source.network.di.NetworkModule networkModuleParam2) {
      // The user service is assigned first because the user profile repository here and the auth
      // repository below both take this provider.
      this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserServiceFactory.create(networkModuleParam2, provideContextProvider));
      // DataStore allows only one active instance per file within a process. DoubleCheck.provider
      // makes every consumer of this component share a single, lazily created instance.
      this.providesUserProfileDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesUserProfileDataStoreFactory.create(dataStoreModuleParam, provideContextProvider));
      // The internal analytics tracker takes this repository, so it must stay above that tracker.
      this.provideUserProfileRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserProfileRepositoryFactory.create(appModuleParam, provideUserServiceProvider, providesUserProfileDataStoreProvider));
      // None of these five providers is assigned in this method. They must already be set when
      // this method runs, or the login repository receives null.
      this.provideLoginRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLoginRepositoryFactory.create(appModuleParam, provideLLLoginApiProvider, provideAuthApiProvider, provideRegistrationApiProvider, provideAppPreferencesDataStoreProvider, provideCrashlyticsRepositoryProvider));
      // All eleven providers passed here come from outside this method. Moving this line earlier,
      // or moving any of their assignments after this method, hands nulls to the navigation
      // manager.
      this.provideNavigateManagerProvider = DoubleCheck.provider(AppModule_ProvideNavigateManagerFactory.create(appModuleParam, provideDeepLinksRepositoryProvider, provideAppPreferencesDataStoreProvider, provideAutologinRepositoryProvider, provideThematicCourseRepositoryProvider, provideExpressCourseInteractorProvider, providesWordsetsRepositoryProvider, provideSelectedRepositoryProvider, provideConfigRepositoryProvider, provideJungleCategoryCollectionsRepositoryProvider, provideWordTrainingsRepositoryProvider, provideRemoteConfigRepositoryProvider));
      this.providesPremiumGiftRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesPremiumGiftRepositoryFactory.create(appModuleParam, provideProfileApuProvider));
      // The schedule manager, the words trainings API and the disk cache source are read here but
      // not assigned in this method. They must be set before this call.
      this.providesWordTrainingRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesWordTrainingRepositoryFactory.create(appModuleParam, provideWordsTrainingsApiProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideSelectedTrainingRepositoryProvider));
      this.providesWebCookiesInteractorProvider = DoubleCheck.provider(AppModule_ProvidesWebCookiesInteractorFactory.create(appModuleParam, provideContextProvider, provideCrashlyticsRepositoryProvider));
      // Unlike the services from the second NetworkModule, which are built from a Context, this
      // API is built from the shared Retrofit instance through the first NetworkModule.
      this.provideUploadImageApiProvider = DoubleCheck.provider(NetworkModule_ProvideUploadImageApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideUploadImageRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUploadImageRepositoryFactory.create(appModuleParam, provideUploadImageApiProvider));
      this.providesUserWordsPromiseRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesUserWordsPromiseRepositoryFactory.create(appModuleParam, provideProfileApuProvider));
      this.providesFeedbackWebViewRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesFeedbackWebViewRepositoryFactory.create(appModuleParam));
      // The jungle DAO comes from the older LeoDatabase through the first DatabaseModule, not from
      // the LeoNextDatabase used by the DAOs further down.
      this.getJungleStudiedMaterialEntityDaoProvider = DoubleCheck.provider(DatabaseModule_GetJungleStudiedMaterialEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideJungleStudiedMaterialRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleStudiedMaterialRepositoryFactory.create(appModuleParam, getJungleStudiedMaterialEntityDaoProvider));
      // A single dictionary service instance is shared by the words, word search and statistics
      // repositories, so it must be assigned before all three.
      this.provideDictionaryServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDictionaryServiceFactory.create(networkModuleParam2, provideContextProvider));
      // The word DAO and the remote key DAO come from the same LeoNextDatabase provider, which
      // must already be set before this method runs.
      this.provideWordDaoProvider = DoubleCheck.provider(com.quavolio.next.data.source.database.di.DatabaseModule_ProvideWordDaoFactory.create(databaseModuleParam2, provideLeoNextDataBaseProvider));
      this.provideWordRemoteKeyDaoProvider = DoubleCheck.provider(com.quavolio.next.data.source.database.di.DatabaseModule_ProvideWordRemoteKeyDaoFactory.create(databaseModuleParam2, provideLeoNextDataBaseProvider));
      this.providesWordsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesWordsRepositoryFactory.create(appModuleParam, provideDictionaryServiceProvider, provideWordDaoProvider, provideWordRemoteKeyDaoProvider));
      this.providesWordSearchRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesWordSearchRepositoryFactory.create(appModuleParam, provideDictionaryServiceProvider));
      this.provideDictionaryStatisticsDaoProvider = DoubleCheck.provider(com.quavolio.next.data.source.database.di.DatabaseModule_ProvideDictionaryStatisticsDaoFactory.create(databaseModuleParam2, provideLeoNextDataBaseProvider));
      this.provideStudyWidgetStatisticsDaoProvider = DoubleCheck.provider(com.quavolio.next.data.source.database.di.DatabaseModule_ProvideStudyWidgetStatisticsDaoFactory.create(databaseModuleParam2, provideLeoNextDataBaseProvider));
      // The statistics repository needs both statistics DAOs and the dictionary service, and all
      // three are assigned just above.
      this.providesStatisticsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesStatisticsRepositoryFactory.create(appModuleParam, provideDictionaryStatisticsDaoProvider, provideDictionaryServiceProvider, provideStudyWidgetStatisticsDaoProvider));
      // The training service is shared by the next word training, repetition training and
      // education plan repositories.
      this.provideTrainingServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTrainingServiceFactory.create(networkModuleParam2, provideContextProvider));
      this.provideWordTrainingSelectionDaoProvider = DoubleCheck.provider(com.quavolio.next.data.source.database.di.DatabaseModule_ProvideWordTrainingSelectionDaoFactory.create(databaseModuleParam2, provideLeoNextDataBaseProvider));
      this.provideFileServiceProvider = DoubleCheck.provider(NetworkModule_ProvideFileServiceFactory.create(networkModuleParam2, provideContextProvider));
      // The sound files repository must be assigned before the two training repositories that take
      // it.
      this.provideSoundFilesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSoundFilesRepositoryFactory.create(appModuleParam, provideFileServiceProvider));
      this.provideNextWordTrainingRepositoryProvider = DoubleCheck.provider(AppModule_ProvideNextWordTrainingRepositoryFactory.create(appModuleParam, provideTrainingServiceProvider, provideWordTrainingSelectionDaoProvider, provideSoundFilesRepositoryProvider));
      this.provideRepetitionTrainingRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRepetitionTrainingRepositoryFactory.create(appModuleParam, provideTrainingServiceProvider, provideSoundFilesRepositoryProvider));
      // Bindings that take only the module have no dependencies, so their position in this
      // sequence does not matter.
      this.provideSoundVolumeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSoundVolumeRepositoryFactory.create(appModuleParam));
      this.provideAttachmentsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAttachmentsServiceFactory.create(networkModuleParam2, provideContextProvider));
      this.provideAttachmentsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAttachmentsRepositoryFactory.create(appModuleParam, provideAttachmentsServiceProvider));
      // This preferences DataStore provider is not assigned in this method. The house repository
      // also takes it, so both consumers share one DataStore.
      this.providePreferencesRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePreferencesRepositoryFactory.create(appModuleParam, providePreferencesDataStoreProvider));
      this.provideLanguageLevelsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLanguageLevelsRepositoryFactory.create(appModuleParam, provideContextProvider));
      this.provideAuthRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAuthRepositoryFactory.create(appModuleParam, provideUserServiceProvider));
      this.provideDebugInfoTrackerProvider = DoubleCheck.provider(AppModule_ProvideDebugInfoTrackerFactory.create(appModuleParam));
      this.provideFireBaseTrackerProvider = DoubleCheck.provider(AppModule_ProvideFireBaseTrackerFactory.create(appModuleParam));
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAnalyticsServiceFactory.create(networkModuleParam2, provideContextProvider));
      // Analytics events are serialized with the Gson instance used for disk caching, not with a
      // separate one.
      this.provideInternalAnalyticsSenderProvider = DoubleCheck.provider(AppModule_ProvideInternalAnalyticsSenderFactory.create(appModuleParam, provideAnalyticsServiceProvider, provideGsonForDiskCachingProvider));
      // This tracker depends on the user profile repository assigned near the top of this method.
      this.provideInternalTrackerProvider = DoubleCheck.provider(AppModule_ProvideInternalTrackerFactory.create(appModuleParam, provideContextProvider, provideInternalAnalyticsSenderProvider, provideUserProfileRepositoryProvider));
      this.provideYandexMetricaTrackerProvider = DoubleCheck.provider(AppModule_ProvideYandexMetricaTrackerFactory.create(appModuleParam));
      // The compound tracker receives all four trackers. Each one, debug info, Firebase, internal
      // and Yandex Metrica, must be assigned above this line, or the compound tracker gets a null
      // provider.
      this.provideCompoundAnalyticsTrackerProvider = DoubleCheck.provider(AppModule_ProvideCompoundAnalyticsTrackerFactory.create(appModuleParam, provideDebugInfoTrackerProvider, provideFireBaseTrackerProvider, provideInternalTrackerProvider, provideYandexMetricaTrackerProvider));
      this.provideGrammarTrainingServiceProvider = DoubleCheck.provider(NetworkModule_ProvideGrammarTrainingServiceFactory.create(networkModuleParam2, provideContextProvider));
      this.provideGrammarTrainingRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGrammarTrainingRepositoryFactory.create(appModuleParam, provideGrammarTrainingServiceProvider));
      this.provideStoriesServiceProvider = DoubleCheck.provider(NetworkModule_ProvideStoriesServiceFactory.create(networkModuleParam2, provideContextProvider));
      this.provideStoriesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideStoriesRepositoryFactory.create(appModuleParam, provideStoriesServiceProvider));
      // The cities service is shared by the cities, wallet, house, houses catalog and education
      // plan repositories, so it is assigned before any of them.
      this.provideCitiesServiceProvider = DoubleCheck.provider(NetworkModule_ProvideCitiesServiceFactory.create(networkModuleParam2, provideContextProvider));
      this.provideCitiesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCitiesRepositoryFactory.create(appModuleParam, provideCitiesServiceProvider));
      // The wallet DataStore is scoped for the same reason as the user profile DataStore: one
      // active instance per file.
      this.provideWalletInfoDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideWalletInfoDataStoreFactory.create(dataStoreModuleParam, provideContextProvider));
      this.provideWalletRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWalletRepositoryFactory.create(appModuleParam, provideCitiesServiceProvider, provideWalletInfoDataStoreProvider));
      // One house DAO instance backs the house, houses catalog and house local repositories.
      this.provideHouseDaoProvider = DoubleCheck.provider(com.quavolio.next.data.source.database.di.DatabaseModule_ProvideHouseDaoFactory.create(databaseModuleParam2, provideLeoNextDataBaseProvider));
      // The house repository also reads the shared preferences DataStore, besides the cities
      // service and the house DAO.
      this.provideHouseRepositoryProvider = DoubleCheck.provider(AppModule_ProvideHouseRepositoryFactory.create(appModuleParam, provideCitiesServiceProvider, provideHouseDaoProvider, providePreferencesDataStoreProvider));
      this.provideHousesCatalogRepositoryProvider = DoubleCheck.provider(AppModule_ProvideHousesCatalogRepositoryFactory.create(appModuleParam, provideCitiesServiceProvider, provideHouseDaoProvider));
      this.provideHouseLocalRepositoryProvider = DoubleCheck.provider(AppModule_ProvideHouseLocalRepositoryFactory.create(appModuleParam, provideHouseDaoProvider));
      this.provideUserProductsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserProductsServiceFactory.create(networkModuleParam2, provideContextProvider));
      // The next profile DataStore is read here and not assigned in this method. The user paywall
      // and local profile repositories share it as well.
      this.provideUserProductsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserProductsRepositoryFactory.create(appModuleParam, provideUserProductsServiceProvider, providesUserNextProfileDataStoreProvider));
      this.provideUserChallengeServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserChallengeServiceFactory.create(networkModuleParam2, provideContextProvider));
      this.provideStreakRepositoryProvider = DoubleCheck.provider(AppModule_ProvideStreakRepositoryFactory.create(appModuleParam, provideUserChallengeServiceProvider));
      // The city map state DataStore and its repository are assigned as a pair. The DataStore must
      // come first.
      this.provideCityMapStateResultDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCityMapStateResultDataStoreFactory.create(dataStoreModuleParam, provideContextProvider));
      this.provideCityMapRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCityMapRepositoryFactory.create(appModuleParam, provideCityMapStateResultDataStoreProvider));
      this.provideInterestsLevelsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideInterestsLevelsRepositoryFactory.create(appModuleParam));
      this.providePaywallDaoProvider = DoubleCheck.provider(com.quavolio.next.data.source.database.di.DatabaseModule_ProvidePaywallDaoFactory.create(databaseModuleParam2, provideLeoNextDataBaseProvider));
      this.provideUserPaywallRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserPaywallRepositoryFactory.create(appModuleParam, providesUserNextProfileDataStoreProvider, providePaywallDaoProvider));
      this.providePromoBannerDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidePromoBannerDataStoreFactory.create(dataStoreModuleParam, provideContextProvider));
      // The user next service is not assigned in this method, so it must be set before this method
      // runs.
      this.providePromoBannersRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePromoBannersRepositoryFactory.create(appModuleParam, provideUserNextServiceProvider, providePromoBannerDataStoreProvider));
      // The education plan repository combines the training and cities services, and both are
      // already assigned above.
      this.provideEducationPlanRepositoryProvider = DoubleCheck.provider(AppModule_ProvideEducationPlanRepositoryFactory.create(appModuleParam, provideTrainingServiceProvider, provideCitiesServiceProvider));
      this.provideTrainingV2ServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTrainingV2ServiceFactory.create(networkModuleParam2, provideContextProvider));
      // The V2 training repository depends only on the V2 training service created just before it.
      this.provideTrainingV2RepositoryProvider = DoubleCheck.provider(AppModule_ProvideTrainingV2RepositoryFactory.create(appModuleParam, provideTrainingV2ServiceProvider));
      this.provideOnboardingPaywallRepositoryProvider = DoubleCheck.provider(AppModule_ProvideOnboardingPaywallRepositoryFactory.create(appModuleParam));
      this.provideTrainingPracticeV2FlowControllerProvider = DoubleCheck.provider(AppModule_ProvideTrainingPracticeV2FlowControllerFactory.create(appModuleParam));
      this.provideTrainingWordsV2FlowControllerProvider = DoubleCheck.provider(AppModule_ProvideTrainingWordsV2FlowControllerFactory.create(appModuleParam));
      this.provideTrainingGrammarV2FlowControllerProvider = DoubleCheck.provider(AppModule_ProvideTrainingGrammarV2FlowControllerFactory.create(appModuleParam));
      this.provideUserNextProfileLocalRepositoryImplProvider = DoubleCheck.provider(AppModule_ProvideUserNextProfileLocalRepositoryImplFactory.create(appModuleParam, providesUserNextProfileDataStoreProvider));
      this.provideExoPlayerCacheUtilProvider = DoubleCheck.provider(AppModule_ProvideExoPlayerCacheUtilFactory.create(appModuleParam));
      this.provideCurrentEducationTaskRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCurrentEducationTaskRepositoryFactory.create(appModuleParam));
      // Like the upload image API, the chat API is built from the shared Retrofit instance through
      // the first NetworkModule.
      this.provideLeoChatApiProvider = DoubleCheck.provider(NetworkModule_ProvideLeoChatApiFactory.create(networkModuleParam, provideRetrofitProvider));
    }
  }
}
