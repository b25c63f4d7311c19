package com.quavolio.android.clean.di.app;

import android.content.Context;

import com.google.gson.Gson;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.data.memory.IDiskCacheSource;
import com.quavolio.android.clean.data.memory.IGrammarTrainingRulesLocalSource;
import com.quavolio.android.clean.data.memory.IGrammarTrainingTranslatedSentenceLocalSource;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.data.network.CookieStore;
import com.quavolio.android.clean.data.network.api.AuthApi;
import com.quavolio.android.clean.data.network.api.FileRepositoryApi;
import com.quavolio.android.clean.data.network.api.GrammarApi;
import com.quavolio.android.clean.data.network.api.InterestsApi;
import com.quavolio.android.clean.data.network.api.JungleApi;
import com.quavolio.android.clean.data.network.api.LoginApi;
import com.quavolio.android.clean.data.network.api.PaymentApi;
import com.quavolio.android.clean.data.network.api.ProfileApi;
import com.quavolio.android.clean.data.network.api.RecommendationsApi;
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor;
import com.quavolio.android.clean.domain.managers.IPromoManager;
import com.quavolio.android.clean.presentation.navigation.IDeepLinkRoutingManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IAssetsRepository;
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.IExpressCourseResultRepository;
import com.quavolio.android.clean.repositories.IFileRepository;
import com.quavolio.android.clean.repositories.IFirebaseNeedExtraLogRepository;
import com.quavolio.android.clean.repositories.IFirebasePaywallConfig;
import com.quavolio.android.clean.repositories.IFirebaseRateShowDialogRepository;
import com.quavolio.android.clean.repositories.IFirstDayRepository;
import com.quavolio.android.clean.repositories.IGrammarRulesRepository;
import com.quavolio.android.clean.repositories.IGrammarTrainingTranslatedSentenceRepository;
import com.quavolio.android.clean.repositories.IInterestsRepository;
import com.quavolio.android.clean.repositories.IJungleRepository;
import com.quavolio.android.clean.repositories.IProfileRepository;
import com.quavolio.android.clean.repositories.IPromoRepository;
import com.quavolio.android.clean.repositories.IWelcomeChatRepository;
import com.quavolio.modules.core.api.CoursesApi;
import com.quavolio.modules.core.api.DictionaryApi;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.core.corerepository.IBrainstormRepository;
import com.quavolio.modules.core.corerepository.ICurrentStartedPurchasesRepository;
import com.quavolio.modules.core.corerepository.ILeoSprintRepository;
import com.quavolio.modules.core.corerepository.IPhrasePuzzleRepository;
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository;
import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.core.di.navigation.NavigationModule;
import com.quavolio.modules.features.config.data.IConfigRepository;
import com.quavolio.modules.features.config.data.database.ConfigDao;
import com.quavolio.modules.features.deeplinks.data.ILinkRepository;
import com.quavolio.modules.features.deeplinks.data.domain.IDeepLinkInteractor;
import com.quavolio.modules.features.language.data.repository.ILanguageRepository;
import com.quavolio.modules.features.payment.domain.IPrepareDashboardInteractor;
import com.quavolio.modules.features.user_profile.data.IAutologinRepository;
import com.quavolio.modules.features.wordset.data.database.dao.DictionaryStatEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetGlobalEntityDao;
import com.quavolio.modules.utils.DictionaryUtils;
import com.quavolio.next.data.source.datastore.di.DataStoreModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds the application-wide object graph. Every binding here is created once and then shared by
 * everything that asks for it.
 */
public final class DaggerAppComponent {

  /**
   * Each field holds a provider wrapped by DoubleCheck. No instance exists until the first get(),
   * and every later get() returns that same instance, so each binding is effectively a singleton
   * for the life of this component.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The application Context provider. The disk cache, database, schedule manager, token,
     * user-model, volume and XP-level sources all take it, so it must be assigned first.
     */
    private Provider<Context> provideContextProvider;

    private Provider<IAppPreferencesRepository> provideAppPreferencesDataStoreProvider;

    private Provider<RemoteConfigDataSource> provideFRCDataSourceProvider;

    private Provider<IPromoRepository> providePromoRepositoryProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    private Provider<IPromoManager> providePromoManagerProvider;

    private Provider<IFirstDayRepository> firstDayRepositoryProvider;

    private Provider<CookieStore> provideCookieStoreProvider;

    /**
     * The cookie-using client. It is distinct from provideOkHttpClientNotUseCookiesProvider, which
     * is declared last here but assigned partway through initialize.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * There are two Gson bindings of the same type, this one and
     * provideGsonForDiskCachingProvider. They are kept as separate fields so network parsing and
     * disk caching never share one instance by accident.
     */
    private Provider<Gson> provideGsonForNetworkOperationsProvider;

    private Provider<IWelcomeChatRepository> provideChatRepositoryProvider;

    private Provider<IChatWelcomeLevelRepository> provideChatWelcomeLevelRepositoryProvider;

    private Provider<InterestsApi> provideInterestsApiProvider;

    private Provider<IInterestsRepository> provideInterestsRepositoryProvider;

    private Provider<JungleApi> provideJungleApiProvider;

    private Provider<IJungleRepository> provideJungleRepositoryProvider;

    private Provider<UserProfileApi> provideProfileApuProvider;

    private Provider<IAutologinRepository> provideAutologinRepositoryProvider;

    private Provider<CoursesApi> provideCoursesApiProvider;

    /**
     * This Gson serves disk caching and the current-purchase repository. It is separate from the
     * network Gson above.
     */
    private Provider<Gson> provideGsonForDiskCachingProvider;

    private Provider<IDiskCacheSource> provideDiskSourceProvider;

    /**
     * Many repositories share this memory-with-disk cache, so all of them read and write through
     * one cache instance.
     */
    private Provider<IMemoryWithDiskCacheSource> provideMemoryWithDiskCacheSourceProvider;

    private Provider<IDeepLinkRoutingManager> provideDeepLinkRoutingManagerProvider;

    private Provider<PaymentApi> providePaymentApiProvider;

    private Provider<LoginApi> provideLLLoginApiProvider;

    private Provider<RecommendationsApi> provideRecomendationApiProvider;

    private Provider<AuthApi> provideAuthApiProvider;

    private Provider<GrammarApi> provideGrammarApiProvider;

    private Provider<ProfileApi> provideProfileApiProvider;

    private Provider<FileRepositoryApi> provideFileLoaderApiProvider;

    private Provider<IFirebaseRateShowDialogRepository> provideFirebaseRateShowDialogRepositoryProvider;

    private Provider<IFirebaseNeedExtraLogRepository> provideFirebaseDeepLogsRepositoryProvider;

    private Provider<IFirebasePaywallConfig> providePaywallRepositoryProvider;

    private Provider<ICrashlyticsRepository> provideCrashlyticsRepositoryProvider;

    private Provider<IAssetsRepository> provideAssetsRepositoryProvider;

    private Provider<IFileRepository> provideFileRepositoryProvider;

    private Provider<IExpressCourseResultRepository> provideExpressCourseProgressRepositoryProvider;

    private Provider<IExpressCourseInteractor> provideExpressCourseInteractorProvider;

    private Provider<IProfileRepository> provideProfileRepositoryProvider;

    private Provider<DictionaryApi> provideDictionaryApiProvider;

    private Provider<WordSetGlobalEntityDao> provideGlobalWordSetEntityDaoProvider;

    private Provider<DictionaryStatEntityDao> provideDictionaryStatEntityDaoProvider;

    private Provider<LeoDatabase> provideDatabaseProvider;

    private Provider<IPhrasePuzzleRepository> providePhrasePuzzleRepositoryProvider;

    private Provider<DictionaryUtils> provideDictionaryUtilsProvider;

    private Provider<IGrammarTrainingTranslatedSentenceLocalSource> provideGrammarTrainingTranslatedSentenceLocalSourceProvider;

    private Provider<IGrammarTrainingTranslatedSentenceRepository> provideGrammarTrainingTranslatedSentenceRepositoryProvider;

    private Provider<IGrammarTrainingRulesLocalSource> provideGrammarTrainingRulesLocalSourceProvider;

    private Provider<IGrammarRulesRepository> provideGrammarRulesRepositoryProvider;

    private Provider<ILinkRepository> provideDeepLinksRepositoryProvider;

    private Provider<IDeepLinkInteractor> provideDeepLinksInteractorProvider;

    private Provider<IPremiumSuggestionTypeRepository> providePremiumSuggestionTypeRepositoryProvider;

    private Provider<IPrepareDashboardInteractor> providePrepareDashboardInteractorProvider;

    private Provider<ICurrentStartedPurchasesRepository> provideCurrentPurchaseRepositoryProvider;

    private Provider<ConfigDao> provideConfigDaoProvider;

    private Provider<IConfigRepository> provideConfigRepositoryProvider;

    private Provider<ILanguageRepository> provideLanguageRepositoryProvider;

    private Provider<ILeoSprintRepository> provideLeoSprintRepositoryProvider;

    private Provider<IBrainstormRepository> provideBrainstormRepositoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientNotUseCookiesProvider;

    /**
     * Wires every provider. Order matters: a factory captures the field value at the moment
     * create() runs. If a dependency is assigned later, the factory would hold null and fail on
     * its first get(), so every provider must be set before any line that passes it in. Nothing is
     * built here; instances are made lazily on the first get().
     */
    private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
        final DatabaseModule databaseModuleParam, final SchedulingModule schedulingModuleParam,
        final ThirdPartyServicesModule thirdPartyServicesModuleParam,
        final NavigationModule navigationModuleParam, final DataStoreModule dataStoreModuleParam,
        final com.quavolio.next.data.source.database.di.DatabaseModule databaseModuleParam2,
        final com.quavolio.next.data.source.network.di.NetworkModule networkModuleParam2) {
      // Must come first. The disk source, database, schedule manager and several other sources
      // below receive this provider.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      this.provideAppPreferencesDataStoreProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesDataStoreFactory.create(appModuleParam));
      // The remote-config source feeds the promo, first-day, rate-dialog, deep-log, paywall and
      // web-view page bindings, so it is set before all of them.
      this.provideFRCDataSourceProvider = DoubleCheck.provider(AppModule_ProvideFRCDataSourceFactory.create(appModuleParam));
      this.providePromoRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePromoRepositoryFactory.create(appModuleParam, provideFRCDataSourceProvider));
      this.provideLoginManagerProvider = DoubleCheck.provider(AppModule_ProvideLoginManagerFactory.create(appModuleParam));
      // Needs the promo repository, login manager and app preferences, so all three are assigned
      // on the lines above.
      this.providePromoManagerProvider = DoubleCheck.provider(AppModule_ProvidePromoManagerFactory.create(appModuleParam, providePromoRepositoryProvider, provideLoginManagerProvider, provideAppPreferencesDataStoreProvider));
      this.firstDayRepositoryProvider = DoubleCheck.provider(AppModule_FirstDayRepositoryFactory.create(appModuleParam, provideFRCDataSourceProvider));
      // One cookie store is passed to both OkHttp clients, on this line's successor and again
      // further down. Both clients therefore receive the same store instance.
      this.provideCookieStoreProvider = DoubleCheck.provider(NetworkModule_ProvideCookieStoreFactory.create(networkModuleParam));
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideCookieStoreProvider));
      this.provideGsonForNetworkOperationsProvider = DoubleCheck.provider(NetworkModule_ProvideGsonForNetworkOperationsFactory.create(networkModuleParam));
      // The main Retrofit combines the cookie-using client with the network Gson. Every API below
      // that takes provideRetrofitProvider goes through that client.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideGsonForNetworkOperationsProvider));
      // A single survey API instance is shared by the chat, welcome-level and profile
      // repositories.
      this.provideSurveyApiProvider = DoubleCheck.provider(NetworkModule_ProvideSurveyApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideChatRepositoryProvider = DoubleCheck.provider(AppModule_ProvideChatRepositoryFactory.create(appModuleParam, provideSurveyApiProvider));
      this.provideChatWelcomeLevelRepositoryProvider = DoubleCheck.provider(AppModule_ProvideChatWelcomeLevelRepositoryFactory.create(appModuleParam, provideSurveyApiProvider, provideAppPreferencesDataStoreProvider));
      this.provideInterestsApiProvider = DoubleCheck.provider(NetworkModule_ProvideInterestsApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideInterestsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideInterestsRepositoryFactory.create(appModuleParam, provideInterestsApiProvider));
      this.provideJungleApiProvider = DoubleCheck.provider(NetworkModule_ProvideJungleApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideJungleRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleRepositoryFactory.create(appModuleParam, provideJungleApiProvider));
      this.provideStaticRepositoryProvider = DoubleCheck.provider(AppModule_ProvideStaticRepositoryFactory.create(appModuleParam));
      this.provideProfileApuProvider = DoubleCheck.provider(NetworkModule_ProvideProfileApuFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideAutologinRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAutologinRepositoryFactory.create(appModuleParam, provideProfileApuProvider, provideLoginManagerProvider));
      this.provideCoursesApiProvider = DoubleCheck.provider(NetworkModule_ProvideCoursesApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideGsonForDiskCachingProvider = DoubleCheck.provider(AppModule_ProvideGsonForDiskCachingFactory.create(appModuleParam));
      // The disk source takes the Context and the disk-caching Gson, not the network Gson.
      this.provideDiskSourceProvider = DoubleCheck.provider(AppModule_ProvideDiskSourceFactory.create(appModuleParam, provideContextProvider, provideGsonForDiskCachingProvider));
      // Wraps the disk source. It must be set before the many repositories below that take it,
      // starting with the thematic course repository.
      this.provideMemoryWithDiskCacheSourceProvider = DoubleCheck.provider(AppModule_ProvideMemoryWithDiskCacheSourceFactory.create(appModuleParam, provideDiskSourceProvider));
      this.provideThematicCourseRepositoryProvider = DoubleCheck.provider(AppModule_ProvideThematicCourseRepositoryFactory.create(appModuleParam, provideCoursesApiProvider, provideMemoryWithDiskCacheSourceProvider));
      // Depends on the autologin and thematic course repositories, so those two must be assigned
      // before this line.
      this.provideDeepLinkRoutingManagerProvider = DoubleCheck.provider(AppModule_ProvideDeepLinkRoutingManagerFactory.create(appModuleParam, provideAutologinRepositoryProvider, provideThematicCourseRepositoryProvider, provideAppPreferencesDataStoreProvider));
      this.providePaymentApiProvider = DoubleCheck.provider(NetworkModule_ProvidePaymentApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // The second client also receives the shared cookie store. It is assigned here, before the
      // Retrofit built on it.
      this.provideOkHttpClientNotUseCookiesProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientNotUseCookiesFactory.create(networkModuleParam, provideCookieStoreProvider));
      this.provideRetrofitNotSendCookiesProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitNotSendCookiesFactory.create(networkModuleParam, provideOkHttpClientNotUseCookiesProvider, provideGsonForNetworkOperationsProvider));
      // The login API is built on the Retrofit that uses the not-use-cookies client. Registration
      // and the other APIs use the main Retrofit.
      this.provideLLLoginApiProvider = DoubleCheck.provider(NetworkModule_ProvideLLLoginApiFactory.create(networkModuleParam, provideRetrofitNotSendCookiesProvider));
      this.provideRegistrationApiProvider = DoubleCheck.provider(NetworkModule_ProvideRegistrationApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideRecomendationApiProvider = DoubleCheck.provider(NetworkModule_ProvideRecomendationApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideAuthApiProvider = DoubleCheck.provider(NetworkModule_ProvideAuthApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideGrammarApiProvider = DoubleCheck.provider(NetworkModule_ProvideGrammarApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideProfileApiProvider = DoubleCheck.provider(NetworkModule_ProvideProfileApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideFileLoaderApiProvider = DoubleCheck.provider(NetworkModule_ProvideFileLoaderApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideFirebaseRateShowDialogRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFirebaseRateShowDialogRepositoryFactory.create(appModuleParam, provideFRCDataSourceProvider));
      this.provideFirebaseDeepLogsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFirebaseDeepLogsRepositoryFactory.create(appModuleParam, provideFRCDataSourceProvider));
      this.providePaywallRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePaywallRepositoryFactory.create(appModuleParam, provideFRCDataSourceProvider, provideAppPreferencesDataStoreProvider));
      // Takes the deep-log repository, which must be assigned on the line above.
      this.provideCrashlyticsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCrashlyticsRepositoryFactory.create(appModuleParam, provideLoginManagerProvider, provideFirebaseDeepLogsRepositoryProvider));
      this.provideTranslateApiProvider = DoubleCheck.provider(NetworkModule_ProvideTranslateApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideTranslateRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTranslateRepositoryFactory.create(appModuleParam, provideTranslateApiProvider));
      this.provideAssetsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAssetsRepositoryFactory.create(appModuleParam));
      this.provideFileRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFileRepositoryFactory.create(appModuleParam, provideFileLoaderApiProvider));
      this.provideExpressCourseProgressRepositoryProvider = DoubleCheck.provider(AppModule_ProvideExpressCourseProgressRepositoryFactory.create(appModuleParam));
      // Takes the assets repository and login manager. The deep-links interactor further down
      // depends on this interactor, so it must stay ahead of that line.
      this.provideExpressCourseInteractorProvider = DoubleCheck.provider(AppModule_ProvideExpressCourseInteractorFactory.create(appModuleParam, provideAssetsRepositoryProvider, provideLoginManagerProvider));
      this.provideRxReceiversWrapperProvider = DoubleCheck.provider(AppModule_ProvideRxReceiversWrapperFactory.create(appModuleParam));
      this.provideUserModelRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserModelRepositoryFactory.create(appModuleParam, provideContextProvider, provideRxReceiversWrapperProvider));
      // Mixes one preferences store, the shared survey API and the profile API, each a single
      // shared instance.
      this.provideProfileRepositoryProvider = DoubleCheck.provider(AppModule_ProvideProfileRepositoryFactory.create(appModuleParam, provideLoginManagerProvider, provideAppPreferencesDataStoreProvider, provideSurveyApiProvider, provideProfileApiProvider));
      this.provideWelcomeTestApiProvider = DoubleCheck.provider(NetworkModule_ProvideWelcomeTestApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideWelcomeTestLocalSourceProvider = DoubleCheck.provider(AppModule_ProvideWelcomeTestLocalSourceFactory.create(appModuleParam, provideMemoryWithDiskCacheSourceProvider));
      // The token repository uses the login API. It must come after the cookie-less chain above,
      // or it would capture a null provider.
      this.provideTokenRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTokenRepositoryFactory.create(appModuleParam, provideContextProvider, provideLLLoginApiProvider));
      this.provideWelcomeTestItemsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWelcomeTestItemsRepositoryFactory.create(appModuleParam, provideWelcomeTestApiProvider, provideWelcomeTestLocalSourceProvider, provideTokenRepositoryProvider));
      this.provideWelcomeTestStateRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWelcomeTestStateRepositoryFactory.create(appModuleParam, provideWelcomeTestLocalSourceProvider));
      this.provideWelcomeTestAnsweredQuestionRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWelcomeTestAnsweredQuestionRepositoryFactory.create(appModuleParam, provideWelcomeTestLocalSourceProvider, provideWelcomeTestApiProvider));
      this.provideDictionaryApiProvider = DoubleCheck.provider(NetworkModule_ProvideDictionaryApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // The database is built from the Context. Every DAO provider below is derived from it and
      // must be assigned after this line.
      this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideContextProvider));
      this.provideWordSetWordEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWordSetWordEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideGlobalWordSetEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideGlobalWordSetEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideUserWordSetEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserWordSetEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideDictionaryStatEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDictionaryStatEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      // Needs four DAOs plus the dictionary API, login manager and cache, all assigned above. The
      // word and glossaries repositories both depend on it.
      this.providesWordsetsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesWordsetsRepositoryFactory.create(appModuleParam, provideDictionaryApiProvider, provideLoginManagerProvider, provideMemoryWithDiskCacheSourceProvider, provideWordSetWordEntityDaoProvider, provideGlobalWordSetEntityDaoProvider, provideUserWordSetEntityDaoProvider, provideDictionaryStatEntityDaoProvider));
      this.provideWordGroupWithWordsEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWordGroupWithWordsEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideWordGroupEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWordGroupEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideWordEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWordEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      // The word database source takes the database itself as well as three DAOs from it.
      this.provideWordDatabaseSourceProvider = DoubleCheck.provider(DatabaseModule_ProvideWordDatabaseSourceFactory.create(databaseModuleParam, provideDatabaseProvider, provideWordGroupWithWordsEntityDaoProvider, provideWordGroupEntityDaoProvider, provideWordEntityDaoProvider));
      this.provideWordSetWordRemoteKeyDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWordSetWordRemoteKeyDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      // Depends on providesWordsetsRepositoryProvider, so it must follow that line. The
      // dictionary, search, selected and config-related bindings after it in turn depend on this
      // repository.
      this.provideWordRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWordRepositoryFactory.create(appModuleParam, provideDictionaryApiProvider, provideWordDatabaseSourceProvider, provideWordSetWordEntityDaoProvider, provideWordSetWordRemoteKeyDaoProvider, providesWordsetsRepositoryProvider));
      this.providesGlossariesRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesGlossariesRepositoryFactory.create(appModuleParam, provideDictionaryApiProvider, provideLoginManagerProvider, provideMemoryWithDiskCacheSourceProvider, provideGlobalWordSetEntityDaoProvider, providesWordsetsRepositoryProvider));
      this.providesDictionaryRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesDictionaryRepositoryFactory.create(appModuleParam, provideDictionaryApiProvider, provideLoginManagerProvider, provideMemoryWithDiskCacheSourceProvider, provideWordRepositoryProvider, provideFileRepositoryProvider));
      this.provideWordsTrainingsApiProvider = DoubleCheck.provider(NetworkModule_ProvideWordsTrainingsApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // The schedule manager is taken by phrase puzzle, word search, leo sprint and brainstorm. It
      // must be set before the first of these.
      this.scheduleManagerProvider = DoubleCheck.provider(AppModule_ScheduleManagerFactory.create(appModuleParam, provideContextProvider));
      // This repository is built from the dictionary API alone, yet the phrase puzzle, leo sprint
      // and brainstorm repositories all share it.
      this.provideSelectedTrainingRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSelectedTrainingRepositoryFactory.create(appModuleParam, provideDictionaryApiProvider));
      // Phrase puzzle, leo sprint and brainstorm take the same four dependencies in the same
      // order: words-trainings API, cache, schedule manager and selected-training repository.
      this.providePhrasePuzzleRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePhrasePuzzleRepositoryFactory.create(appModuleParam, provideWordsTrainingsApiProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideSelectedTrainingRepositoryProvider));
      this.provideDictionaryUtilsProvider = DoubleCheck.provider(AppModule_ProvideDictionaryUtilsFactory.create(appModuleParam));
      // Takes seven providers, including the word repository and dictionary utils. Both must
      // already be assigned.
      this.providesDictionaryWordsSearchAndTranslateRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesDictionaryWordsSearchAndTranslateRepositoryFactory.create(appModuleParam, provideDictionaryApiProvider, scheduleManagerProvider, provideMemoryWithDiskCacheSourceProvider, provideWordRepositoryProvider, provideFileRepositoryProvider, provideDictionaryUtilsProvider));
      this.provideTimerProvider = DoubleCheck.provider(AppModule_ProvideTimerFactory.create(appModuleParam, provideMemoryWithDiskCacheSourceProvider));
      this.provideGrammarTrainingTranslatedSentenceLocalSourceProvider = DoubleCheck.provider(AppModule_ProvideGrammarTrainingTranslatedSentenceLocalSourceFactory.create(appModuleParam));
      this.provideGrammarTrainingTranslatedSentenceRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGrammarTrainingTranslatedSentenceRepositoryFactory.create(appModuleParam, provideGrammarTrainingTranslatedSentenceLocalSourceProvider));
      this.provideGrammarTrainingRulesLocalSourceProvider = DoubleCheck.provider(AppModule_ProvideGrammarTrainingRulesLocalSourceFactory.create(appModuleParam));
      this.provideGrammarRulesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGrammarRulesRepositoryFactory.create(appModuleParam, provideGrammarApiProvider, provideGrammarTrainingRulesLocalSourceProvider));
      this.provideSystemVolumeDataSourceProvider = DoubleCheck.provider(AppModule_ProvideSystemVolumeDataSourceFactory.create(appModuleParam, provideContextProvider, provideRxReceiversWrapperProvider));
      this.provideSystemVolumeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSystemVolumeRepositoryFactory.create(appModuleParam, provideSystemVolumeDataSourceProvider));
      this.provideXPLevelInfoDataSourceProvider = DoubleCheck.provider(AppModule_ProvideXPLevelInfoDataSourceFactory.create(appModuleParam, provideContextProvider));
      this.provideXPLevelInfoRepositoryProvider = DoubleCheck.provider(AppModule_ProvideXPLevelInfoRepositoryFactory.create(appModuleParam, provideXPLevelInfoDataSourceProvider));
      this.provideDeepLinksRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDeepLinksRepositoryFactory.create(appModuleParam));
      // Depends on the autologin, thematic course and express course bindings. Those were all set
      // earlier, so this line can come this late.
      this.provideDeepLinksInteractorProvider = DoubleCheck.provider(AppModule_ProvideDeepLinksInteractorFactory.create(appModuleParam, provideDeepLinksRepositoryProvider, provideAppPreferencesDataStoreProvider, provideAutologinRepositoryProvider, provideThematicCourseRepositoryProvider, provideExpressCourseInteractorProvider));
      // The web-view page repository reads both the shared cache and remote config. The premium
      // suggestion repository below takes it.
      this.providesWebViewPageRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesWebViewPageRepositoryFactory.create(appModuleParam, provideMemoryWithDiskCacheSourceProvider, provideFRCDataSourceProvider));
      // Must follow the web-view page and recommendation API lines, since it captures both
      // providers.
      this.providePremiumSuggestionTypeRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePremiumSuggestionTypeRepositoryFactory.create(appModuleParam, provideLoginManagerProvider, provideAppPreferencesDataStoreProvider, provideMemoryWithDiskCacheSourceProvider, provideRecomendationApiProvider, providesWebViewPageRepositoryProvider));
      // Combines the premium suggestion repository with the paywall repository. Both must already
      // be assigned.
      this.providePrepareDashboardInteractorProvider = DoubleCheck.provider(AppModule_ProvidePrepareDashboardInteractorFactory.create(appModuleParam, providePremiumSuggestionTypeRepositoryProvider, provideAppPreferencesDataStoreProvider, providePaywallRepositoryProvider));
      // Stores purchase state using the preferences store and the disk-caching Gson, not the
      // network Gson.
      this.provideCurrentPurchaseRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCurrentPurchaseRepositoryFactory.create(appModuleParam, provideAppPreferencesDataStoreProvider, provideGsonForDiskCachingProvider));
      this.provideSelectedRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSelectedRepositoryFactory.create(appModuleParam, provideWordRepositoryProvider, provideMemoryWithDiskCacheSourceProvider, provideFileRepositoryProvider));
      this.provideWordTrainingEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWordTrainingEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      // Receives both the database and a DAO taken from it.
      this.provideWordTrainingsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWordTrainingsRepositoryFactory.create(appModuleParam, provideWordsTrainingsApiProvider, provideDatabaseProvider, provideWordTrainingEntityDaoProvider));
      // The config DAO comes from the shared database. The config repository below needs it.
      this.provideConfigDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideConfigDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideConfigRepositoryProvider = DoubleCheck.provider(AppModule_ProvideConfigRepositoryFactory.create(appModuleParam, provideMemoryWithDiskCacheSourceProvider, provideLoginManagerProvider, provideConfigDaoProvider, provideAppPreferencesDataStoreProvider));
      // Depends on the config repository from the line above and on the profile repository. It
      // also takes provideProfileApuProvider, a different binding from provideProfileApiProvider.
      this.provideLanguageRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLanguageRepositoryFactory.create(appModuleParam, provideProfileApuProvider, provideProfileRepositoryProvider, provideLoginManagerProvider, provideAppPreferencesDataStoreProvider, provideConfigRepositoryProvider));
      this.provideLeoSprintRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLeoSprintRepositoryFactory.create(appModuleParam, provideWordsTrainingsApiProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideSelectedTrainingRepositoryProvider));
      // This is the last assignment. Nothing here depends on it, so new bindings that need it must
      // be placed after this line.
      this.provideBrainstormRepositoryProvider = DoubleCheck.provider(AppModule_ProvideBrainstormRepositoryFactory.create(appModuleParam, provideWordsTrainingsApiProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideSelectedTrainingRepositoryProvider));
    }

  }
}
