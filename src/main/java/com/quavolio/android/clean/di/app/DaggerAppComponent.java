package com.quavolio.android.clean.di.app;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.google.gson.Gson;
import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.clean.data.IRxWorkerFactory;
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.data.memory.IDiskCacheSource;
import com.quavolio.android.clean.data.memory.IGrammarTrainingRulesLocalSource;
import com.quavolio.android.clean.data.memory.IGrammarTrainingSentenceLocalSource;
import com.quavolio.android.clean.data.memory.IGrammarTrainingTranslatedSentenceLocalSource;
import com.quavolio.android.clean.data.network.CookieStore;
import com.quavolio.android.clean.data.network.api.AuthApi;
import com.quavolio.android.clean.data.network.api.FileRepositoryApi;
import com.quavolio.android.clean.data.network.api.GrammarApi;
import com.quavolio.android.clean.data.network.api.InterestsApi;
import com.quavolio.android.clean.data.network.api.JungleApi;
import com.quavolio.android.clean.di.dashboard.DashboardModule;
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor;
import com.quavolio.android.clean.presentation.navigation.IDeepLinkRoutingManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IAssetsRepository;
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.IDashboardTypeRepository;
import com.quavolio.android.clean.repositories.IExpressCourseResultRepository;
import com.quavolio.android.clean.repositories.IFileRepository;
import com.quavolio.android.clean.repositories.IFirebaseNeedExtraLogRepository;
import com.quavolio.android.clean.repositories.IFirebaseRateShowDialogRepository;
import com.quavolio.android.clean.repositories.IFirstDayRepository;
import com.quavolio.android.clean.repositories.IGrammarCompliteRepository;
import com.quavolio.android.clean.repositories.IGrammarRulesRepository;
import com.quavolio.android.clean.repositories.IGrammarTrainingSentenceRepository;
import com.quavolio.android.clean.repositories.IGrammarTrainingTranslatedSentenceRepository;
import com.quavolio.android.clean.repositories.IInsertWordsTrainingStateRepository;
import com.quavolio.android.clean.repositories.IInterestsRepository;
import com.quavolio.android.clean.repositories.IWelcomeChatRepository;
import com.quavolio.modules.core.api.BattlesApi;
import com.quavolio.modules.core.api.CoursesApi;
import com.quavolio.modules.core.api.DictionaryApi;
import com.quavolio.modules.core.api.FileApi;
import com.quavolio.modules.core.corerepository.IBattlesRepository;
import com.quavolio.modules.core.corerepository.IBrainstormRepository;
import com.quavolio.modules.core.corerepository.ICoreLocaleRepository;
import com.quavolio.modules.core.corerepository.ICurrentStartedPurchasesRepository;
import com.quavolio.modules.core.corerepository.IFcmTokenRepository;
import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.core.di.navigation.NavigationModule;
import com.quavolio.modules.core.network.ApiVersionContainer;
import com.quavolio.modules.core.network.CoilImageCacheProvider;
import com.quavolio.modules.core.third_party.IThirdPartyAppUpdateChecker;
import com.quavolio.modules.core.third_party.IThirdPartyScreenNavigationHandler;
import com.quavolio.modules.core.third_party.IThirdPartyServiceInitializer;
import com.quavolio.modules.core.third_party.hms.HmsIdWithEmail;
import com.quavolio.modules.features.config.data.IConfigRepository;
import com.quavolio.modules.features.config.data.database.ConfigDao;
import com.quavolio.modules.features.config.data.di.ConfigModule;
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao;
import com.quavolio.modules.features.dashboard.di.HomeDashboardModule;
import com.quavolio.modules.features.deeplinks.data.ILinkRepository;
import com.quavolio.modules.features.deeplinks.data.domain.IDeepLinkInteractor;
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository;
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository;
import com.quavolio.modules.features.jungle_text.data.IJungleContentDatabaseSource;
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookPageEntityDao;
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookWordEntityDao;
import com.quavolio.modules.features.jungle_text.data.dao.JungleStudiedMaterialEntityDao;
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleBookPageDatabaseSource;
import com.quavolio.modules.features.login_huawei.HmsLoginType;
import com.quavolio.modules.features.rate.domain.IHappinessPointCounter;
import com.quavolio.modules.features.user_profile.data.IAutologinRepository;
import com.quavolio.modules.features.wordset.data.database.dao.DictionaryStatEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetGlobalEntityDao;
import com.quavolio.modules.utils.DictionaryUtils;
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
import com.quavolio.next.data.source.database.dao.DictionaryStatisticsDao;
import com.quavolio.next.data.source.database.dao.HouseDao;
import com.quavolio.next.data.source.datastore.CityMapState;
import com.quavolio.next.data.source.datastore.di.DataStoreModule;
import com.quavolio.next.data.source.memory.NextMemoryCache;
import com.quavolio.next.data.source.network.service.AnalyticsService;
import com.quavolio.next.data.source.network.service.AttachmentsService;
import com.quavolio.next.data.source.network.service.CityService;
import com.quavolio.next.data.source.network.service.ConfigService;
import com.quavolio.next.data.source.network.service.DictionaryService;
import com.quavolio.next.data.source.network.service.FileService;
import com.quavolio.next.data.source.network.service.GrammarTrainingService;
import com.quavolio.next.data.sync.remote_config.RemoteConfigSyncWorker;
import com.quavolio.next.data.sync.user.UserSyncWorker;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;

import okhttp3.OkHttpClient;

/**
 * Entry point for the application's dependency graph. It cannot be instantiated; a component is
 * obtained only through builder() and then Builder.build().
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so separate builders never share module instances or
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules used to create the component. appModule and networkModule must be set
   * before build(). Every other kept module is created with its no-argument constructor when it
   * was not supplied.
   */
  public static final class Builder {
    private AppModule appModule;

    private DataStoreModule dataStoreModule;

    private DatabaseModule databaseModule;

    /**
     * A second DatabaseModule from another package. It has the same simple name, so it is fully
     * qualified and kept in its own field. It is set through the databaseModule overload that
     * takes this type.
     */
    private com.quavolio.next.data.source.database.di.DatabaseModule databaseModule2;

    private NavigationModule navigationModule;

    private NetworkModule networkModule;

    private com.quavolio.next.data.source.network.di.NetworkModule networkModule2;

    private SchedulingModule schedulingModule;

    private ThirdPartyServicesModule thirdPartyServicesModule;

    /**
     * Private so that builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Every setter rejects null at once, through Preconditions.checkNotNull, instead of failing
     * later in build(). Calling a setter again replaces the earlier module, so the last call wins.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder schedulingModule(SchedulingModule schedulingModule) {
      this.schedulingModule = Preconditions.checkNotNull(schedulingModule);
      return this;
    }

    /**
     * Deprecated setter. The argument is null-checked but not stored, so the built component is
     * the same whether or not this is called. Passing null still throws.
     */
    @Deprecated
    public Builder dashboardModule(DashboardModule dashboardModule) {
      Preconditions.checkNotNull(dashboardModule);
      return this;
    }

    /**
     * Same as dashboardModule: null-checked, then discarded.
     */
    @Deprecated
    public Builder configModule(ConfigModule configModule) {
      Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * Same as dashboardModule: null-checked, then discarded.
     */
    @Deprecated
    public Builder homeDashboardModule(HomeDashboardModule homeDashboardModule) {
      Preconditions.checkNotNull(homeDashboardModule);
      return this;
    }

    public Builder thirdPartyServicesModule(
        ThirdPartyServicesModule thirdPartyServicesModule) {
      this.thirdPartyServicesModule = Preconditions.checkNotNull(thirdPartyServicesModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    /**
     * Overload of databaseModule that is chosen by parameter type. It fills databaseModule2 only.
     * Supplying one DatabaseModule never sets or replaces the other.
     */
    public Builder databaseModule(
        com.quavolio.next.data.source.database.di.DatabaseModule databaseModule) {
      this.databaseModule2 = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Overload of networkModule that is chosen by parameter type. It fills networkModule2 only.
     * The NetworkModule passed to the other overload is still required by build().
     */
    public Builder networkModule(
        com.quavolio.next.data.source.network.di.NetworkModule networkModule) {
      this.networkModule2 = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Validates required modules, fills in defaults, then creates the component. The defaults are
     * written back into this Builder's fields. A second build() on the same Builder therefore
     * reuses those module instances rather than creating fresh ones.
     */
    public AppComponent build() {
      // These two have no default. If either was never set, build() throws an
      // IllegalStateException that names the missing module class.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // An optional module that was never set is created here with its no-argument constructor. A
      // module passed to its setter is never replaced.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (schedulingModule == null) {
        this.schedulingModule = new SchedulingModule();
      }
      if (thirdPartyServicesModule == null) {
        this.thirdPartyServicesModule = new ThirdPartyServicesModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (dataStoreModule == null) {
        this.dataStoreModule = new DataStoreModule();
      }
      if (databaseModule2 == null) {
        this.databaseModule2 = new com.quavolio.next.data.source.database.di.DatabaseModule();
      }
      if (networkModule2 == null) {
        this.networkModule2 = new com.quavolio.next.data.source.network.di.NetworkModule();
      }
      // Arguments are positional and must follow the AppComponentImpl constructor order. Each
      // parameter has a distinct type, including the two pairs of same-named modules, so a
      // misplaced argument does not compile.
      return new AppComponentImpl(appModule, networkModule, databaseModule, schedulingModule, thirdPartyServicesModule, navigationModule, dataStoreModule, databaseModule2, networkModule2);
    }
  }

  /**
   * Holds one Provider per binding. The field, not the type, is what separates bindings that share
   * a type.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Context> provideContextProvider;

    /**
     * Bound to the OkHttpClient type. It is the only OkHttpClient provider kept here.
     */
    private Provider<OkHttpClient> getUnsafeOkHttpClientProvider;

    private Provider<ApiVersionContainer> provideApiVersionContainerProvider;

    /**
     * One of two Gson providers. provideGsonForDiskCachingProvider holds the other. Only the field
     * chosen decides which instance a dependent receives.
     */
    private Provider<Gson> provideGsonForNetworkOperationsProvider;

    private Provider<FileRepositoryApi> provideFileLoaderApiProvider;

    private Provider<ExoPlayerCacheUtil> provideExoPlayerCacheUtilProvider;

    private Provider<ICrashlyticsRepository> provideCrashlyticsRepositoryProvider;

    private Provider<CookieStore> provideCookieStoreProvider;

    private Provider<CoilImageCacheProvider> coilImageCacheProvider;

    private Provider<AuthApi> provideAuthApiProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<RemoteConfigSyncWorker.Factory> factoryProvider;

    private Provider<RemoteConfigDataSource> provideFRCDataSourceProvider;

    private Provider<IDeepLinkRoutingManager> provideDeepLinkRoutingManagerProvider;

    private Provider<DictionaryUtils> provideDictionaryUtilsProvider;

    private Provider<ICoreLocaleRepository> provideCoreLocaleRepositoryProvider;

    private Provider<IConfigRepository> provideConfigRepositoryProvider;

    private Provider<ConfigDao> provideConfigDaoProvider;

    private Provider<FileManager> provideFileManagerProvider;

    private Provider<IAppPreferencesRepository> provideAppPreferencesDataStoreProvider;

    private Provider<HouseDao> provideHouseDaoProvider;

    private Provider<DictionaryApi> provideDictionaryApiProvider;

    private Provider<JungleApi> provideJungleApiProvider;

    private Provider<InterestsApi> provideInterestsApiProvider;

    /**
     * First of four AnalyticsTracker providers, alongside provideInternalTrackerProvider,
     * provideCompoundAnalyticsTrackerProvider and provideFireBaseTrackerProvider. They share one
     * type, so swapping fields compiles but changes which tracker is injected.
     */
    private Provider<AnalyticsTracker> provideDebugInfoTrackerProvider;

    private Provider<FileService> provideFileServiceProvider;

    private Provider<ConfigService> provideConfigServiceProvider;

    private Provider<CityService> provideCitiesServiceProvider;

    private Provider<GrammarApi> provideGrammarApiProvider;

    private Provider<GrammarTrainingService> provideGrammarTrainingServiceProvider;

    private Provider<AttachmentsService> provideAttachmentsServiceProvider;

    private Provider<DictionaryService> provideDictionaryServiceProvider;

    private Provider<DashboardTaskDao> provideDashboardDaoProvider;

    private Provider<LeoDatabase> provideDatabaseProvider;

    private Provider<ILinkRepository> provideDeepLinksRepositoryProvider;

    private Provider<IAssetsRepository> provideAssetsRepositoryProvider;

    private Provider<CurrentEducationTaskRepository> provideCurrentEducationTaskRepositoryProvider;

    private Provider<EducationPlanRepository> provideEducationPlanRepositoryProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<InternalAnalyticsSender> provideInternalAnalyticsSenderProvider;

    private Provider<AttachmentsRepository> provideAttachmentsRepositoryProvider;

    private Provider<DataStore<CityMapState>> provideCityMapStateResultDataStoreProvider;

    private Provider<IInterestsRepository> provideInterestsRepositoryProvider;

    /**
     * Second Gson provider, kept apart from provideGsonForNetworkOperationsProvider. Using the
     * wrong one compiles without error.
     */
    private Provider<Gson> provideGsonForDiskCachingProvider;

    private Provider<IDiskCacheSource> provideDiskSourceProvider;

    private Provider<DictionaryStatisticsDao> provideDictionaryStatisticsDaoProvider;

    private Provider<IFileRepository> provideFileRepositoryProvider;

    private Provider<IAutologinRepository> provideAutologinRepositoryProvider;

    private Provider<IJungleBookRepository> provideJungleBookRepositoryProvider;

    private Provider<IJungleBookPageDatabaseSource> provideJungleBookPageDatabaseSourceProvider;

    private Provider<JungleBookPageEntityDao> provideJungleBookPageDaoProvider;

    private Provider<JungleBookWordEntityDao> provideJungleBookWordDaoProvider;

    private Provider<JungleStudiedMaterialEntityDao> getJungleStudiedMaterialEntityDaoProvider;

    private Provider<IJungleContentDatabaseSource> provideJungleContentDatabaseSourceProvider;

    private Provider<GrammarTrainingRepository> provideGrammarTrainingRepositoryProvider;

    private Provider<IGrammarTrainingSentenceLocalSource> provideGrammarTrainingSentenceLocalSourceProvider;

    private Provider<IGrammarTrainingSentenceRepository> provideGrammarTrainingSentenceRepositoryProvider;

    private Provider<IGrammarTrainingRulesLocalSource> provideGrammarTrainingRulesLocalSourceProvider;

    private Provider<IGrammarRulesRepository> provideGrammarRulesRepositoryProvider;

    private Provider<IGrammarTrainingTranslatedSentenceLocalSource> provideGrammarTrainingTranslatedSentenceLocalSourceProvider;

    private Provider<IGrammarTrainingTranslatedSentenceRepository> provideGrammarTrainingTranslatedSentenceRepositoryProvider;

    private Provider<IBattlesRepository> provideBattlesRepositoryProvider;

    private Provider<IBrainstormRepository> provideBrainstormRepositoryProvider;

    private Provider<IExpressCourseInteractor> provideExpressCourseInteractorProvider;

    private Provider<IExpressCourseResultRepository> provideExpressCourseProgressRepositoryProvider;

    private Provider<BattlesApi> provideBattlesApiProvider;

    private Provider<CoursesApi> provideCoursesApiProvider;

    private Provider<IHappinessPointCounter> provideHappinessPointCounterProvider;

    private Provider<FileApi> provideFileApiProvider;

    private Provider<ICurrentStartedPurchasesRepository> provideCurrentPurchaseRepositoryProvider;

    private Provider<AnalyticsTracker> provideInternalTrackerProvider;

    private Provider<IDeepLinkInteractor> provideDeepLinksInteractorProvider;

    private Provider<NextMemoryCache> provideAnalyticsMemoryCacheProvider;

    private Provider<IJungleCategoryCollectionsRepository> provideJungleCategoryCollectionsRepositoryProvider;

    private Provider<AnalyticsTracker> provideCompoundAnalyticsTrackerProvider;

    private Provider<IDashboardTypeRepository> provideHomeRepositoryProvider;

    private Provider<IFirebaseRateShowDialogRepository> provideFirebaseRateShowDialogRepositoryProvider;

    private Provider<AnalyticsTracker> provideFireBaseTrackerProvider;

    private Provider<IWelcomeChatRepository> provideChatRepositoryProvider;

    private Provider<IChatWelcomeLevelRepository> provideChatWelcomeLevelRepositoryProvider;

    private Provider<IFirstDayRepository> firstDayRepositoryProvider;

    private Provider<DictionaryStatEntityDao> provideDictionaryStatEntityDaoProvider;

    private Provider<WordSetGlobalEntityDao> provideGlobalWordSetEntityDaoProvider;

    private Provider<HouseLocalRepository> provideHouseLocalRepositoryProvider;

    private Provider<HouseRepository> provideHouseRepositoryProvider;

    private Provider<CityRepository> provideCitiesRepositoryProvider;

    private Provider<CityMapRepository> provideCityMapRepositoryProvider;

    private Provider<HousesCatalogRepository> provideHousesCatalogRepositoryProvider;

    /**
     * First of three IRxWorkerFactory providers, alongside
     * provideGrammarCompliteResultJobFactoryProvider and
     * provideBrainstormResultJobFactoryProvider. They share one type and are told apart only by
     * field.
     */
    private Provider<IRxWorkerFactory> provideInsertSpacesResultJobFactoryProvider;

    private Provider<IRxWorkerFactory> provideGrammarCompliteResultJobFactoryProvider;

    private Provider<IRxWorkerFactory> provideBrainstormResultJobFactoryProvider;

    private Provider<IInsertWordsTrainingStateRepository> provideInsertWordsTrainingStateRepositoryProvider;

    private Provider<IGrammarCompliteRepository> provideGrammarCompliteRepositoryProvider;

    private Provider<OnboardingInterestsRepository> provideInterestsLevelsRepositoryProvider;

    private Provider<IThirdPartyServiceInitializer> provideHmsServicesInitializerProvider;

    private Provider<IThirdPartyAppUpdateChecker> provideHmsAppUpdateCheckerProvider;

    /**
     * Type arguments are Unit and HmsIdWithEmail. The handler at
     * provideHmsAuthScreenNavigationHandlerProvider uses HmsLoginType and Unit instead, so the two
     * fields are not interchangeable.
     */
    private Provider<IThirdPartyScreenNavigationHandler<Unit, HmsIdWithEmail>> provideHmsApiAuthScreenNavigationHandlerProvider;

    private Provider<IFcmTokenRepository> provideFcmTokenRepositoryProvider;

    /**
     * Numbered because factoryProvider already holds RemoteConfigSyncWorker.Factory. This one
     * holds UserSyncWorker.Factory.
     */
    private Provider<UserSyncWorker.Factory> factoryProvider2;

    /**
     * Declared as a raw Provider with no type argument. The compiler does not check the type of
     * what it supplies, so any value read from it needs a cast at the point of use.
     */
    private Provider mapOfClassOfAndProviderOfSyncWorkerAssistedFactoryProvider;

    private Provider<IFirebaseNeedExtraLogRepository> provideFirebaseDeepLogsRepositoryProvider;

    private Provider<IThirdPartyScreenNavigationHandler<HmsLoginType, Unit>> provideHmsAuthScreenNavigationHandlerProvider;

    /**
     * Also a raw Provider. The same unchecked-cast rule applies as for
     * mapOfClassOfAndProviderOfSyncWorkerAssistedFactoryProvider.
     */
    private Provider mapOfClassOfAndProviderOfIRxWorkerFactoryProvider;

  }
}
