package com.quavolio.android.clean.di.app;

import android.content.Context;

import com.google.gson.Gson;
import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.clean.data.IRxWorkerFactory;
import com.quavolio.android.clean.data.ScheduleManager;
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.data.memory.IGrammarTrainingSentenceLocalSource;
import com.quavolio.android.clean.data.network.api.GrammarApi;
import com.quavolio.android.clean.data.network.api.JungleApi;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository;
import com.quavolio.android.clean.repositories.IDashboardTypeRepository;
import com.quavolio.android.clean.repositories.IFileRepository;
import com.quavolio.android.clean.repositories.IGrammarCompliteRepository;
import com.quavolio.android.clean.repositories.IGrammarTrainingSentenceRepository;
import com.quavolio.android.clean.repositories.IInsertWordsTrainingStateRepository;
import com.quavolio.modules.core.api.BattlesApi;
import com.quavolio.modules.core.api.DictionaryApi;
import com.quavolio.modules.core.api.FileApi;
import com.quavolio.modules.core.corerepository.IBattlesRepository;
import com.quavolio.modules.core.corerepository.ICoreLocaleRepository;
import com.quavolio.modules.core.corerepository.IFcmTokenRepository;
import com.quavolio.modules.core.corerepository.ILeaderBoardRepository;
import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.core.di.navigation.NavigationModule;
import com.quavolio.modules.core.network.ApiVersionContainer;
import com.quavolio.modules.core.network.CoilImageCacheProvider;
import com.quavolio.modules.core.network.CoilImageCacheProvider_Factory;
import com.quavolio.modules.core.third_party.IThirdPartyAppUpdateChecker;
import com.quavolio.modules.core.third_party.IThirdPartyScreenNavigationHandler;
import com.quavolio.modules.core.third_party.IThirdPartyServiceInitializer;
import com.quavolio.modules.core.third_party.hms.HmsIdWithEmail;
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao;
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository;
import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository;
import com.quavolio.modules.features.jungle.data.repository.IJungleVideoWithSubtitleRepository;
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository;
import com.quavolio.modules.features.jungle_text.data.IJungleContentDatabaseSource;
import com.quavolio.modules.features.jungle_text.data.IJungleTextSettingsRepository;
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookPageEntityDao;
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookWordEntityDao;
import com.quavolio.modules.features.jungle_text.data.dao.JungleContentItemEntityDao;
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleBookPageDatabaseSource;
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository;
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor;
import com.quavolio.modules.features.leoshop.data.ILeoShopRepository;
import com.quavolio.modules.features.login_huawei.HmsLoginType;
import com.quavolio.modules.features.rate.domain.IHappinessPointCounter;
import com.quavolio.next.data.source.database.LeoNextDatabase;
import com.quavolio.next.data.source.database.di.DatabaseModule_ProvideLeoNextDataBaseFactory;
import com.quavolio.next.data.source.datastore.di.DataStoreModule;
import com.quavolio.next.data.source.datastore.di.DataStoreModule_ProvidePreferencesDataStoreFactory;
import com.quavolio.next.data.source.datastore.di.DataStoreModule_ProvidesUserNextProfileDataStoreFactory;
import com.quavolio.next.data.source.memory.NextMemoryCache;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideConfigServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideUserNextServiceFactory;
import com.quavolio.next.data.source.network.service.ConfigService;
import com.quavolio.next.data.sync.remote_config.RemoteConfigSyncWorker;
import com.quavolio.next.data.sync.remote_config.RemoteConfigSyncWorker_Factory_Factory;
import com.quavolio.next.data.sync.user.UserSyncWorker;
import com.quavolio.next.data.sync.user.UserSyncWorker_Factory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

import kotlin.Unit;

import okhttp3.OkHttpClient;

/**
 * Holds the app-wide object graph. Callers reach every dependency through the nested component,
 * which keeps one provider field per binding.
 */
public final class DaggerAppComponent {

  /**
   * One instance of this class owns every cached provider below. Objects behind a DoubleCheck
   * provider therefore live exactly as long as this component, and two components never share
   * them.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Each provider field stays null until an initialize step assigns it. A factory created while
     * a field it needs is still null captures that null and fails on first use.
     */
    private Provider<CoilImageCacheProvider> coilImageCacheProvider;
    private Provider<RemoteConfigSyncWorker.Factory> factoryProvider;
    private Provider<UserSyncWorker.Factory> factoryProvider2;
    private Provider<OkHttpClient> getUnsafeOkHttpClientProvider;
    /**
     * Declared as a raw Provider because the map's value type is a provider of IRxWorkerFactory,
     * which does not fit the plain generic field used elsewhere.
     */
    private Provider mapOfClassOfAndProviderOfIRxWorkerFactoryProvider;
    /**
     * Raw for the same reason: this map holds two worker factory types that share no common type
     * here.
     */
    private Provider mapOfClassOfAndProviderOfSyncWorkerAssistedFactoryProvider;
    private Provider<NextMemoryCache> provideAnalyticsMemoryCacheProvider;
    private Provider<ApiVersionContainer> provideApiVersionContainerProvider;
    private Provider<IAppPreferencesRepository> provideAppPreferencesDataStoreProvider;
    private Provider<BattlesApi> provideBattlesApiProvider;
    private Provider<IBattlesRepository> provideBattlesRepositoryProvider;
    /**
     * Several fields share the IRxWorkerFactory type. Within this method they are told apart only
     * by the job class each one is keyed under in the worker map.
     */
    private Provider<IRxWorkerFactory> provideBrainstormResultJobFactoryProvider;
    private Provider<IChatWelcomeLevelRepository> provideChatWelcomeLevelRepositoryProvider;
    private Provider<ConfigService> provideConfigServiceProvider;
    private Provider<Context> provideContextProvider;
    private Provider<ICoreLocaleRepository> provideCoreLocaleRepositoryProvider;
    private Provider<DashboardTaskDao> provideDashboardDaoProvider;
    private Provider<LeoDatabase> provideDatabaseProvider;
    private Provider<DictionaryApi> provideDictionaryApiProvider;
    private Provider<RemoteConfigDataSource> provideFRCDataSourceProvider;
    private Provider<IFcmTokenRepository> provideFcmTokenRepositoryProvider;
    private Provider<FileApi> provideFileApiProvider;
    private Provider<FileManager> provideFileManagerProvider;
    private Provider<IFileRepository> provideFileRepositoryProvider;
    private Provider<GrammarApi> provideGrammarApiProvider;
    private Provider<IGrammarCompliteRepository> provideGrammarCompliteRepositoryProvider;
    private Provider<IRxWorkerFactory> provideGrammarCompliteResultJobFactoryProvider;
    private Provider<IGrammarTrainingSentenceLocalSource> provideGrammarTrainingSentenceLocalSourceProvider;
    private Provider<IGrammarTrainingSentenceRepository> provideGrammarTrainingSentenceRepositoryProvider;
    private Provider<Gson> provideGsonForDiskCachingProvider;
    private Provider<IHappinessPointCounter> provideHappinessPointCounterProvider;
    /**
     * This and the next handler field are separate bindings because their type arguments differ.
     * Swapping the argument order would bind to the other handler.
     */
    private Provider<IThirdPartyScreenNavigationHandler<Unit, HmsIdWithEmail>> provideHmsApiAuthScreenNavigationHandlerProvider;
    private Provider<IThirdPartyAppUpdateChecker> provideHmsAppUpdateCheckerProvider;
    private Provider<IThirdPartyScreenNavigationHandler<HmsLoginType, Unit>> provideHmsAuthScreenNavigationHandlerProvider;
    private Provider<IThirdPartyServiceInitializer> provideHmsServicesInitializerProvider;
    private Provider<IDashboardTypeRepository> provideHomeRepositoryProvider;
    private Provider<IRxWorkerFactory> provideInsertSpacesResultJobFactoryProvider;
    private Provider<IInsertWordsTrainingStateRepository> provideInsertWordsTrainingStateRepositoryProvider;
    private Provider<JungleApi> provideJungleApiProvider;
    private Provider<JungleBookPageEntityDao> provideJungleBookPageDaoProvider;
    private Provider<IJungleBookPageDatabaseSource> provideJungleBookPageDatabaseSourceProvider;
    private Provider<IJungleBookRepository> provideJungleBookRepositoryProvider;
    private Provider<JungleBookWordEntityDao> provideJungleBookWordDaoProvider;
    private Provider<IJungleCategoryCollectionsRepository> provideJungleCategoryCollectionsRepositoryProvider;
    private Provider<IJungleContentDatabaseSource> provideJungleContentDatabaseSourceProvider;
    private Provider<JungleContentItemEntityDao> provideJungleContentItemEntityDaoProvider;
    private Provider<IJungleContentLearningResultRepository> provideJungleContentLearningResultRepositoryProvider;
    private Provider<IJungleTextSettingsRepository> provideJungleTextSettingsRepositoryProvider;
    private Provider<IJungleTranslateRepository> provideJungleTranslateRepositoryProvider;
    private Provider<IJungleVideoWithSubtitleRepository> provideJungleVideoContentRepositoryProvider;
    private Provider<ILeaderBoardRepository> provideLeaderBoardRepositoryProvider;
    private Provider<ILeoGuideInteractor> provideLeoGuideInteractorProvider;
    private Provider<LeoNextDatabase> provideLeoNextDataBaseProvider;
    private Provider<ILeoShopRepository> provideLeoShopRepositoryProvider;
    private Provider<IRxWorkerFactory> provideLeoSprintResultJobFactoryProvider;

    // Wires the repository, database, network, scheduling and worker providers together.
    private void initialize2(final AppModule appModule, final NetworkModule networkModule, final DatabaseModule databaseModule, final SchedulingModule schedulingModule, final ThirdPartyServicesModule thirdPartyServicesModule, final NavigationModule navigationModule, final DataStoreModule dataStoreModule, final com.quavolio.next.data.source.database.di.DatabaseModule databaseModule2, final com.quavolio.next.data.source.network.di.NetworkModule networkModule2) {
      // Every field passed to a create call must already be assigned when this method runs,
      // because the call captures the field's current value. That includes fields not set in this
      // method, such as the words-trainings API, the memory-with-disk cache source and the
      // schedule manager. Wrapping in DoubleCheck makes the factory run at most once, on the first
      // get(), and every later get() returns that same instance.
      this.provideWordCardsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWordCardsRepositoryFactory.create(appModule, provideWordsTrainingsApiProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideSelectedTrainingRepositoryProvider));
      this.provideWordsetSelectedDetailEditModeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWordsetSelectedDetailEditModeRepositoryFactory.create(appModule, provideMemoryWithDiskCacheSourceProvider, provideSelectedRepositoryProvider));
      this.provideWordsetDetailEditModeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWordsetDetailEditModeRepositoryFactory.create(appModule, provideDictionaryApiProvider));
      this.provideSelectedWordRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSelectedWordRepositoryFactory.create(appModule));
      // This must stay ahead of the user storage repository below, which takes this provider as an
      // argument.
      this.providesSelectedDictionaryRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesSelectedDictionaryRepositoryFactory.create(appModule, providesDictionaryRepositoryProvider, provideMemoryWithDiskCacheSourceProvider));
      this.provideNativeLanguageRepositoryProvider = DoubleCheck.provider(AppModule_ProvideNativeLanguageRepositoryFactory.create(appModule, provideProfileApuProvider, provideFRCDataSourceProvider));
      // The file API provider is assigned here so the offline dictionary repository on the next
      // line receives a non-null provider.
      this.provideFileApiProvider = DoubleCheck.provider(NetworkModule_ProvideFileApiFactory.create(networkModule, provideRetrofitProvider));
      this.provideOfflineDictRepositoryProvider = DoubleCheck.provider(AppModule_ProvideOfflineDictRepositoryFactory.create(appModule, provideLoginManagerProvider, provideFileApiProvider, provideAppPreferencesDataStoreProvider));
      // Depends on the selected-dictionary and offline-dictionary providers assigned above. Moving
      // this line up would pass nulls into the factory.
      this.provideUserStorageRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserStorageRepositoryFactory.create(appModule, providesSelectedDictionaryRepositoryProvider, providesDictionaryRepositoryProvider, provideOfflineDictRepositoryProvider, provideAppPreferencesDataStoreProvider, providesWordsetsRepositoryProvider, provideStaticRepositoryProvider));
      this.provideStartChallengeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideStartChallengeRepositoryFactory.create(appModule, provideProfileApuProvider, provideFRCDataSourceProvider));
      // Comes from the next-generation DatabaseModule (databaseModule2), not the DatabaseModule
      // used on the following line. The two produce different database types.
      this.provideLeoNextDataBaseProvider = DoubleCheck.provider(DatabaseModule_ProvideLeoNextDataBaseFactory.create(databaseModule2, provideContextProvider));
      // The jungle DAOs further down are built from this database, while the dashboard DAO comes
      // from provideDatabaseProvider. Keep each DAO on the database it is wired to.
      this.provideMigratableDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideMigratableDatabaseFactory.create(databaseModule, provideContextProvider));
      // The assignment inside the argument list both stores the training API provider and passes
      // it in. Lines 150–153 and the result-job factories at 213–215 read the stored field, so
      // this line must run before all of them.
      this.provideTrainingRepositoryForInsertSpacesProvider = DoubleCheck.provider(AppModule_ProvideTrainingRepositoryForInsertSpacesFactory.create(appModule, provideTrainingApiProvider = DoubleCheck.provider(NetworkModule_ProvideTrainingApiFactory.create(networkModule, provideRetrofitProvider)), provideAppPreferencesDataStoreProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideFileRepositoryProvider, provideXPLevelInfoRepositoryProvider));
      this.provideTrainingRepositoryForInsertWordsProvider = DoubleCheck.provider(AppModule_ProvideTrainingRepositoryForInsertWordsFactory.create(appModule, provideTrainingApiProvider, provideAppPreferencesDataStoreProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideFileRepositoryProvider, provideXPLevelInfoRepositoryProvider));
      this.provideTrainingRepositoryForRecreateSentencesProvider = DoubleCheck.provider(AppModule_ProvideTrainingRepositoryForRecreateSentencesFactory.create(appModule, provideTrainingApiProvider, provideAppPreferencesDataStoreProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideFileRepositoryProvider, provideXPLevelInfoRepositoryProvider));
      this.provideTrainingRepositoryForRecreateStoryProvider = DoubleCheck.provider(AppModule_ProvideTrainingRepositoryForRecreateStoryFactory.create(appModule, provideTrainingApiProvider, provideAppPreferencesDataStoreProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideFileRepositoryProvider, provideXPLevelInfoRepositoryProvider));
      this.trainingRepositoryForAudioStoryProvider = DoubleCheck.provider(AppModule_TrainingRepositoryForAudioStoryFactory.create(appModule, provideTrainingApiProvider, provideAppPreferencesDataStoreProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideFileRepositoryProvider, provideXPLevelInfoRepositoryProvider));
      // The local source is created first so the sentence repository on the next line can take it.
      this.provideGrammarTrainingSentenceLocalSourceProvider = DoubleCheck.provider(AppModule_ProvideGrammarTrainingSentenceLocalSourceFactory.create(appModule));
      this.provideGrammarTrainingSentenceRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGrammarTrainingSentenceRepositoryFactory.create(appModule, provideGrammarApiProvider, provideGrammarTrainingSentenceLocalSourceProvider));
      this.provideGrammarCompliteRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGrammarCompliteRepositoryFactory.create(appModule, provideGrammarApiProvider, scheduleManagerProvider));
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSettingsRepositoryFactory.create(appModule, provideAppPreferencesDataStoreProvider));
      this.provideLeoShopRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLeoShopRepositoryFactory.create(appModule, provideFRCDataSourceProvider));
      this.provideMediaPlayerProvider = DoubleCheck.provider(AppModule_ProvideMediaPlayerFactory.create(appModule));
      this.provideMediaManagerProvider = DoubleCheck.provider(AppModule_ProvideMediaManagerFactory.create(appModule));
      this.provideFileManagerProvider = DoubleCheck.provider(AppModule_ProvideFileManagerFactory.create(appModule));
      this.providePortContainerProvider = DoubleCheck.provider(AppModule_ProvidePortContainerFactory.create(appModule));
      this.provideApiVersionContainerProvider = DoubleCheck.provider(AppModule_ProvideApiVersionContainerFactory.create(appModule));
      this.provideRecreateSentensesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRecreateSentensesRepositoryFactory.create(appModule, provideAppPreferencesDataStoreProvider, provideMemoryWithDiskCacheSourceProvider, provideFileRepositoryProvider));
      this.provideRecreateSentensesSelectedRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRecreateSentensesSelectedRepositoryFactory.create(appModule, provideMemoryWithDiskCacheSourceProvider, provideFileRepositoryProvider));
      this.provideInsertWordsTrainingStateRepositoryProvider = DoubleCheck.provider(AppModule_ProvideInsertWordsTrainingStateRepositoryFactory.create(appModule, provideMemoryWithDiskCacheSourceProvider));
      this.provideRecreateStoryTrainingRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRecreateStoryTrainingRepositoryFactory.create(appModule, provideMemoryWithDiskCacheSourceProvider));
      this.providesListeningRecreateStoryTrainingRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesListeningRecreateStoryTrainingRepositoryFactory.create(appModule, provideMemoryWithDiskCacheSourceProvider));
      this.providesReadingRecreateStoryTrainingRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesReadingRecreateStoryTrainingRepositoryFactory.create(appModule, provideMemoryWithDiskCacheSourceProvider));
      this.provideReadingAndListeningSelectedTrainingRepositoryProvider = DoubleCheck.provider(AppModule_ProvideReadingAndListeningSelectedTrainingRepositoryFactory.create(appModule, provideMemoryWithDiskCacheSourceProvider));
      // The welcome chain config provider is assigned inline and handed to the locale repository
      // in the same statement. Any other user of that field must come after this line.
      this.provideCoreLocaleRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCoreLocaleRepositoryFactory.create(appModule, provideWelcomeChainConfigRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWelcomeChainConfigRepositoryFactory.create(appModule, provideFRCDataSourceProvider))));
      this.provideJungleVideoContentRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleVideoContentRepositoryFactory.create(appModule, provideMemoryWithDiskCacheSourceProvider, provideJungleApiProvider, scheduleManagerProvider));
      // The book page and word DAOs must both exist before the page database source at 175 is
      // built from them.
      this.provideJungleBookPageDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideJungleBookPageDaoFactory.create(databaseModule, provideMigratableDatabaseProvider));
      this.provideJungleBookWordDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideJungleBookWordDaoFactory.create(databaseModule, provideMigratableDatabaseProvider));
      this.provideJungleBookPageDatabaseSourceProvider = DoubleCheck.provider(AppModule_ProvideJungleBookPageDatabaseSourceFactory.create(appModule, provideJungleBookPageDaoProvider, provideJungleBookWordDaoProvider));
      this.provideJungleContentItemEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideJungleContentItemEntityDaoFactory.create(databaseModule, provideMigratableDatabaseProvider));
      // Needs the content item DAO assigned on the line above.
      this.provideJungleContentDatabaseSourceProvider = DoubleCheck.provider(AppModule_ProvideJungleContentDatabaseSourceFactory.create(appModule, provideContextProvider, provideJungleContentItemEntityDaoProvider));
      this.provideJungleTranslateRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleTranslateRepositoryFactory.create(appModule, provideMemoryWithDiskCacheSourceProvider));
      // This repository takes the page source, the content source and the translate repository.
      // All three are assigned on the lines just above, so this line must stay below them.
      this.provideJungleBookRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleBookRepositoryFactory.create(appModule, provideJungleApiProvider, provideMemoryWithDiskCacheSourceProvider, provideGsonForDiskCachingProvider, provideMigratableDatabaseProvider, provideJungleBookPageDatabaseSourceProvider, provideJungleContentDatabaseSourceProvider, scheduleManagerProvider, provideJungleTranslateRepositoryProvider));
      this.provideSystemSettingsDataSourceProvider = DoubleCheck.provider(AppModule_ProvideSystemSettingsDataSourceFactory.create(appModule, provideContextProvider));
      // Uses the system settings source created on the line above.
      this.provideJungleTextSettingsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleTextSettingsRepositoryFactory.create(appModule, provideAppPreferencesDataStoreProvider, provideSystemSettingsDataSourceProvider));
      this.provideFcmTokenRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFcmTokenRepositoryFactory.create(appModule, provideProfileApuProvider, provideAppPreferencesDataStoreProvider, provideLoginManagerProvider));
      this.provideOfferRepositoryProvider = DoubleCheck.provider(AppModule_ProvideOfferRepositoryFactory.create(appModule, providePaymentApiProvider));
      this.provideJungleCategoryCollectionsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleCategoryCollectionsRepositoryFactory.create(appModule, provideJungleApiProvider, provideJungleContentDatabaseSourceProvider, provideMemoryWithDiskCacheSourceProvider, provideJungleBookPageDatabaseSourceProvider));
      this.provideRepetitionRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRepetitionRepositoryFactory.create(appModule, provideWordsTrainingsApiProvider, provideSelectedTrainingRepositoryProvider, provideMemoryWithDiskCacheSourceProvider, provideFileRepositoryProvider, provideAppPreferencesDataStoreProvider));
      this.provideTermsOfUseRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTermsOfUseRepositoryFactory.create(appModule, provideContextProvider, provideAppPreferencesDataStoreProvider));
      this.provideProgressMapApiProvider = DoubleCheck.provider(NetworkModule_ProvideProgressMapApiFactory.create(networkModule, provideRetrofitProvider));
      // Assigned before the recommendations and home repositories, which both take the progress
      // map repository as an argument.
      this.provideProgressMapRepositoryProvider = DoubleCheck.provider(AppModule_ProvideProgressMapRepositoryFactory.create(appModule, provideContextProvider, provideProgressMapApiProvider, provideMemoryWithDiskCacheSourceProvider, provideDatabaseProvider, provideProfileApuProvider));
      this.provideRecommendationsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRecommendationsRepositoryFactory.create(appModule, provideRecomendationApiProvider, provideLoginManagerProvider, provideContextProvider, provideDatabaseProvider, provideProgressMapRepositoryProvider));
      // The dashboard DAO must be assigned before the home repository on the next line captures
      // it.
      this.provideDashboardDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDashboardDaoFactory.create(databaseModule, provideDatabaseProvider));
      this.provideHomeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideHomeRepositoryFactory.create(appModule, provideRecomendationApiProvider, provideProfileApuProvider, provideLoginManagerProvider, provideDashboardDaoProvider, provideProgressMapRepositoryProvider, providePremiumSuggestionTypeRepositoryProvider, provideMemoryWithDiskCacheSourceProvider, provideAppPreferencesDataStoreProvider));
      this.providePremiumWithLiteRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePremiumWithLiteRepositoryFactory.create(appModule, providePaymentApiProvider, provideMemoryWithDiskCacheSourceProvider));
      this.provideJungleContentLearningResultRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleContentLearningResultRepositoryFactory.create(appModule, provideMemoryWithDiskCacheSourceProvider));
      // One cached battles API instance is shared by the leaderboard and battles repositories
      // below.
      this.provideBattlesApiProvider = DoubleCheck.provider(NetworkModule_ProvideBattlesApiFactory.create(networkModule, provideRetrofitProvider));
      this.provideLeaderBoardRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLeaderBoardRepositoryFactory.create(appModule, provideBattlesApiProvider, provideLoginManagerProvider, provideAppPreferencesDataStoreProvider));
      this.provideBattlesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideBattlesRepositoryFactory.create(appModule, provideBattlesApiProvider, provideLoginManagerProvider, provideAppPreferencesDataStoreProvider));
      this.provideLeoGuideInteractorProvider = DoubleCheck.provider(AppModule_ProvideLeoGuideInteractorFactory.create(appModule, provideContextProvider, provideAppPreferencesDataStoreProvider, provideProfileApuProvider, scheduleManagerProvider));
      this.provideTvLangaugeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTvLangaugeRepositoryFactory.create(appModule, provideProfileApuProvider));
      this.provideTvLevelRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTvLevelRepositoryFactory.create(appModule, provideChatWelcomeLevelRepositoryProvider, provideAppPreferencesDataStoreProvider));
      this.provideWordTrainingsAnalyticsInteractorProvider = DoubleCheck.provider(AppModule_ProvideWordTrainingsAnalyticsInteractorFactory.create(appModule, provideContextProvider, provideSelectedTrainingRepositoryProvider));
      this.provideHappinessPointCounterProvider = DoubleCheck.provider(AppModule_ProvideHappinessPointCounterFactory.create(appModule, provideAppPreferencesDataStoreProvider, provideFRCDataSourceProvider));
      this.provideRatePopupManagerProvider = DoubleCheck.provider(AppModule_ProvideRatePopupManagerFactory.create(appModule, provideAppPreferencesDataStoreProvider, provideFRCDataSourceProvider));
      this.provideReviewsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideReviewsRepositoryFactory.create(appModule, provideContextProvider));
      this.providesVoiceSettingsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesVoiceSettingsRepositoryFactory.create(appModule, provideContextProvider, provideMemoryWithDiskCacheSourceProvider, provideProfileApuProvider));
      // Must precede the payment attempt repository, which is built from this API.
      this.provideUserNotificationApiProvider = DoubleCheck.provider(NetworkModule_ProvideUserNotificationApiFactory.create(networkModule, provideRetrofitProvider));
      this.providePaymentAttemptRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePaymentAttemptRepositoryFactory.create(appModule, provideProfileApuProvider, provideUserNotificationApiProvider));
      // The third-party service bindings take only the module, so their position among the other
      // lines does not matter.
      this.provideHmsServicesInitializerProvider = DoubleCheck.provider(ThirdPartyServicesModule_ProvideHmsServicesInitializerFactory.create(thirdPartyServicesModule));
      this.provideHmsAppUpdateCheckerProvider = DoubleCheck.provider(ThirdPartyServicesModule_ProvideHmsAppUpdateCheckerFactory.create(thirdPartyServicesModule));
      this.provideHmsApiAuthScreenNavigationHandlerProvider = DoubleCheck.provider(ThirdPartyServicesModule_ProvideHmsApiAuthScreenNavigationHandlerFactory.create(thirdPartyServicesModule));
      this.provideHmsAuthScreenNavigationHandlerProvider = DoubleCheck.provider(ThirdPartyServicesModule_ProvideHmsAuthScreenNavigationHandlerFactory.create(thirdPartyServicesModule));
      this.getUnsafeOkHttpClientProvider = DoubleCheck.provider(NetworkModule_GetUnsafeOkHttpClientFactory.create(networkModule));
      // The worker factories from here to line 221 are built only to be placed in the job-class
      // map below. Each is cached, so every lookup under a given job class returns the same
      // factory instance.
      this.provideGrammarCompliteResultJobFactoryProvider = DoubleCheck.provider(SchedulingModule_ProvideGrammarCompliteResultJobFactoryFactory.create(schedulingModule, provideGrammarApiProvider));
      this.provideInsertSpacesResultJobFactoryProvider = DoubleCheck.provider(SchedulingModule_ProvideInsertSpacesResultJobFactoryFactory.create(schedulingModule, provideTrainingApiProvider));
      this.provideSendListeningRecreateStoryTrainingResultJobFactoryProvider = DoubleCheck.provider(SchedulingModule_ProvideSendListeningRecreateStoryTrainingResultJobFactoryFactory.create(schedulingModule, provideTrainingApiProvider));
      this.provideSendRecreateSentencesTrainingResultJobFactoryProvider = DoubleCheck.provider(SchedulingModule_ProvideSendRecreateSentencesTrainingResultJobFactoryFactory.create(schedulingModule, provideTrainingApiProvider));
      this.provideSendAddTranslateJobFactoryProvider = DoubleCheck.provider(SchedulingModule_ProvideSendAddTranslateJobFactoryFactory.create(schedulingModule, provideDictionaryApiProvider));
      this.provideLeoSprintResultJobFactoryProvider = DoubleCheck.provider(SchedulingModule_ProvideLeoSprintResultJobFactoryFactory.create(schedulingModule, provideWordsTrainingsApiProvider));
      this.provideBrainstormResultJobFactoryProvider = DoubleCheck.provider(SchedulingModule_ProvideBrainstormResultJobFactoryFactory.create(schedulingModule, provideWordsTrainingsApiProvider));
      this.provideWordTrainingResultJobFactoryProvider = DoubleCheck.provider(SchedulingModule_ProvideWordTrainingResultJobFactoryFactory.create(schedulingModule, provideWordsTrainingsApiProvider));
      this.provideSendLeoGuideResultJobFactoryProvider = DoubleCheck.provider(SchedulingModule_ProvideSendLeoGuideResultJobFactoryFactory.create(schedulingModule, provideProfileApuProvider));
      this.provideUpdateJungleContentJobProvider = DoubleCheck.provider(SchedulingModule_ProvideUpdateJungleContentJobFactory.create(schedulingModule, provideJungleApiProvider));
      // The argument is the expected number of entries and matches the ten put calls below. The
      // map stores providers rather than factories, so a factory is only created when its job
      // class is looked up. SendTrainingResultJob is served by the insert-spaces result factory.
      this.mapOfClassOfAndProviderOfIRxWorkerFactoryProvider = MapProviderFactory.<Class<?>, IRxWorkerFactory>builder(10)
          .put(ScheduleManager.SendGrammarCompliteResultJob.class, provideGrammarCompliteResultJobFactoryProvider)
          .put(ScheduleManager.SendTrainingResultJob.class, provideInsertSpacesResultJobFactoryProvider)
          .put(ScheduleManager.SendListeningRecreateStoryTrainingResultJob.class, provideSendListeningRecreateStoryTrainingResultJobFactoryProvider)
          .put(ScheduleManager.SendRecreateSentencesTrainingResultJob.class, provideSendRecreateSentencesTrainingResultJobFactoryProvider)
          .put(ScheduleManager.SendAddTranslateJob.class, provideSendAddTranslateJobFactoryProvider)
          .put(ScheduleManager.SendLeoSprintResultJob.class, provideLeoSprintResultJobFactoryProvider)
          .put(ScheduleManager.SendBrainstormResultJob.class, provideBrainstormResultJobFactoryProvider)
          .put(ScheduleManager.SendWordTrainingResultJob.class, provideWordTrainingResultJobFactoryProvider)
          .put(ScheduleManager.SendLeoGuideResultJob.class, provideSendLeoGuideResultJobFactoryProvider)
          .put(ScheduleManager.UpdateJungleContentJob.class, provideUpdateJungleContentJobProvider)
          .build();
      // This comes from the second NetworkModule (networkModule2). The config service is built
      // from the context alone, not from the shared Retrofit provider used above.
      this.provideConfigServiceProvider = DoubleCheck.provider(NetworkModule_ProvideConfigServiceFactory.create(networkModule2, provideContextProvider));
      this.provideAnalyticsMemoryCacheProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsMemoryCacheFactory.create(appModule));
      this.providePreferencesDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidePreferencesDataStoreFactory.create(dataStoreModule, provideContextProvider));
      // Not wrapped in DoubleCheck, so each get() creates a new CoilImageCacheProvider instead of
      // reusing one.
      this.coilImageCacheProvider = CoilImageCacheProvider_Factory.create(provideContextProvider);
      // The remote config repository is assigned inline, and the worker factory provider receives
      // it in the same statement. The worker factory provider itself is not cached. The config
      // service, memory cache and preferences store from the three lines above must already be
      // assigned.
      this.factoryProvider = RemoteConfigSyncWorker_Factory_Factory.create(provideRemoteConfigRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigRepositoryFactory.create(appModule, provideConfigServiceProvider, provideAnalyticsMemoryCacheProvider, providePreferencesDataStoreProvider, coilImageCacheProvider)));
      // Like the config service, the user-next service comes from networkModule2 and is built from
      // the context alone.
      this.provideUserNextServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserNextServiceFactory.create(networkModule2, provideContextProvider));
      this.providesUserNextProfileDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesUserNextProfileDataStoreFactory.create(dataStoreModule, provideContextProvider));
      // Built from the service and profile data store assigned on the two lines above.
      this.provideUserNextRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserNextRepositoryFactory.create(appModule, provideUserNextServiceProvider, providesUserNextProfileDataStoreProvider, provideAppPreferencesDataStoreProvider));
      // Must follow the user-next repository assignment on the previous line, which this factory
      // captures.
      this.factoryProvider2 = UserSyncWorker_Factory_Factory.create(provideLoginManagerProvider, provideUserNextRepositoryProvider);
      // The raw Provider casts let both worker factory providers fit a map whose value type is
      // Object. The argument 2 is the expected entry count and matches the two put calls.
      this.mapOfClassOfAndProviderOfSyncWorkerAssistedFactoryProvider = MapProviderFactory.<Class<?>, Object>builder(2)
          .put(RemoteConfigSyncWorker.class, (Provider) factoryProvider)
          .put(UserSyncWorker.class, (Provider) factoryProvider2)
          .build();
      // The delegate receives both maps as providers, so no worker factory is built until it looks
      // one up. Both map fields must be assigned before this line.
      this.provideWorkerFactoriesDelegateProvider = DoubleCheck.provider(SchedulingModule_ProvideWorkerFactoriesDelegateFactory.create(schedulingModule, mapOfClassOfAndProviderOfIRxWorkerFactoryProvider, mapOfClassOfAndProviderOfSyncWorkerAssistedFactoryProvider));
    }
  }
}
