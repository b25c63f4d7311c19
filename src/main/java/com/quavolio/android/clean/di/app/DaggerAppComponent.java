/*
 * Assembles the application's object graph. A Builder collects module instances, insists on
 * AppModule and the older NetworkModule, and creates defaults for the rest before handing them all
 * to AppComponentImpl. That class fills one Provider field per binding across initialize,
 * initialize2 and initialize3, in an order where each factory is created only after the fields it
 * reads. Most fields wrap their factory in DoubleCheck, so an object is built on its first get()
 * and reused afterwards. Callers reach objects through accessor methods that call get() on those
 * fields, or through inject methods that push the instances into an application, two activities, a
 * fragment and a service.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import android.media.MediaPlayer;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.google.gson.Gson;
import com.quavolio.android.app.LeoApp;
import com.quavolio.android.app.LeoApp_MembersInjector;
import com.quavolio.android.app.activity.PromoActivity;
import com.quavolio.android.app.activity.PromoActivity_MembersInjector;
import com.quavolio.android.app.fragment.JungleVideoFragment;
import com.quavolio.android.app.fragment.JungleVideoFragment_MembersInjector;
import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.MediaManager;
import com.quavolio.android.clean.data.IRxWorkerFactory;
import com.quavolio.android.clean.data.IScheduleManager;
import com.quavolio.android.clean.data.ITimer;
import com.quavolio.android.clean.data.RxReceiversWrapper;
import com.quavolio.android.clean.data.ScheduleManager;
import com.quavolio.android.clean.data.WorkerFactoriesDelegate;
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.data.memory.IDiskCacheSource;
import com.quavolio.android.clean.data.memory.IGrammarTrainingRulesLocalSource;
import com.quavolio.android.clean.data.memory.IGrammarTrainingSentenceLocalSource;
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
import com.quavolio.android.clean.data.network.api.RegistrationApi;
import com.quavolio.android.clean.data.network.api.SurveyChatApi;
import com.quavolio.android.clean.data.network.api.TrainingApi;
import com.quavolio.android.clean.data.network.api.TranslateApi;
import com.quavolio.android.clean.data.network.api.WelcomeTestApi;
import com.quavolio.android.clean.di.dashboard.DashboardModule;
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor;
import com.quavolio.android.clean.domain.interactors.IWebCookiesInteractor;
import com.quavolio.android.clean.domain.managers.IPromoManager;
import com.quavolio.android.clean.presentation.navigation.IDeepLinkRoutingManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IAssetsRepository;
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.IDashboardTypeRepository;
import com.quavolio.android.clean.repositories.IExpressCourseResultRepository;
import com.quavolio.android.clean.repositories.IFileRepository;
import com.quavolio.android.clean.repositories.IFirebaseNeedExtraLogRepository;
import com.quavolio.android.clean.repositories.IFirebasePaywallConfig;
import com.quavolio.android.clean.repositories.IFirebaseRateShowDialogRepository;
import com.quavolio.android.clean.repositories.IFirstDayRepository;
import com.quavolio.android.clean.repositories.IGrammarCompliteRepository;
import com.quavolio.android.clean.repositories.IGrammarRulesRepository;
import com.quavolio.android.clean.repositories.IGrammarTrainingSentenceRepository;
import com.quavolio.android.clean.repositories.IGrammarTrainingTranslatedSentenceRepository;
import com.quavolio.android.clean.repositories.IInsertWordsTrainingStateRepository;
import com.quavolio.android.clean.repositories.IInterestsRepository;
import com.quavolio.android.clean.repositories.IJungleRepository;
import com.quavolio.android.clean.repositories.ILoginRepository;
import com.quavolio.android.clean.repositories.IProfileRepository;
import com.quavolio.android.clean.repositories.IPromoRepository;
import com.quavolio.android.clean.repositories.IReadingAndListeningSelectedTrainingRepository;
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository;
import com.quavolio.android.clean.repositories.IReviewsRepository;
import com.quavolio.android.clean.repositories.IStaticJungleRepository;
import com.quavolio.android.clean.repositories.ISystemVolumeRepository;
import com.quavolio.android.clean.repositories.ITokenRepository;
import com.quavolio.android.clean.repositories.ITranslateRepository;
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository;
import com.quavolio.android.clean.repositories.IWelcomeChatRepository;
import com.quavolio.android.clean.repositories.IWelcomeTestAnsweredQuestionRepository;
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository;
import com.quavolio.android.clean.repositories.IWelcomeTestStateRepository;
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository;
import com.quavolio.android.clean.repositories.datasource.ISystemVolumeDataSource;
import com.quavolio.android.clean.repositories.datasource.IWelcomeTestLocalSource;
import com.quavolio.android.clean.repositories.datasource.IXPLevelInfoDataSource;
import com.quavolio.android.clean.repositories.impl.FileRepository;
import com.quavolio.android.neo.app.activity.SplashScreenActivity;
import com.quavolio.android.neo.app.activity.SplashScreenActivity_MembersInjector;
import com.quavolio.modules.base.BaseActivity_MembersInjector;
import com.quavolio.modules.core.api.BattlesApi;
import com.quavolio.modules.core.api.CoursesApi;
import com.quavolio.modules.core.api.DictionaryApi;
import com.quavolio.modules.core.api.FileApi;
import com.quavolio.modules.core.api.ProgressMapApi;
import com.quavolio.modules.core.api.UploadImageApi;
import com.quavolio.modules.core.api.UserNotificationApi;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.core.api.WordsTrainingsApi;
import com.quavolio.modules.core.corerepository.IBattlesRepository;
import com.quavolio.modules.core.corerepository.IBrainstormRepository;
import com.quavolio.modules.core.corerepository.ICoreLocaleRepository;
import com.quavolio.modules.core.corerepository.ICourseRepository;
import com.quavolio.modules.core.corerepository.ICurrentStartedPurchasesRepository;
import com.quavolio.modules.core.corerepository.IDictionaryRepository;
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository;
import com.quavolio.modules.core.corerepository.IFcmTokenRepository;
import com.quavolio.modules.core.corerepository.IGlossaryRepository;
import com.quavolio.modules.core.corerepository.ILeaderBoardRepository;
import com.quavolio.modules.core.corerepository.ILeoSprintRepository;
import com.quavolio.modules.core.corerepository.IOfferRepository;
import com.quavolio.modules.core.corerepository.IPaymentAttemptRepository;
import com.quavolio.modules.core.corerepository.IPhrasePuzzleRepository;
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository;
import com.quavolio.modules.core.corerepository.IRecommendationsRepository;
import com.quavolio.modules.core.corerepository.IRepetitionRepository;
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository;
import com.quavolio.modules.core.corerepository.ISelectedWordRepository;
import com.quavolio.modules.core.corerepository.IStartChallengeRepository;
import com.quavolio.modules.core.corerepository.ITermsOfUseRepository;
import com.quavolio.modules.core.corerepository.IUploadImageRepository;
import com.quavolio.modules.core.corerepository.IUserModelRepository;
import com.quavolio.modules.core.corerepository.IUserStorageRepository;
import com.quavolio.modules.core.corerepository.IWordCardsRepository;
import com.quavolio.modules.core.corerepository.IWordRepository;
import com.quavolio.modules.core.corerepository.IWordTrainingsRepository;
import com.quavolio.modules.core.corerepository.IWordsetsRepository;
import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.core.database.LeoMigratableDatabase;
import com.quavolio.modules.core.di.navigation.NavigationModule;
import com.quavolio.modules.core.di.navigation.NavigationModule_ProvideFeatureNavigatorFactory;
import com.quavolio.modules.core.network.ApiVersionContainer;
import com.quavolio.modules.core.network.CoilImageCacheProvider;
import com.quavolio.modules.core.network.CoilImageCacheProvider_Factory;
import com.quavolio.modules.core.network.PortContainer;
import com.quavolio.modules.core.routing_manager.ILinkNavigateManager;
import com.quavolio.modules.core.system_settings.ISystemSettingsDataSource;
import com.quavolio.modules.core.third_party.IThirdPartyAppUpdateChecker;
import com.quavolio.modules.core.third_party.IThirdPartyScreenNavigationHandler;
import com.quavolio.modules.core.third_party.IThirdPartyServiceInitializer;
import com.quavolio.modules.core.third_party.hms.HmsIdWithEmail;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.IListeningRecreateSentencesRepository;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.ITrainigSelectedItemRepository;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.RecreateSentencesQuestionsFragment;
import com.quavolio.modules.features.config.data.IConfigRepository;
import com.quavolio.modules.features.config.data.database.ConfigDao;
import com.quavolio.modules.features.config.data.di.ConfigModule;
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao;
import com.quavolio.modules.features.dashboard.di.HomeDashboardModule;
import com.quavolio.modules.features.deeplinks.data.ILinkRepository;
import com.quavolio.modules.features.deeplinks.data.domain.IDeepLinkInteractor;
import com.quavolio.android.app.service.NotificationService;
import com.quavolio.android.app.service.NotificationService_MembersInjector;
import com.quavolio.modules.features.feedback_web_view.data.IFeedbackWebViewRepository;
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository;
import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository;
import com.quavolio.modules.features.jungle.data.repository.IJungleVideoWithSubtitleRepository;
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository;
import com.quavolio.modules.features.jungle_text.data.IJungleContentDatabaseSource;
import com.quavolio.modules.features.jungle_text_settings_dialog.data.IJungleTextSettingsRepository;
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookPageEntityDao;
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookWordEntityDao;
import com.quavolio.modules.features.jungle_text.data.dao.JungleContentItemEntityDao;
import com.quavolio.modules.features.jungle_text.data.dao.JungleStudiedMaterialEntityDao;
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleBookPageDatabaseSource;
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleStudiedMaterialRepository;
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository;
import com.quavolio.modules.features.language.data.repository.ILanguageRepository;
import com.quavolio.modules.features.language.data.repository.INativeLangRepository;
import com.quavolio.modules.features.leo_chat.api.LeoChatApi;
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor;
import com.quavolio.modules.features.leoshop.data.ILeoShopRepository;
import com.quavolio.modules.features.login_huawei.HmsLoginType;
import com.quavolio.modules.features.navigation.IFeatureNavigator;
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository;
import com.quavolio.modules.features.offlinedict.data.repository.IOfflineDictRepository;
import com.quavolio.modules.features.payment.domain.IPrepareDashboardInteractor;
import com.quavolio.modules.features.premium_with_lite.data.IPremiumWithLiteRepository;
import com.quavolio.modules.features.progressmap.data.IProgressMapRepository;
import com.quavolio.modules.features.rate.domain.IHappinessPointCounter;
import com.quavolio.modules.features.rate.presentation.IRatePopupManager;
import com.quavolio.modules.features.recreate_audio_story.data.IListeningRecreateStoryTrainingRepository;
import com.quavolio.modules.features.recreate_story.data.IReadingRecreateStoryTrainingRepository;
import com.quavolio.modules.features.settingsconfig.data.ISettingsConfigRepository;
import com.quavolio.modules.features.signup.data.IDelayedRegistrationRepository;
import com.quavolio.modules.features.signup.data.IPremiumGiftRepository;
import com.quavolio.modules.features.training.data.IRecreateStoryTrainingRepository;
import com.quavolio.modules.features.tv.langSelector.data.ILanguageTvRepository;
import com.quavolio.modules.features.tv.levelSelector.data.ITvLevelRepository;
import com.quavolio.modules.features.user_profile.data.IAutologinRepository;
import com.quavolio.modules.features.user_profile.data.IVoiceSettingsRepository;
import com.quavolio.modules.features.user_words_promise.domain.IUserWordsPromiseRepository;
import com.quavolio.modules.features.webview_page.data.IWebViewPageRepository;
import com.quavolio.modules.features.word_trainings.analytics.domain.IWordTrainingsAnalyticsInteractor;
import com.quavolio.modules.features.wordset.data.database.dao.DictionaryStatEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupWithWordsEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetGlobalEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetUserEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordsRemoteKeyDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordTrainingStatDao;
import com.quavolio.modules.features.wordset.data.datasource.IWordDatabaseSource;
import com.quavolio.modules.features.wordset.data.repository.IDictionarySelectedWordsRepository;
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository;
import com.quavolio.modules.features.wordset.data.repository.ISelectedWordsetDetailEditModeRepository;
import com.quavolio.modules.features.wordset.data.repository.IWordsetDetailEditModeRepository;
import com.quavolio.modules.utils.DictionaryUtils;
import com.quavolio.next.core.utils.ExoPlayerCacheUtil;
import com.quavolio.next.data.repository.analytics.sender.InternalAnalyticsSender;
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import com.quavolio.next.data.repository.attachments.AttachmentsRepository;
import com.quavolio.next.data.repository.auth.AuthRepository;
import com.quavolio.next.data.repository.challenge.StreakRepository;
import com.quavolio.next.data.repository.city.CityMapRepository;
import com.quavolio.next.data.repository.city.CityRepository;
import com.quavolio.next.data.repository.city.HouseLocalRepository;
import com.quavolio.next.data.repository.city.HouseRepository;
import com.quavolio.next.data.repository.city.HousesCatalogRepository;
import com.quavolio.next.data.repository.city.WalletRepository;
import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository;
import com.quavolio.next.data.repository.dictionary.WordSearchRepository;
import com.quavolio.next.data.repository.dictionary.WordsRepository;
import com.quavolio.next.data.repository.education_plan.CurrentEducationTaskRepository;
import com.quavolio.next.data.repository.education_plan.EducationPlanRepository;
import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepository;
import com.quavolio.next.data.repository.interests.OnboardingInterestsRepository;
import com.quavolio.next.data.repository.language_level.LanguageLevelsRepository;
import com.quavolio.next.data.repository.media.MediaFilesRepository;
import com.quavolio.next.data.repository.media.SoundVolumeRepository;
import com.quavolio.next.data.repository.paywall.OnboardingPaywallRepository;
import com.quavolio.next.data.repository.paywall.UserPaywallRepository;
import com.quavolio.next.data.repository.preferences.PreferencesRepository;
import com.quavolio.next.data.repository.promo_banner.PromoBannerRepository;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.data.repository.repetition_training.RepetitionTrainingRepository;
import com.quavolio.next.data.repository.stories.StoriesRepository;
import com.quavolio.next.data.repository.training.TrainingV2Repository;
import com.quavolio.next.data.repository.user.UserProfileRepository;
import com.quavolio.next.data.repository.user_next.UserNextProfileLocalRepository;
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import com.quavolio.next.data.repository.user_next.UserProductsRepository;
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository;
import com.quavolio.next.data.source.database.LeoNextDatabase;
import com.quavolio.next.data.source.database.dao.DictionaryStatisticsDao;
import com.quavolio.next.data.source.database.dao.HouseDao;
import com.quavolio.next.data.source.database.dao.PaywallDao;
import com.quavolio.next.data.source.database.dao.StudyWidgetStatisticsDao;
import com.quavolio.next.data.source.database.dao.WordDao;
import com.quavolio.next.data.source.database.dao.WordRemoteKeyDao;
import com.quavolio.next.data.source.database.dao.WordTrainingSelectionDao;
import com.quavolio.next.data.source.database.di.DatabaseModule_ProvideLeoNextDataBaseFactory;
import com.quavolio.next.data.source.datastore.CityMapState;
import com.quavolio.next.data.source.datastore.PromoBanner;
import com.quavolio.next.data.source.datastore.UserNextProfile;
import com.quavolio.next.data.source.datastore.UserProfile;
import com.quavolio.next.data.source.datastore.WalletInfo;
import com.quavolio.next.data.source.datastore.di.DataStoreModule;
import com.quavolio.next.data.source.datastore.di.DataStoreModule_ProvideCityMapStateResultDataStoreFactory;
import com.quavolio.next.data.source.datastore.di.DataStoreModule_ProvidePreferencesDataStoreFactory;
import com.quavolio.next.data.source.datastore.di.DataStoreModule_ProvidePromoBannerDataStoreFactory;
import com.quavolio.next.data.source.datastore.di.DataStoreModule_ProvideWalletInfoDataStoreFactory;
import com.quavolio.next.data.source.datastore.di.DataStoreModule_ProvidesUserNextProfileDataStoreFactory;
import com.quavolio.next.data.source.datastore.di.DataStoreModule_ProvidesUserProfileDataStoreFactory;
import com.quavolio.next.data.source.memory.NextMemoryCache;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideAnalyticsServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideAttachmentsServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideCitiesServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideConfigServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideDictionaryServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideFileServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideGrammarTrainingServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideStoriesServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideTrainingServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideTrainingV2ServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideUserChallengeServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideUserNextServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideUserProductsServiceFactory;
import com.quavolio.next.data.source.network.di.NetworkModule_ProvideUserServiceFactory;
import com.quavolio.next.data.source.network.service.AnalyticsService;
import com.quavolio.next.data.source.network.service.AttachmentsService;
import com.quavolio.next.data.source.network.service.ChallengeService;
import com.quavolio.next.data.source.network.service.CityService;
import com.quavolio.next.data.source.network.service.ConfigService;
import com.quavolio.next.data.source.network.service.DictionaryService;
import com.quavolio.next.data.source.network.service.FileService;
import com.quavolio.next.data.source.network.service.GrammarTrainingService;
import com.quavolio.next.data.source.network.service.StoriesService;
import com.quavolio.next.data.source.network.service.TrainingService;
import com.quavolio.next.data.source.network.service.TrainingV2Service;
import com.quavolio.next.data.source.network.service.UserNextService;
import com.quavolio.next.data.source.network.service.UserProductService;
import com.quavolio.next.data.source.network.service.UserService;
import com.quavolio.next.data.sync.remote_config.RemoteConfigSyncWorker;
import com.quavolio.next.data.sync.remote_config.RemoteConfigSyncWorker_Factory_Factory;
import com.quavolio.next.data.sync.user.UserSyncWorker;
import com.quavolio.next.data.sync.user.UserSyncWorker_Factory_Factory;
import com.quavolio.next.domain.preferences.SetAutoShowingStoriesFlagUseCase;
import com.quavolio.next.domain.redirect.use_case.SaveDataFromPushUseCase;
import com.quavolio.next.domain.training.v2.TrainingGrammarV2FlowController;
import com.quavolio.next.domain.training.v2.TrainingPracticeV2FlowController;
import com.quavolio.next.domain.training.v2.TrainingWordsV2FlowController;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Entry point for the application's dependency graph. It cannot be instantiated; a component is
 * obtained only through builder() and then Builder.build().
 *
 * Holds the application-wide object graph. Every binding here is created once and then shared by
 * everything that asks for it.
 *
 * Holds the app-wide object graph. Callers reach every dependency through the nested component,
 * which keeps one provider field per binding.
 *
 * Entry class of the application's dependency graph; the component implementation below holds
 * every binding as a Provider field.
 *
 * Holds the AppComponent implementation. Being final, it cannot be subclassed to alter the graph.
 */
public final class DaggerAppComponent {
  /**
   * Private and empty. The usable graph is an AppComponentImpl, so DaggerAppComponent acts only as
   * a namespace for builder() and the two nested classes.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh Builder. Two builders never share module instances, so two build()
   * results hold separate graphs whose cached objects are never the same.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every setter null-checks its argument, stores it and returns this, so calls can be chained. A
   * setter called twice keeps only the last module. No module is checked for presence until
   * build().
   */
  public static final class Builder {
    /**
     * Required. build() rejects the builder when this is still null. AppComponentImpl keeps the
     * instance afterwards for provideDelayedRegRepository.
     */
    private AppModule appModule;

    /**
     * Optional. A null here is replaced in build() by a new DataStoreModule. It supplies six
     * DataStore bindings: preferences, user next profile, user profile, wallet info, city map
     * state and promo banner.
     */
    private DataStoreModule dataStoreModule;

    /**
     * The DatabaseModule of this package, which is not imported, so the simple name refers to it.
     * It builds LeoDatabase, LeoMigratableDatabase and the DAOs taken from them, and build()
     * creates one when none is set.
     */
    private DatabaseModule databaseModule;

    /**
     * The next-package DatabaseModule shares the simple name with the field above, so it is
     * spelled fully qualified and stored apart. It builds LeoNextDatabase and that database's
     * DAOs.
     */
    private com.quavolio.next.data.source.database.di.DatabaseModule databaseModule2;

    /**
     * Optional, and defaulted in build(). AppComponentImpl keeps it because
     * provideFeatureNavigator calls into it on every request.
     */
    private NavigationModule navigationModule;

    /**
     * Required like appModule. It supplies the cookie store, the network Gson, the OkHttpClients,
     * both Retrofit instances and every Api binding built on them, LeoChatApi included.
     */
    private NetworkModule networkModule;

    /**
     * Optional, and defaulted in build(). Its service factories receive only the Context provider,
     * not any OkHttpClient or Retrofit provider held in this component.
     */
    private com.quavolio.next.data.source.network.di.NetworkModule networkModule2;

    /**
     * Optional, and defaulted in build(). It supplies all ten IRxWorkerFactory bindings and the
     * WorkerFactoriesDelegate that combines them with the two sync worker factories.
     */
    private SchedulingModule schedulingModule;

    /**
     * Optional, and defaulted in build(). It supplies the Hms services initializer, the Hms app
     * update checker and the two Hms screen navigation handlers.
     */
    private ThirdPartyServicesModule thirdPartyServicesModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null argument, so a null module
     * fails here at the call site instead of later in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * One of two overloads named networkModule. The static type of the argument picks the
     * overload: this one fills the required networkModule, while passing the next-package
     * NetworkModule fills networkModule2 and leaves this field empty.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Overloaded like networkModule. This version stores the local DatabaseModule, and the
     * next-package overload further down writes databaseModule2 instead.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Replacing this module changes every IRxWorkerFactory binding and the WorkerFactoriesDelegate
     * together, since all of them are created from the one instance stored here.
     */
    public Builder schedulingModule(SchedulingModule schedulingModule) {
      this.schedulingModule = Preconditions.checkNotNull(schedulingModule);
      return this;
    }

    @Deprecated
    public Builder dashboardModule(DashboardModule dashboardModule) {
      Preconditions.checkNotNull(dashboardModule);
      return this;
    }

    @Deprecated
    public Builder configModule(ConfigModule configModule) {
      Preconditions.checkNotNull(configModule);
      return this;
    }

    @Deprecated
    public Builder homeDashboardModule(HomeDashboardModule homeDashboardModule) {
      Preconditions.checkNotNull(homeDashboardModule);
      return this;
    }

    /**
     * The four Hms bindings are all created from whichever instance ends up in this field. build()
     * falls back to a new ThirdPartyServicesModule when nothing is passed.
     */
    public Builder thirdPartyServicesModule(
        ThirdPartyServicesModule thirdPartyServicesModule) {
      this.thirdPartyServicesModule = Preconditions.checkNotNull(thirdPartyServicesModule);
      return this;
    }

    /**
     * build() hands the instance passed here to AppComponentImpl unchanged, so
     * provideFeatureNavigator later calls this very object.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * All six DataStore bindings come from this one instance, so a replacement module changes
     * where the preferences, profile, wallet, city map and promo banner stores come from.
     */
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    /**
     * Has the same method name as the local DatabaseModule overload. A call resolves by the
     * argument's type, and this one writes databaseModule2, which only the next-package DAOs and
     * LeoNextDatabase use.
     */
    public Builder databaseModule(
        com.quavolio.next.data.source.database.di.DatabaseModule databaseModule) {
      this.databaseModule2 = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Writes networkModule2 only. Calling just this overload still leaves the required
     * networkModule null, and build() then rejects the builder.
     */
    public Builder networkModule(
        com.quavolio.next.data.source.network.di.NetworkModule networkModule) {
      this.networkModule2 = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Checks the two required modules first, so a missing one fails before any default is created.
     * It then fills each remaining null with a new module and builds the graph. Defaults are
     * written back to the fields, so calling build() twice on one builder reuses those module
     * objects in both graphs, although each graph caches its own bindings.
     */
    public AppComponent build() {
      // Preconditions.checkBuilderRequirement throws IllegalStateException naming the missing
      // module class when the value is null. No default exists for these two modules.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // Each optional module falls back to its no-argument constructor. Example: a builder given
      // only appModule and networkModule ends with seven fresh default modules here.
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
      // Arguments follow the constructor's parameter order. Both next-package modules go last,
      // after dataStoreModule; swapping two modules of the same type would compile and silently
      // exchange them.
      return new AppComponentImpl(appModule, networkModule, databaseModule, schedulingModule, thirdPartyServicesModule, navigationModule, dataStoreModule, databaseModule2, networkModule2);
    }
  }

  /**
   * Holds one Provider per binding. The field, not the type, is what separates bindings that share
   * a type.
   *
   * Static nested class, so an instance carries no reference to an enclosing DaggerAppComponent.
   *
   * Each field holds a provider wrapped by DoubleCheck. No instance exists until the first get(),
   * and every later get() returns that same instance, so each binding is effectively a singleton
   * for the life of this component.
   *
   * One instance of this class owns every cached provider below. Objects behind a DoubleCheck
   * provider therefore live exactly as long as this component, and two components never share
   * them.
   *
   * Each field is assigned once while the component is being built. When a factory is created,
   * Java passes the current value of the field. A field read before its assignment therefore hands
   * null to that factory, and assigning it later does not reach the factory. New assignments must
   * come after every provider they use.
   *
   * Implements AppComponent by handing every accessor to one Provider field and nothing more. No
   * field is final and none is set in its declaration, so every field has to be assigned before
   * the first accessor call. Reading an unassigned field makes get() throw NullPointerException.
   *
   * Every accessor below reads a Provider field and calls get() on it. Each field therefore has
   * to be assigned before the first accessor call, or that call throws NullPointerException.
   * Whether get() hands back one shared instance or a new one per call depends on how that
   * field's provider was built, not on the accessor.
   *
   * Every binding lives in a Provider field, and each accessor below just calls get() on it.
   * Whether repeated calls hand back one shared object or a new one is decided by how each
   * provider is built, not by these methods.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The only later reader is provideDelayedRegRepository, which calls the module's provider
     * method directly instead of going through a cached Provider field.
     */
    private final AppModule appModule;

    /**
     * Read only by provideFeatureNavigator. No Provider field exists for IFeatureNavigator, so the
     * module itself has to stay reachable.
     */
    private final NavigationModule navigationModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * The application Context provider. The disk cache, database, schedule manager, token,
     * user-model, volume and XP-level sources all take it, so it must be assigned first.
     *
     * Accessors call get() on each request and keep no result here. Whether two calls return
     * the same object is decided entirely by the provider stored in the field.
     *
     * The provider fields are not final and start out null, so every one must be assigned
     * before any accessor or inject method touches it, otherwise get() throws
     * NullPointerException.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Read only by provideUnsafeOkHttpClient. No Retrofit or Api binding in this component is
     * built on this client.
     */
    private Provider<OkHttpClient> getUnsafeOkHttpClientProvider;

    /**
     * Created from AppModule with no other input and read only by provideApiVersionContainer. No
     * other binding here takes it.
     */
    private Provider<ApiVersionContainer> provideApiVersionContainerProvider;

    /**
     * One of two Gson providers. provideGsonForDiskCachingProvider holds the other. Only the field
     * chosen decides which instance a dependent receives.
     *
     * There are two Gson bindings of the same type, this one and
     * provideGsonForDiskCachingProvider. They are kept as separate fields so network parsing and
     * disk caching never share one instance by accident.
     */
    private Provider<Gson> provideGsonForNetworkOperationsProvider;

    /**
     * Built on the cookie-sending Retrofit. Inside the graph its only consumer is the
     * IFileRepository binding; otherwise it is reached through fileLoaderApi.
     */
    private Provider<FileRepositoryApi> provideFileLoaderApiProvider;

    /**
     * Created in initialize3 from AppModule with no other input. Only the
     * provideExoPlayerCacheUtil accessor reads it.
     */
    private Provider<ExoPlayerCacheUtil> provideExoPlayerCacheUtilProvider;

    /**
     * Built from LoginManager and the deep-logs repository. The login repository and the web
     * cookies interactor both receive this same cached instance.
     */
    private Provider<ICrashlyticsRepository> provideCrashlyticsRepositoryProvider;

    /**
     * One cached store is passed to both OkHttpClient bindings, so the two clients are handed the
     * same CookieStore object.
     */
    private Provider<CookieStore> provideCookieStoreProvider;

    /**
     * Unlike nearly every other field, this one is not wrapped in DoubleCheck, so each get() on it
     * asks the factory anew. Its only reader is the RemoteConfigRepository factory, which is
     * itself cached, so it is reached once per repository created.
     */
    private Provider<CoilImageCacheProvider> coilImageCacheProvider;

    /**
     * Built on the cookie-sending Retrofit. It is used by the login repository and exposed through
     * authApi.
     */
    private Provider<AuthApi> provideAuthApiProvider;

    /**
     * Built from provideUserServiceProvider alone. AuthApi does not feed it, so it shares no Api
     * binding with ILoginRepository.
     */
    private Provider<AuthRepository> provideAuthRepositoryProvider;

    /**
     * Factory for RemoteConfigSyncWorker, stored under RemoteConfigSyncWorker.class in the sync
     * worker map. It is not DoubleCheck-wrapped; WorkerFactoriesDelegate reaches it only through
     * that map.
     */
    private Provider<RemoteConfigSyncWorker.Factory> factoryProvider;

    /**
     * Created in initialize from AppModule alone, ahead of the promo, first-day, rate dialog,
     * deep-logs and paywall repositories that take it on the following lines. Later the native
     * language, start challenge, shop, welcome chain config, web view page, happiness and rate
     * popup bindings take it as well.
     */
    private Provider<RemoteConfigDataSource> provideFRCDataSourceProvider;

    /**
     * Combines the autologin repository, the thematic course repository and app preferences. All
     * three are assigned earlier in initialize, so the factory captures non-null providers.
     */
    private Provider<IDeepLinkRoutingManager> provideDeepLinkRoutingManagerProvider;

    /**
     * Built from AppModule with no inputs. The dictionary search-and-translate repository receives
     * this same instance, as does the dictionaryUtils accessor.
     */
    private Provider<DictionaryUtils> provideDictionaryUtilsProvider;

    /**
     * Built from the welcome chain config repository, which is created inline inside the very
     * statement that assigns this field in initialize2.
     */
    private Provider<ICoreLocaleRepository> provideCoreLocaleRepositoryProvider;

    /**
     * IConfigRepository, built from the memory-with-disk cache, LoginManager, ConfigDao and app
     * preferences. The language repository and the navigate manager both take this one instance.
     */
    private Provider<IConfigRepository> provideConfigRepositoryProvider;

    /**
     * A DAO taken from LeoDatabase through provideDatabaseProvider, not from the migratable or the
     * next database.
     */
    private Provider<ConfigDao> provideConfigDaoProvider;

    /**
     * Built from AppModule with no inputs. JungleVideoFragment receives it through injection, and
     * provideFileManager returns the same object.
     */
    private Provider<FileManager> provideFileManagerProvider;

    /**
     * The field name says DataStore, but it holds IAppPreferencesRepository, which is a different
     * binding from the DataStore<Preferences> in providePreferencesDataStoreProvider. Many
     * bindings read it, among them promo, profile, training, jungle and login ones, and three
     * inject methods use it as well.
     */
    private Provider<IAppPreferencesRepository> provideAppPreferencesDataStoreProvider;

    /**
     * Taken from LeoNextDatabase. The house, houses catalog and house local repositories all share
     * this one DAO.
     */
    private Provider<HouseDao> provideHouseDaoProvider;

    /**
     * Built on the cookie-sending Retrofit. Word sets, words, glossaries, dictionary, selected
     * training, word set edit mode and search-and-translate take it, and so does the add-translate
     * job factory.
     */
    private Provider<DictionaryApi> provideDictionaryApiProvider;

    /**
     * Feeds the jungle repository, the jungle video, jungle book and category collections
     * repositories, and the factory registered under UpdateJungleContentJob.
     */
    private Provider<JungleApi> provideJungleApiProvider;

    /**
     * Read only by the interests repository and the interestsApi accessor.
     */
    private Provider<InterestsApi> provideInterestsApiProvider;

    /**
     * One of four AnalyticsTracker inputs to the compound tracker. None of the four has an
     * accessor, so they are reachable only through provideCompoundAnalyticsTracker.
     */
    private Provider<AnalyticsTracker> provideDebugInfoTrackerProvider;

    /**
     * A next-package service built from Context. Its only consumer is the MediaFilesRepository
     * held in provideSoundFilesRepositoryProvider.
     */
    private Provider<FileService> provideFileServiceProvider;

    /**
     * An input to RemoteConfigRepository. It is assigned in initialize2 before the statement that
     * creates that repository.
     */
    private Provider<ConfigService> provideConfigServiceProvider;

    /**
     * Shared by the cities, wallet, house, houses catalog and education plan repositories, so all
     * five receive one CityService.
     */
    private Provider<CityService> provideCitiesServiceProvider;

    /**
     * Used by the grammar rules, grammar sentence and grammar complete repositories, and by the
     * job factory registered under SendGrammarCompliteResultJob.
     */
    private Provider<GrammarApi> provideGrammarApiProvider;

    /**
     * The next-package grammar service. It is separate from GrammarApi and read only by
     * GrammarTrainingRepository.
     */
    private Provider<GrammarTrainingService> provideGrammarTrainingServiceProvider;

    private Provider<AttachmentsService> provideAttachmentsServiceProvider;

    /**
     * The next-package dictionary service, shared by the words, word search and dictionary
     * statistics repositories.
     */
    private Provider<DictionaryService> provideDictionaryServiceProvider;

    /**
     * Taken from LeoDatabase and read only by the home repository held in
     * provideHomeRepositoryProvider.
     */
    private Provider<DashboardTaskDao> provideDashboardDaoProvider;

    /**
     * Built from Context and the local DatabaseModule. Most local DAOs come from it, including the
     * jungle studied material DAO. The jungle page, word and content item DAOs come from
     * LeoMigratableDatabase instead. The progress map, recommendations and word trainings
     * repositories take this database directly.
     */
    private Provider<LeoDatabase> provideDatabaseProvider;

    /**
     * ILinkRepository with no inputs. The deep-links interactor, the navigate manager and the
     * provideDeepLink accessor all share it.
     */
    private Provider<ILinkRepository> provideDeepLinksRepositoryProvider;

    /**
     * No inputs. The express course interactor pairs it with LoginManager.
     */
    private Provider<IAssetsRepository> provideAssetsRepositoryProvider;

    private Provider<CurrentEducationTaskRepository> provideCurrentEducationTaskRepositoryProvider;

    /**
     * Combines TrainingService and CityService, both built by the next-package network module.
     */
    private Provider<EducationPlanRepository> provideEducationPlanRepositoryProvider;

    /**
     * Feeds InternalAnalyticsSender, which also takes the disk caching Gson rather than the
     * network one.
     */
    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    /**
     * Its only consumer is the internal tracker, which adds Context and the user profile
     * repository.
     */
    private Provider<InternalAnalyticsSender> provideInternalAnalyticsSenderProvider;

    private Provider<AttachmentsRepository> provideAttachmentsRepositoryProvider;

    /**
     * Read only by CityMapRepository.
     */
    private Provider<DataStore<CityMapState>> provideCityMapStateResultDataStoreProvider;

    private Provider<IInterestsRepository> provideInterestsRepositoryProvider;

    /**
     * Second Gson provider, kept apart from provideGsonForNetworkOperationsProvider. Using the
     * wrong one compiles without error.
     *
     * This Gson serves disk caching and the current-purchase repository. It is separate from the
     * network Gson above.
     */
    private Provider<Gson> provideGsonForDiskCachingProvider;

    /**
     * Built from Context and the disk caching Gson. Its only consumer is the memory-with-disk
     * cache source; the repositories take that wrapper, not this source directly.
     */
    private Provider<IDiskCacheSource> provideDiskSourceProvider;

    /**
     * Taken from LeoNextDatabase and paired with StudyWidgetStatisticsDao inside the dictionary
     * statistics repository.
     */
    private Provider<DictionaryStatisticsDao> provideDictionaryStatisticsDaoProvider;

    /**
     * Built from FileRepositoryApi and shared by the dictionary, search-and-translate, selected
     * word set, the five reading and listening training, the two recreate sentences and the
     * repetition repositories.
     */
    private Provider<IFileRepository> provideFileRepositoryProvider;

    /**
     * Takes UserProfileApi and LoginManager. The deep-link routing manager, the deep-links
     * interactor and the navigate manager all take this instance.
     */
    private Provider<IAutologinRepository> provideAutologinRepositoryProvider;

    /**
     * Has eight inputs: JungleApi, the memory cache, the disk caching Gson, the migratable
     * database, both jungle database sources, the schedule manager and the jungle translate
     * repository.
     */
    private Provider<IJungleBookRepository> provideJungleBookRepositoryProvider;

    /**
     * Built from the page and word DAOs of LeoMigratableDatabase. The jungle book and category
     * collections repositories share it.
     */
    private Provider<IJungleBookPageDatabaseSource> provideJungleBookPageDatabaseSourceProvider;

    private Provider<JungleBookPageEntityDao> provideJungleBookPageDaoProvider;

    private Provider<JungleBookWordEntityDao> provideJungleBookWordDaoProvider;

    /**
     * Unlike the other jungle DAOs, this one comes from LeoDatabase, not LeoMigratableDatabase.
     * Its only reader is the jungle studied material repository.
     */
    private Provider<JungleStudiedMaterialEntityDao> getJungleStudiedMaterialEntityDaoProvider;

    /**
     * Combines Context with the content item DAO from the migratable database. The jungle book and
     * category collections repositories take it.
     */
    private Provider<IJungleContentDatabaseSource> provideJungleContentDatabaseSourceProvider;

    private Provider<GrammarTrainingRepository> provideGrammarTrainingRepositoryProvider;

    /**
     * A local source with no inputs. The sentence repository wraps it together with GrammarApi.
     */
    private Provider<IGrammarTrainingSentenceLocalSource> provideGrammarTrainingSentenceLocalSourceProvider;

    private Provider<IGrammarTrainingSentenceRepository> provideGrammarTrainingSentenceRepositoryProvider;

    /**
     * A local source with no inputs. The grammar rules repository combines it with GrammarApi.
     */
    private Provider<IGrammarTrainingRulesLocalSource> provideGrammarTrainingRulesLocalSourceProvider;

    private Provider<IGrammarRulesRepository> provideGrammarRulesRepositoryProvider;

    /**
     * A local source with no inputs. Its repository takes only this source and no Api.
     */
    private Provider<IGrammarTrainingTranslatedSentenceLocalSource> provideGrammarTrainingTranslatedSentenceLocalSourceProvider;

    private Provider<IGrammarTrainingTranslatedSentenceRepository> provideGrammarTrainingTranslatedSentenceRepositoryProvider;

    /**
     * Takes the same BattlesApi, LoginManager and app preferences as the leader board repository,
     * but the two fields hold separate cached instances.
     */
    private Provider<IBattlesRepository> provideBattlesRepositoryProvider;

    /**
     * Has the same four inputs as the phrase puzzle, sprint, word cards and
     * providesWordTrainingRepository bindings: the words trainings Api, the memory cache, the
     * schedule manager and the selected training repository.
     */
    private Provider<IBrainstormRepository> provideBrainstormRepositoryProvider;

    /**
     * Combines the assets repository with LoginManager. The deep-links interactor and the navigate
     * manager reuse this instance.
     */
    private Provider<IExpressCourseInteractor> provideExpressCourseInteractorProvider;

    /**
     * Built from AppModule with no inputs. It holds IExpressCourseResultRepository and is returned
     * by expressCourseProgressRepository.
     */
    private Provider<IExpressCourseResultRepository> provideExpressCourseProgressRepositoryProvider;

    private Provider<BattlesApi> provideBattlesApiProvider;

    /**
     * Its only consumer is the thematic course repository.
     */
    private Provider<CoursesApi> provideCoursesApiProvider;

    /**
     * Built from app preferences and the remote config data source. The rate popup manager takes
     * the same two inputs but is a separate instance.
     */
    private Provider<IHappinessPointCounter> provideHappinessPointCounterProvider;

    /**
     * Distinct from FileRepositoryApi and from the next-package FileService. Only the offline
     * dictionary repository uses it.
     */
    private Provider<FileApi> provideFileApiProvider;

    private Provider<ICurrentStartedPurchasesRepository> provideCurrentPurchaseRepositoryProvider;

    /**
     * Combines Context, InternalAnalyticsSender and the user profile repository; its only consumer
     * is the compound tracker.
     */
    private Provider<AnalyticsTracker> provideInternalTrackerProvider;

    /**
     * All five of its inputs are assigned earlier in initialize. LeoApp and SplashScreenActivity,
     * the latter through BaseActivity, are both injected with this instance.
     */
    private Provider<IDeepLinkInteractor> provideDeepLinksInteractorProvider;

    /**
     * A NextMemoryCache shared by RemoteConfigRepository and by the two use cases that
     * setAutoShowingStoriesFlagUseCase and saveDataFromPushUseCase create anew on each call.
     */
    private Provider<NextMemoryCache> provideAnalyticsMemoryCacheProvider;

    /**
     * Besides its accessor, the navigate manager takes this repository.
     */
    private Provider<IJungleCategoryCollectionsRepository> provideJungleCategoryCollectionsRepositoryProvider;

    /**
     * Built in initialize3 after its four tracker inputs. It is the only AnalyticsTracker exposed,
     * through provideCompoundAnalyticsTracker.
     */
    private Provider<AnalyticsTracker> provideCompoundAnalyticsTrackerProvider;

    /**
     * Holds IDashboardTypeRepository. Its eight inputs include the recommendations Api,
     * UserProfileApi, the dashboard DAO, and the progress map and premium suggestion repositories.
     */
    private Provider<IDashboardTypeRepository> provideHomeRepositoryProvider;

    private Provider<IFirebaseRateShowDialogRepository> provideFirebaseRateShowDialogRepositoryProvider;

    private Provider<AnalyticsTracker> provideFireBaseTrackerProvider;

    /**
     * IWelcomeChatRepository built only from SurveyChatApi.
     */
    private Provider<IWelcomeChatRepository> provideChatRepositoryProvider;

    /**
     * Combines SurveyChatApi with app preferences. The TV level repository is built on top of this
     * instance.
     */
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
     * Registered in the IRxWorkerFactory map under ScheduleManager.SendTrainingResultJob, not
     * under a class named after insert spaces.
     */
    private Provider<IRxWorkerFactory> provideInsertSpacesResultJobFactoryProvider;

    private Provider<IRxWorkerFactory> provideGrammarCompliteResultJobFactoryProvider;

    private Provider<IRxWorkerFactory> provideBrainstormResultJobFactoryProvider;

    private Provider<IInsertWordsTrainingStateRepository> provideInsertWordsTrainingStateRepositoryProvider;

    /**
     * Combines GrammarApi with the schedule manager.
     */
    private Provider<IGrammarCompliteRepository> provideGrammarCompliteRepositoryProvider;

    /**
     * Holds OnboardingInterestsRepository, built from AppModule with no inputs. It is a separate
     * binding from IInterestsRepository in provideInterestsRepositoryProvider.
     */
    private Provider<OnboardingInterestsRepository> provideInterestsLevelsRepositoryProvider;

    /**
     * Injected into LeoApp and also returned by provideHmsServicesInitializer.
     */
    private Provider<IThirdPartyServiceInitializer> provideHmsServicesInitializerProvider;

    /**
     * Injected into SplashScreenActivity and also returned by provideHmsAppUpdateChecker.
     */
    private Provider<IThirdPartyAppUpdateChecker> provideHmsAppUpdateCheckerProvider;

    /**
     * Type arguments are Unit and HmsIdWithEmail. The handler at
     * provideHmsAuthScreenNavigationHandlerProvider uses HmsLoginType and Unit instead, so the two
     * fields are not interchangeable.
     *
     * This and the next handler field are separate bindings because their type arguments differ.
     * Swapping the argument order would bind to the other handler.
     */
    private Provider<IThirdPartyScreenNavigationHandler<Unit, HmsIdWithEmail>> provideHmsApiAuthScreenNavigationHandlerProvider;

    /**
     * Combines UserProfileApi, app preferences and LoginManager.
     */
    private Provider<IFcmTokenRepository> provideFcmTokenRepositoryProvider;

    /**
     * Factory for UserSyncWorker, built from LoginManager and the user next repository and
     * registered under UserSyncWorker.class. Like factoryProvider, it is not DoubleCheck-wrapped.
     */
    private Provider<UserSyncWorker.Factory> factoryProvider2;

    /**
     * Declared as a raw Provider with no type argument. The compiler does not check the type of
     * what it supplies, so any value read from it needs a cast at the point of use.
     *
     * Raw for the same reason: this map holds two worker factory types that share no common type
     * here.
     */
    private Provider mapOfClassOfAndProviderOfSyncWorkerAssistedFactoryProvider;

    /**
     * Holds IFirebaseNeedExtraLogRepository. It must be assigned before the Crashlytics
     * repository, which takes it.
     */
    private Provider<IFirebaseNeedExtraLogRepository> provideFirebaseDeepLogsRepositoryProvider;

    private Provider<IThirdPartyScreenNavigationHandler<HmsLoginType, Unit>> provideHmsAuthScreenNavigationHandlerProvider;

    /**
     * Also a raw Provider. The same unchecked-cast rule applies as for
     * mapOfClassOfAndProviderOfSyncWorkerAssistedFactoryProvider.
     *
     * Declared as a raw Provider because the map's value type is a provider of IRxWorkerFactory,
     * which does not fit the plain generic field used elsewhere.
     */
    private Provider mapOfClassOfAndProviderOfIRxWorkerFactoryProvider;

    /**
     * Shared by the user next, user products, user paywall and user next profile local
     * repositories, so all four receive one DataStore instance.
     */
    private Provider<DataStore<UserNextProfile>> providesUserNextProfileDataStoreProvider;

    private Provider<WordEntityDao> provideWordEntityDaoProvider;

    private Provider<WordRemoteKeyDao> provideWordRemoteKeyDaoProvider;

    /**
     * A separate store from the UserNextProfile DataStore. Only UserProfileRepository reads it.
     */
    private Provider<DataStore<UserProfile>> providesUserProfileDataStoreProvider;

    private Provider<AnalyticsTracker> provideYandexMetricaTrackerProvider;

    /**
     * Combines Context with the selected training repository.
     */
    private Provider<IWordTrainingsAnalyticsInteractor> provideWordTrainingsAnalyticsInteractorProvider;

    /**
     * Combines DictionaryService with the word DAO and the remote key DAO of the next database.
     */
    private Provider<WordsRepository> providesWordsRepositoryProvider;

    private Provider<WordGroupEntityDao> provideWordGroupEntityDaoProvider;

    /**
     * Reads the word sets repository, so providesWordsetsRepositoryProvider has to be assigned
     * first, as it is a few statements earlier in initialize.
     */
    private Provider<IGlossaryRepository> providesGlossariesRepositoryProvider;

    /**
     * Shared by the word sets repository and the word repository.
     */
    private Provider<WordSetWordEntityDao> provideWordSetWordEntityDaoProvider;

    /**
     * Built in initialize2 from the dictionary repository created in initialize, plus the memory
     * cache.
     */
    private Provider<IDictionarySelectedWordsRepository> providesSelectedDictionaryRepositoryProvider;

    private Provider<IDictionaryWordsSearchAndTranslateRepository> providesDictionaryWordsSearchAndTranslateRepositoryProvider;

    /**
     * Depends on the word repository, which in turn depends on the word sets repository, so
     * initialize assigns the three in that order.
     */
    private Provider<IDictionaryRepository> providesDictionaryRepositoryProvider;

    private Provider<WordSearchRepository> providesWordSearchRepositoryProvider;

    private Provider<DictionaryStatisticsRepository> providesStatisticsRepositoryProvider;

    /**
     * Built only from DictionaryApi. The selected edit mode repository uses the memory cache and
     * the selected word set repository instead.
     */
    private Provider<IWordsetDetailEditModeRepository> provideWordsetDetailEditModeRepositoryProvider;

    private Provider<ISelectedWordsetDetailEditModeRepository> provideWordsetSelectedDetailEditModeRepositoryProvider;

    private Provider<IRxWorkerFactory> provideWordTrainingResultJobFactoryProvider;

    /**
     * Combines both worker maps. LeoApp is the only object injected with it here.
     */
    private Provider<WorkerFactoriesDelegate> provideWorkerFactoriesDelegateProvider;

    /**
     * IScheduleManager built from Context alone. Many training, jungle and grammar repositories
     * take it. It is not an input to the IRxWorkerFactory map, whose keys are classes nested in
     * ScheduleManager.
     */
    private Provider<IScheduleManager> scheduleManagerProvider;

    /**
     * IWordTrainingRepository, singular, distinct from the IWordTrainingsRepository in
     * provideWordTrainingsRepositoryProvider. providesWordTrainingRepository returns this one;
     * provideWordTrainingRepository returns the other.
     */
    private Provider<IWordTrainingRepository> providesWordTrainingRepositoryProvider;

    /**
     * Combines the words trainings Api with LeoDatabase and that database's word training stat
     * DAO.
     */
    private Provider<IWordTrainingsRepository> provideWordTrainingsRepositoryProvider;

    private Provider<IListeningRecreateStoryTrainingRepository> providesListeningRecreateStoryTrainingRepositoryProvider;

    /**
     * Built from Context only. It is wrapped by the XP level repository, which each of the five
     * reading and listening training repositories takes.
     */
    private Provider<IXPLevelInfoDataSource> provideXPLevelInfoDataSourceProvider;

    /**
     * Has five inputs, among them the word sets repository; the dictionary, selected word set and
     * search-and-translate repositories build on it.
     */
    private Provider<IWordRepository> provideWordRepositoryProvider;

    /**
     * Takes LeoDatabase itself plus three DAOs taken from that same database.
     */
    private Provider<IWordDatabaseSource> provideWordDatabaseSourceProvider;

    /**
     * The fifth IReadingAndListeningTrainingsRepository binding. All five are built from the same
     * six dependencies with different factories, so each field yields its own instance and only
     * the field chosen tells them apart.
     */
    private Provider<IReadingAndListeningTrainingsRepository> trainingRepositoryForAudioStoryProvider;

    private Provider<IXPLevelInfoRepository> provideXPLevelInfoRepositoryProvider;

    private Provider<IPremiumGiftRepository> providesPremiumGiftRepositoryProvider;

    private Provider<IFeedbackWebViewRepository> providesFeedbackWebViewRepositoryProvider;

    private Provider<IWebViewPageRepository> providesWebViewPageRepositoryProvider;

    private Provider<IUserWordsPromiseRepository> providesUserWordsPromiseRepositoryProvider;

    /**
     * Combines Context with the Crashlytics repository.
     */
    private Provider<IWebCookiesInteractor> providesWebCookiesInteractorProvider;

    /**
     * Read by the phrase puzzle, sprint, brainstorm, word cards, word trainings, word training and
     * repetition repositories, and by three job factories: sprint, brainstorm and word training
     * results.
     */
    private Provider<WordsTrainingsApi> provideWordsTrainingsApiProvider;

    private Provider<IReadingRecreateStoryTrainingRepository> providesReadingRecreateStoryTrainingRepositoryProvider;

    private Provider<IVoiceSettingsRepository> providesVoiceSettingsRepositoryProvider;

    private Provider<WordSetWordsRemoteKeyDao> provideWordSetWordRemoteKeyDaoProvider;

    private Provider<WordTrainingSelectionDao> provideWordTrainingSelectionDaoProvider;

    private Provider<IWordsetsRepository> providesWordsetsRepositoryProvider;

    private Provider<WordGroupWithWordsEntityDao> provideWordGroupWithWordsEntityDaoProvider;

    private Provider<WordTrainingStatDao> provideWordTrainingEntityDaoProvider;

    /**
     * Built from the remote config data source only. PromoManager wraps it, and LeoApp is also
     * injected with it directly.
     */
    private Provider<IPromoRepository> providePromoRepositoryProvider;

    /**
     * Built from AppModule with no inputs and assigned early in initialize, since promo,
     * autologin, Crashlytics, word sets and many other bindings take it.
     */
    private Provider<LoginManager> provideLoginManagerProvider;

    /**
     * Combines the promo repository, LoginManager and app preferences. PromoActivity and
     * NotificationService both receive this same instance.
     */
    private Provider<IPromoManager> providePromoManagerProvider;

    /**
     * The client the main Retrofit is built on. It receives the shared cookie store.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<IJungleRepository> provideJungleRepositoryProvider;

    /**
     * Holds UserProfileApi, a separate binding from the ProfileApi in provideProfileApiProvider.
     * Autologin, language, native language, FCM token, leo guide and several other bindings read
     * it, as does the leo guide result job factory.
     */
    private Provider<UserProfileApi> provideProfileApuProvider;

    /**
     * Wraps the disk source. Most AppModule repositories are handed this wrapper, so they all
     * receive the same cache object.
     */
    private Provider<IMemoryWithDiskCacheSource> provideMemoryWithDiskCacheSourceProvider;

    /**
     * Used by the offer and premium-with-lite repositories.
     */
    private Provider<PaymentApi> providePaymentApiProvider;

    /**
     * The only Api built on the no-cookies Retrofit. The login, token and delayed registration
     * bindings take it.
     */
    private Provider<LoginApi> provideLLLoginApiProvider;

    /**
     * Used by the premium suggestion type, recommendations and home repositories.
     */
    private Provider<RecommendationsApi> provideRecomendationApiProvider;

    /**
     * Read only by the profile repository and the profileApi accessor.
     */
    private Provider<ProfileApi> provideProfileApiProvider;

    /**
     * Holds IFirebasePaywallConfig, built from the remote config data source and app preferences.
     * The prepare dashboard interactor reads it.
     */
    private Provider<IFirebasePaywallConfig> providePaywallRepositoryProvider;

    private Provider<IProfileRepository> provideProfileRepositoryProvider;

    private Provider<IPhrasePuzzleRepository> providePhrasePuzzleRepositoryProvider;

    private Provider<IPremiumSuggestionTypeRepository> providePremiumSuggestionTypeRepositoryProvider;

    /**
     * Combines the premium suggestion type repository, app preferences and the paywall config.
     */
    private Provider<IPrepareDashboardInteractor> providePrepareDashboardInteractorProvider;

    /**
     * Needs the profile and config repositories, both assigned earlier in initialize.
     */
    private Provider<ILanguageRepository> provideLanguageRepositoryProvider;

    private Provider<ILeoSprintRepository> provideLeoSprintRepositoryProvider;

    /**
     * Like the main client, it receives provideCookieStoreProvider. The Retrofit in
     * provideRetrofitNotSendCookiesProvider is built on it.
     */
    private Provider<OkHttpClient> provideOkHttpClientNotUseCookiesProvider;

    private Provider<JungleContentItemEntityDao> provideJungleContentItemEntityDaoProvider;

    private Provider<IJungleContentLearningResultRepository> provideJungleContentLearningResultRepositoryProvider;

    private Provider<IJungleTextSettingsRepository> provideJungleTextSettingsRepositoryProvider;

    private Provider<IJungleTranslateRepository> provideJungleTranslateRepositoryProvider;

    private Provider<IJungleVideoWithSubtitleRepository> provideJungleVideoContentRepositoryProvider;

    private Provider<ILeaderBoardRepository> provideLeaderBoardRepositoryProvider;

    private Provider<ILeoGuideInteractor> provideLeoGuideInteractorProvider;

    /**
     * Built from Context and the next-package DatabaseModule in initialize2. Its DAOs are created
     * in initialize3, after this field is set.
     */
    private Provider<LeoNextDatabase> provideLeoNextDataBaseProvider;

    private Provider<ILeoShopRepository> provideLeoShopRepositoryProvider;

    private Provider<IRxWorkerFactory> provideLeoSprintResultJobFactoryProvider;

    private Provider<IJungleStudiedMaterialRepository> provideJungleStudiedMaterialRepositoryProvider;

    private Provider<LanguageLevelsRepository> provideLanguageLevelsRepositoryProvider;

    private Provider<LeoChatApi> provideLeoChatApiProvider;

    private Provider<ILoginRepository> provideLoginRepositoryProvider;

    private Provider<ILinkNavigateManager> provideNavigateManagerProvider;

    private Provider<NextWordTrainingRepository> provideNextWordTrainingRepositoryProvider;

    private Provider<OnboardingPaywallRepository> provideOnboardingPaywallRepositoryProvider;

    private Provider<PaywallDao> providePaywallDaoProvider;

    /**
     * Shared by RemoteConfigRepository, PreferencesRepository and HouseRepository.
     */
    private Provider<DataStore<Preferences>> providePreferencesDataStoreProvider;

    private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

    private Provider<DataStore<PromoBanner>> providePromoBannerDataStoreProvider;

    private Provider<PromoBannerRepository> providePromoBannersRepositoryProvider;

    private Provider<RegistrationApi> provideRegistrationApiProvider;

    /**
     * Assigned inline as the argument of the RemoteConfigSyncWorker factory. SplashScreenActivity
     * receives it through injectConfigRepository, and the navigate manager takes it too.
     */
    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private Provider<RepetitionTrainingRepository> provideRepetitionTrainingRepositoryProvider;

    /**
     * The main Retrofit, from the cookie-using client and the network Gson. Every Api from
     * networkModule except LoginApi is built on it.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ISelectedUserWordSetRepository> provideSelectedRepositoryProvider;

    private Provider<ISelectedTrainingRepository> provideSelectedTrainingRepositoryProvider;

    private Provider<IStaticJungleRepository> provideStaticRepositoryProvider;

    private Provider<ITranslateRepository> provideTranslateRepositoryProvider;

    private Provider<IUserModelRepository> provideUserModelRepositoryProvider;

    private Provider<IWelcomeTestItemsRepository> provideWelcomeTestItemsRepositoryProvider;

    private Provider<IWelcomeTestStateRepository> provideWelcomeTestStateRepositoryProvider;

    private Provider<IWelcomeTestAnsweredQuestionRepository> provideWelcomeTestAnsweredQuestionRepositoryProvider;

    /**
     * Built from the memory-with-disk cache.
     */
    private Provider<ITimer> provideTimerProvider;

    /**
     * Shared by the user model repository and the system volume data source.
     */
    private Provider<RxReceiversWrapper> provideRxReceiversWrapperProvider;

    private Provider<ISystemVolumeRepository> provideSystemVolumeRepositoryProvider;

    private Provider<ITokenRepository> provideTokenRepositoryProvider;

    private Provider<MediaManager> provideMediaManagerProvider;

    private Provider<MediaPlayer> provideMediaPlayerProvider;

    /**
     * A separate database from LeoDatabase, though it comes from the same local DatabaseModule.
     * The jungle page, word and content item DAOs and the jungle book repository use it.
     */
    private Provider<LeoMigratableDatabase> provideMigratableDatabaseProvider;

    private Provider<IOfferRepository> provideOfferRepositoryProvider;

    private Provider<IOfflineDictRepository> provideOfflineDictRepositoryProvider;

    /**
     * Built from AppModule with no inputs and read only through providePortContainer.
     */
    private Provider<PortContainer> providePortContainerProvider;

    private Provider<IPremiumWithLiteRepository> providePremiumWithLiteRepositoryProvider;

    private Provider<IProgressMapRepository> provideProgressMapRepositoryProvider;

    private Provider<IRatePopupManager> provideRatePopupManagerProvider;

    private Provider<IReadingAndListeningSelectedTrainingRepository> provideReadingAndListeningSelectedTrainingRepositoryProvider;

    private Provider<IRecommendationsRepository> provideRecommendationsRepositoryProvider;

    private Provider<IListeningRecreateSentencesRepository> provideRecreateSentensesRepositoryProvider;

    private Provider<ITrainigSelectedItemRepository> provideRecreateSentensesSelectedRepositoryProvider;

    private Provider<IRecreateStoryTrainingRepository> provideRecreateStoryTrainingRepositoryProvider;

    private Provider<IRepetitionRepository> provideRepetitionRepositoryProvider;

    private Provider<IReviewsRepository> provideReviewsRepositoryProvider;

    private Provider<ISettingsConfigRepository> provideSettingsRepositoryProvider;

    private Provider<ITermsOfUseRepository> provideTermsOfUseRepositoryProvider;

    /**
     * ICourseRepository, built from CoursesApi and the memory cache. The deep-link routing
     * manager, the deep-links interactor and the navigate manager all take it.
     */
    private Provider<ICourseRepository> provideThematicCourseRepositoryProvider;

    /**
     * The first of the five reading and listening training fields. Its TrainingApi is assigned
     * inline within the same statement in initialize2.
     */
    private Provider<IReadingAndListeningTrainingsRepository> provideTrainingRepositoryForInsertSpacesProvider;

    private Provider<IReadingAndListeningTrainingsRepository> provideTrainingRepositoryForInsertWordsProvider;

    private Provider<IReadingAndListeningTrainingsRepository> provideTrainingRepositoryForRecreateSentencesProvider;

    private Provider<IReadingAndListeningTrainingsRepository> provideTrainingRepositoryForRecreateStoryProvider;

    private Provider<ILanguageTvRepository> provideTvLangaugeRepositoryProvider;

    private Provider<ITvLevelRepository> provideTvLevelRepositoryProvider;

    private Provider<IWelcomeChainConfigRepository> provideWelcomeChainConfigRepositoryProvider;

    private Provider<MediaFilesRepository> provideSoundFilesRepositoryProvider;

    private Provider<SoundVolumeRepository> provideSoundVolumeRepositoryProvider;

    private Provider<UserPaywallRepository> provideUserPaywallRepositoryProvider;

    private Provider<StoriesRepository> provideStoriesRepositoryProvider;

    private Provider<WalletRepository> provideWalletRepositoryProvider;

    private Provider<StreakRepository> provideStreakRepositoryProvider;

    private Provider<UserProductsRepository> provideUserProductsRepositoryProvider;

    private Provider<UserProfileRepository> provideUserProfileRepositoryProvider;

    private Provider<TrainingV2Repository> provideTrainingV2RepositoryProvider;

    private Provider<UserNextProfileRepository> provideUserNextRepositoryProvider;

    private Provider<TrainingPracticeV2FlowController> provideTrainingPracticeV2FlowControllerProvider;

    private Provider<TrainingWordsV2FlowController> provideTrainingWordsV2FlowControllerProvider;

    private Provider<TrainingGrammarV2FlowController> provideTrainingGrammarV2FlowControllerProvider;

    private Provider<UserNextProfileLocalRepository> provideUserNextProfileLocalRepositoryImplProvider;

    private Provider<INativeLangRepository> provideNativeLanguageRepositoryProvider;

    private Provider<IPaymentAttemptRepository> providePaymentAttemptRepositoryProvider;

    private Provider<ProgressMapApi> provideProgressMapApiProvider;

    /**
     * Combines the network Gson with the no-cookies client. LoginApi is the only Api built on it.
     */
    private Provider<Retrofit> provideRetrofitNotSendCookiesProvider;

    private Provider<ISelectedWordRepository> provideSelectedWordRepositoryProvider;

    private Provider<IRxWorkerFactory> provideSendAddTranslateJobFactoryProvider;

    private Provider<IRxWorkerFactory> provideSendLeoGuideResultJobFactoryProvider;

    private Provider<IRxWorkerFactory> provideSendListeningRecreateStoryTrainingResultJobFactoryProvider;

    private Provider<IRxWorkerFactory> provideSendRecreateSentencesTrainingResultJobFactoryProvider;

    private Provider<IStartChallengeRepository> provideStartChallengeRepositoryProvider;

    private Provider<StoriesService> provideStoriesServiceProvider;

    private Provider<StudyWidgetStatisticsDao> provideStudyWidgetStatisticsDaoProvider;

    private Provider<SurveyChatApi> provideSurveyApiProvider;

    private Provider<ISystemSettingsDataSource> provideSystemSettingsDataSourceProvider;

    private Provider<ISystemVolumeDataSource> provideSystemVolumeDataSourceProvider;

    private Provider<TrainingApi> provideTrainingApiProvider;

    private Provider<TrainingService> provideTrainingServiceProvider;

    private Provider<TrainingV2Service> provideTrainingV2ServiceProvider;

    private Provider<TranslateApi> provideTranslateApiProvider;

    /**
     * Registered under ScheduleManager.UpdateJungleContentJob and built from JungleApi.
     */
    private Provider<IRxWorkerFactory> provideUpdateJungleContentJobProvider;

    private Provider<UploadImageApi> provideUploadImageApiProvider;

    private Provider<IUploadImageRepository> provideUploadImageRepositoryProvider;

    private Provider<ChallengeService> provideUserChallengeServiceProvider;

    private Provider<UserNextService> provideUserNextServiceProvider;

    private Provider<UserNotificationApi> provideUserNotificationApiProvider;

    private Provider<UserProductService> provideUserProductsServiceProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<IUserStorageRepository> provideUserStorageRepositoryProvider;

    private Provider<WordSetUserEntityDao> provideUserWordSetEntityDaoProvider;

    private Provider<DataStore<WalletInfo>> provideWalletInfoDataStoreProvider;

    private Provider<WelcomeTestApi> provideWelcomeTestApiProvider;

    private Provider<IWelcomeTestLocalSource> provideWelcomeTestLocalSourceProvider;

    private Provider<IWordCardsRepository> provideWordCardsRepositoryProvider;

    private Provider<WordDao> provideWordDaoProvider;

    /**
     * Keeps the two modules needed after construction, then runs the three initialize methods in
     * order. The order matters: initialize2 reads fields set in initialize, and initialize3 reads
     * fields set in both, such as scheduleManagerProvider and
     * provideRemoteConfigRepositoryProvider.
     */
    private AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
        DatabaseModule databaseModuleParam, SchedulingModule schedulingModuleParam,
        ThirdPartyServicesModule thirdPartyServicesModuleParam,
        NavigationModule navigationModuleParam, DataStoreModule dataStoreModuleParam,
        com.quavolio.next.data.source.database.di.DatabaseModule databaseModuleParam2,
        com.quavolio.next.data.source.network.di.NetworkModule networkModule2) {
      // Only these two modules outlive construction. The others stay reachable only through the
      // factories that captured them.
      this.appModule = appModuleParam;
      this.navigationModule = navigationModuleParam;
      // Assigns the Context provider first, then the bindings most others depend on, such as
      // preferences, LoginManager, the Retrofit stack and LeoDatabase.
      initialize(appModuleParam, networkModuleParam, databaseModuleParam, schedulingModuleParam, thirdPartyServicesModuleParam, navigationModuleParam, dataStoreModuleParam, databaseModuleParam2, networkModule2);
      // Must follow initialize: its first statement already reads provideWordsTrainingsApiProvider
      // and scheduleManagerProvider.
      initialize2(appModuleParam, networkModuleParam, databaseModuleParam, schedulingModuleParam, thirdPartyServicesModuleParam, navigationModuleParam, dataStoreModuleParam, databaseModuleParam2, networkModule2);
      // Runs last. Besides earlier fields, it relies on provideRemoteConfigRepositoryProvider from
      // initialize2 for the navigate manager.
      initialize3(appModuleParam, networkModuleParam, databaseModuleParam, schedulingModuleParam, thirdPartyServicesModuleParam, navigationModuleParam, dataStoreModuleParam, databaseModuleParam2, networkModule2);
    }

    /**
     * Every statement here wraps a factory in DoubleCheck, so nothing is built yet; each object
     * comes into being on the first get() that reaches it, and concurrent first calls still share
     * one instance.
     */
    private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
        final DatabaseModule databaseModuleParam, final SchedulingModule schedulingModuleParam,
        final ThirdPartyServicesModule thirdPartyServicesModuleParam,
        final NavigationModule navigationModuleParam, final DataStoreModule dataStoreModuleParam,
        final com.quavolio.next.data.source.database.di.DatabaseModule databaseModuleParam2,
        final com.quavolio.next.data.source.network.di.NetworkModule networkModuleParam2) {
      // Assigned first because Context is an input to the disk source, the database, the schedule
      // manager and other factories later in this method.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      // Must precede the promo manager and chat welcome level statements below, which capture this
      // field.
      this.provideAppPreferencesDataStoreProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesDataStoreFactory.create(appModuleParam));
      this.provideFRCDataSourceProvider = DoubleCheck.provider(AppModule_ProvideFRCDataSourceFactory.create(appModuleParam));
      // Reads provideFRCDataSourceProvider from the line before. Were the two lines swapped, this
      // factory would capture null and its first get() would fail.
      this.providePromoRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePromoRepositoryFactory.create(appModuleParam, provideFRCDataSourceProvider));
      this.provideLoginManagerProvider = DoubleCheck.provider(AppModule_ProvideLoginManagerFactory.create(appModuleParam));
      // PromoManager needs three earlier fields: the promo repository, LoginManager and app
      // preferences.
      this.providePromoManagerProvider = DoubleCheck.provider(AppModule_ProvidePromoManagerFactory.create(appModuleParam, providePromoRepositoryProvider, provideLoginManagerProvider, provideAppPreferencesDataStoreProvider));
      this.firstDayRepositoryProvider = DoubleCheck.provider(AppModule_FirstDayRepositoryFactory.create(appModuleParam, provideFRCDataSourceProvider));
      // Created before either OkHttpClient so that both clients are handed the same cookie store
      // provider.
      this.provideCookieStoreProvider = DoubleCheck.provider(NetworkModule_ProvideCookieStoreFactory.create(networkModuleParam));
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideCookieStoreProvider));
      this.provideGsonForNetworkOperationsProvider = DoubleCheck.provider(NetworkModule_ProvideGsonForNetworkOperationsFactory.create(networkModuleParam));
      // Combines the cookie-using client with the network Gson. Every later Api factory from
      // networkModuleParam receives this provider, except LoginApi.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideGsonForNetworkOperationsProvider));
      // Survey chat Api. The welcome chat, welcome level and profile repositories use it.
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
      // The disk caching Gson is a separate binding from the network Gson assigned above. The disk
      // source on the next line takes this one.
      this.provideGsonForDiskCachingProvider = DoubleCheck.provider(AppModule_ProvideGsonForDiskCachingFactory.create(appModuleParam));
      this.provideDiskSourceProvider = DoubleCheck.provider(AppModule_ProvideDiskSourceFactory.create(appModuleParam, provideContextProvider, provideGsonForDiskCachingProvider));
      // Wraps the disk source. From here on, most AppModule repositories take this cache rather
      // than the disk source itself.
      this.provideMemoryWithDiskCacheSourceProvider = DoubleCheck.provider(AppModule_ProvideMemoryWithDiskCacheSourceFactory.create(appModuleParam, provideDiskSourceProvider));
      this.provideThematicCourseRepositoryProvider = DoubleCheck.provider(AppModule_ProvideThematicCourseRepositoryFactory.create(appModuleParam, provideCoursesApiProvider, provideMemoryWithDiskCacheSourceProvider));
      this.provideDeepLinkRoutingManagerProvider = DoubleCheck.provider(AppModule_ProvideDeepLinkRoutingManagerFactory.create(appModuleParam, provideAutologinRepositoryProvider, provideThematicCourseRepositoryProvider, provideAppPreferencesDataStoreProvider));
      this.providePaymentApiProvider = DoubleCheck.provider(NetworkModule_ProvidePaymentApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // The second client is given the same cookie store as the first.
      this.provideOkHttpClientNotUseCookiesProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientNotUseCookiesFactory.create(networkModuleParam, provideCookieStoreProvider));
      // Uses the same network Gson as the main Retrofit; only the client differs.
      this.provideRetrofitNotSendCookiesProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitNotSendCookiesFactory.create(networkModuleParam, provideOkHttpClientNotUseCookiesProvider, provideGsonForNetworkOperationsProvider));
      // LoginApi is the only binding built on the no-cookies Retrofit.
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
      // Needs the deep-logs repository from the line above.
      this.provideCrashlyticsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCrashlyticsRepositoryFactory.create(appModuleParam, provideLoginManagerProvider, provideFirebaseDeepLogsRepositoryProvider));
      this.provideTranslateApiProvider = DoubleCheck.provider(NetworkModule_ProvideTranslateApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideTranslateRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTranslateRepositoryFactory.create(appModuleParam, provideTranslateApiProvider));
      this.provideAssetsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAssetsRepositoryFactory.create(appModuleParam));
      this.provideFileRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFileRepositoryFactory.create(appModuleParam, provideFileLoaderApiProvider));
      this.provideExpressCourseProgressRepositoryProvider = DoubleCheck.provider(AppModule_ProvideExpressCourseProgressRepositoryFactory.create(appModuleParam));
      // The express course interactor combines the assets repository with LoginManager.
      this.provideExpressCourseInteractorProvider = DoubleCheck.provider(AppModule_ProvideExpressCourseInteractorFactory.create(appModuleParam, provideAssetsRepositoryProvider, provideLoginManagerProvider));
      this.provideRxReceiversWrapperProvider = DoubleCheck.provider(AppModule_ProvideRxReceiversWrapperFactory.create(appModuleParam));
      // Combines Context with the receivers wrapper created on the line before.
      this.provideUserModelRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserModelRepositoryFactory.create(appModuleParam, provideContextProvider, provideRxReceiversWrapperProvider));
      this.provideProfileRepositoryProvider = DoubleCheck.provider(AppModule_ProvideProfileRepositoryFactory.create(appModuleParam, provideLoginManagerProvider, provideAppPreferencesDataStoreProvider, provideSurveyApiProvider, provideProfileApiProvider));
      this.provideWelcomeTestApiProvider = DoubleCheck.provider(NetworkModule_ProvideWelcomeTestApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideWelcomeTestLocalSourceProvider = DoubleCheck.provider(AppModule_ProvideWelcomeTestLocalSourceFactory.create(appModuleParam, provideMemoryWithDiskCacheSourceProvider));
      // The token repository uses Context and the no-cookies LoginApi, not the main Retrofit
      // stack.
      this.provideTokenRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTokenRepositoryFactory.create(appModuleParam, provideContextProvider, provideLLLoginApiProvider));
      // Welcome test items need the Api, the local source and the token repository, all assigned
      // on the preceding lines.
      this.provideWelcomeTestItemsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWelcomeTestItemsRepositoryFactory.create(appModuleParam, provideWelcomeTestApiProvider, provideWelcomeTestLocalSourceProvider, provideTokenRepositoryProvider));
      this.provideWelcomeTestStateRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWelcomeTestStateRepositoryFactory.create(appModuleParam, provideWelcomeTestLocalSourceProvider));
      this.provideWelcomeTestAnsweredQuestionRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWelcomeTestAnsweredQuestionRepositoryFactory.create(appModuleParam, provideWelcomeTestLocalSourceProvider, provideWelcomeTestApiProvider));
      this.provideDictionaryApiProvider = DoubleCheck.provider(NetworkModule_ProvideDictionaryApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // LeoDatabase is assigned before any DAO, because each DAO factory below receives this
      // provider.
      this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideContextProvider));
      this.provideWordSetWordEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWordSetWordEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideGlobalWordSetEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideGlobalWordSetEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideUserWordSetEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserWordSetEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideDictionaryStatEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDictionaryStatEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      // The word sets repository needs the dictionary Api, LoginManager, the memory cache and four
      // DAOs from LeoDatabase, so it comes after all of them.
      this.providesWordsetsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesWordsetsRepositoryFactory.create(appModuleParam, provideDictionaryApiProvider, provideLoginManagerProvider, provideMemoryWithDiskCacheSourceProvider, provideWordSetWordEntityDaoProvider, provideGlobalWordSetEntityDaoProvider, provideUserWordSetEntityDaoProvider, provideDictionaryStatEntityDaoProvider));
      this.provideWordGroupWithWordsEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWordGroupWithWordsEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideWordGroupEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWordGroupEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideWordEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWordEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      // The word database source takes the database provider itself as well as three of its DAOs.
      this.provideWordDatabaseSourceProvider = DoubleCheck.provider(DatabaseModule_ProvideWordDatabaseSourceFactory.create(databaseModuleParam, provideDatabaseProvider, provideWordGroupWithWordsEntityDaoProvider, provideWordGroupEntityDaoProvider, provideWordEntityDaoProvider));
      this.provideWordSetWordRemoteKeyDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWordSetWordRemoteKeyDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      // The word repository depends on the word sets repository assigned a few lines above.
      this.provideWordRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWordRepositoryFactory.create(appModuleParam, provideDictionaryApiProvider, provideWordDatabaseSourceProvider, provideWordSetWordEntityDaoProvider, provideWordSetWordRemoteKeyDaoProvider, providesWordsetsRepositoryProvider));
      this.providesGlossariesRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesGlossariesRepositoryFactory.create(appModuleParam, provideDictionaryApiProvider, provideLoginManagerProvider, provideMemoryWithDiskCacheSourceProvider, provideGlobalWordSetEntityDaoProvider, providesWordsetsRepositoryProvider));
      this.providesDictionaryRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesDictionaryRepositoryFactory.create(appModuleParam, provideDictionaryApiProvider, provideLoginManagerProvider, provideMemoryWithDiskCacheSourceProvider, provideWordRepositoryProvider, provideFileRepositoryProvider));
      this.provideWordsTrainingsApiProvider = DoubleCheck.provider(NetworkModule_ProvideWordsTrainingsApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // The schedule manager needs only Context. It is assigned here, before the phrase puzzle,
      // search-and-translate, sprint and brainstorm repositories below that take it.
      this.scheduleManagerProvider = DoubleCheck.provider(AppModule_ScheduleManagerFactory.create(appModuleParam, provideContextProvider));
      this.provideSelectedTrainingRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSelectedTrainingRepositoryFactory.create(appModuleParam, provideDictionaryApiProvider));
      this.providePhrasePuzzleRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePhrasePuzzleRepositoryFactory.create(appModuleParam, provideWordsTrainingsApiProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideSelectedTrainingRepositoryProvider));
      this.provideDictionaryUtilsProvider = DoubleCheck.provider(AppModule_ProvideDictionaryUtilsFactory.create(appModuleParam));
      this.providesDictionaryWordsSearchAndTranslateRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesDictionaryWordsSearchAndTranslateRepositoryFactory.create(appModuleParam, provideDictionaryApiProvider, scheduleManagerProvider, provideMemoryWithDiskCacheSourceProvider, provideWordRepositoryProvider, provideFileRepositoryProvider, provideDictionaryUtilsProvider));
      // The timer is built from the memory-with-disk cache.
      this.provideTimerProvider = DoubleCheck.provider(AppModule_ProvideTimerFactory.create(appModuleParam, provideMemoryWithDiskCacheSourceProvider));
      this.provideGrammarTrainingTranslatedSentenceLocalSourceProvider = DoubleCheck.provider(AppModule_ProvideGrammarTrainingTranslatedSentenceLocalSourceFactory.create(appModuleParam));
      this.provideGrammarTrainingTranslatedSentenceRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGrammarTrainingTranslatedSentenceRepositoryFactory.create(appModuleParam, provideGrammarTrainingTranslatedSentenceLocalSourceProvider));
      this.provideGrammarTrainingRulesLocalSourceProvider = DoubleCheck.provider(AppModule_ProvideGrammarTrainingRulesLocalSourceFactory.create(appModuleParam));
      this.provideGrammarRulesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGrammarRulesRepositoryFactory.create(appModuleParam, provideGrammarApiProvider, provideGrammarTrainingRulesLocalSourceProvider));
      this.provideSystemVolumeDataSourceProvider = DoubleCheck.provider(AppModule_ProvideSystemVolumeDataSourceFactory.create(appModuleParam, provideContextProvider, provideRxReceiversWrapperProvider));
      this.provideSystemVolumeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSystemVolumeRepositoryFactory.create(appModuleParam, provideSystemVolumeDataSourceProvider));
      // The XP level data source and repository are assigned here, well before the five training
      // repositories in initialize2 that take the repository.
      this.provideXPLevelInfoDataSourceProvider = DoubleCheck.provider(AppModule_ProvideXPLevelInfoDataSourceFactory.create(appModuleParam, provideContextProvider));
      this.provideXPLevelInfoRepositoryProvider = DoubleCheck.provider(AppModule_ProvideXPLevelInfoRepositoryFactory.create(appModuleParam, provideXPLevelInfoDataSourceProvider));
      this.provideDeepLinksRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDeepLinksRepositoryFactory.create(appModuleParam));
      // The deep-links interactor takes five inputs, every one of them assigned earlier in this
      // method.
      this.provideDeepLinksInteractorProvider = DoubleCheck.provider(AppModule_ProvideDeepLinksInteractorFactory.create(appModuleParam, provideDeepLinksRepositoryProvider, provideAppPreferencesDataStoreProvider, provideAutologinRepositoryProvider, provideThematicCourseRepositoryProvider, provideExpressCourseInteractorProvider));
      this.providesWebViewPageRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesWebViewPageRepositoryFactory.create(appModuleParam, provideMemoryWithDiskCacheSourceProvider, provideFRCDataSourceProvider));
      // Takes the web view page repository from the line above, along with LoginManager,
      // preferences, the cache and the recommendations Api.
      this.providePremiumSuggestionTypeRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePremiumSuggestionTypeRepositoryFactory.create(appModuleParam, provideLoginManagerProvider, provideAppPreferencesDataStoreProvider, provideMemoryWithDiskCacheSourceProvider, provideRecomendationApiProvider, providesWebViewPageRepositoryProvider));
      this.providePrepareDashboardInteractorProvider = DoubleCheck.provider(AppModule_ProvidePrepareDashboardInteractorFactory.create(appModuleParam, providePremiumSuggestionTypeRepositoryProvider, provideAppPreferencesDataStoreProvider, providePaywallRepositoryProvider));
      this.provideCurrentPurchaseRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCurrentPurchaseRepositoryFactory.create(appModuleParam, provideAppPreferencesDataStoreProvider, provideGsonForDiskCachingProvider));
      this.provideSelectedRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSelectedRepositoryFactory.create(appModuleParam, provideWordRepositoryProvider, provideMemoryWithDiskCacheSourceProvider, provideFileRepositoryProvider));
      this.provideWordTrainingEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWordTrainingEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      // The word trainings repository takes LeoDatabase directly and the word training stat DAO
      // from the line before.
      this.provideWordTrainingsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWordTrainingsRepositoryFactory.create(appModuleParam, provideWordsTrainingsApiProvider, provideDatabaseProvider, provideWordTrainingEntityDaoProvider));
      this.provideConfigDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideConfigDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      // The config repository needs ConfigDao from the line above.
      this.provideConfigRepositoryProvider = DoubleCheck.provider(AppModule_ProvideConfigRepositoryFactory.create(appModuleParam, provideMemoryWithDiskCacheSourceProvider, provideLoginManagerProvider, provideConfigDaoProvider, provideAppPreferencesDataStoreProvider));
      // The language repository needs the profile and config repositories, both already assigned.
      this.provideLanguageRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLanguageRepositoryFactory.create(appModuleParam, provideProfileApuProvider, provideProfileRepositoryProvider, provideLoginManagerProvider, provideAppPreferencesDataStoreProvider, provideConfigRepositoryProvider));
      this.provideLeoSprintRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLeoSprintRepositoryFactory.create(appModuleParam, provideWordsTrainingsApiProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideSelectedTrainingRepositoryProvider));
      this.provideBrainstormRepositoryProvider = DoubleCheck.provider(AppModule_ProvideBrainstormRepositoryFactory.create(appModuleParam, provideWordsTrainingsApiProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideSelectedTrainingRepositoryProvider));
    }

    // Wires the repository, database, network, scheduling and worker providers together.
    private void initialize2(final AppModule appModule, final NetworkModule networkModule, final DatabaseModule databaseModule, final SchedulingModule schedulingModule, final ThirdPartyServicesModule thirdPartyServicesModule, final NavigationModule navigationModule, final DataStoreModule dataStoreModule, final com.quavolio.next.data.source.database.di.DatabaseModule databaseModule2, final com.quavolio.next.data.source.network.di.NetworkModule networkModule2) {
      // This first statement of initialize2 already reads provideWordsTrainingsApiProvider,
      // scheduleManagerProvider and the selected training repository from initialize.
      this.provideWordCardsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWordCardsRepositoryFactory.create(appModule, provideWordsTrainingsApiProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideSelectedTrainingRepositoryProvider));
      this.provideWordsetSelectedDetailEditModeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWordsetSelectedDetailEditModeRepositoryFactory.create(appModule, provideMemoryWithDiskCacheSourceProvider, provideSelectedRepositoryProvider));
      this.provideWordsetDetailEditModeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWordsetDetailEditModeRepositoryFactory.create(appModule, provideDictionaryApiProvider));
      this.provideSelectedWordRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSelectedWordRepositoryFactory.create(appModule));
      // Takes the dictionary repository from initialize and the shared cache.
      this.providesSelectedDictionaryRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesSelectedDictionaryRepositoryFactory.create(appModule, providesDictionaryRepositoryProvider, provideMemoryWithDiskCacheSourceProvider));
      this.provideNativeLanguageRepositoryProvider = DoubleCheck.provider(AppModule_ProvideNativeLanguageRepositoryFactory.create(appModule, provideProfileApuProvider, provideFRCDataSourceProvider));
      this.provideFileApiProvider = DoubleCheck.provider(NetworkModule_ProvideFileApiFactory.create(networkModule, provideRetrofitProvider));
      this.provideOfflineDictRepositoryProvider = DoubleCheck.provider(AppModule_ProvideOfflineDictRepositoryFactory.create(appModule, provideLoginManagerProvider, provideFileApiProvider, provideAppPreferencesDataStoreProvider));
      // The user storage repository gathers six bindings: selected dictionary, dictionary, offline
      // dictionary, preferences, word sets and static jungle.
      this.provideUserStorageRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserStorageRepositoryFactory.create(appModule, providesSelectedDictionaryRepositoryProvider, providesDictionaryRepositoryProvider, provideOfflineDictRepositoryProvider, provideAppPreferencesDataStoreProvider, providesWordsetsRepositoryProvider, provideStaticRepositoryProvider));
      this.provideStartChallengeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideStartChallengeRepositoryFactory.create(appModule, provideProfileApuProvider, provideFRCDataSourceProvider));
      // The next database is built from databaseModule2 and Context. Its DAOs are assigned in
      // initialize3, after this field is set.
      this.provideLeoNextDataBaseProvider = DoubleCheck.provider(DatabaseModule_ProvideLeoNextDataBaseFactory.create(databaseModule2, provideContextProvider));
      // The migratable database comes from the local DatabaseModule but is a separate binding from
      // LeoDatabase. The jungle DAOs below are built from it.
      this.provideMigratableDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideMigratableDatabaseFactory.create(databaseModule, provideContextProvider));
      // provideTrainingApiProvider is assigned inside the argument list: the assignment expression
      // yields the new DoubleCheck provider, so the field is set before this factory captures it.
      // The next four training repositories and three job factories later read the field.
      this.provideTrainingRepositoryForInsertSpacesProvider = DoubleCheck.provider(AppModule_ProvideTrainingRepositoryForInsertSpacesFactory.create(appModule, provideTrainingApiProvider = DoubleCheck.provider(NetworkModule_ProvideTrainingApiFactory.create(networkModule, provideRetrofitProvider)), provideAppPreferencesDataStoreProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideFileRepositoryProvider, provideXPLevelInfoRepositoryProvider));
      this.provideTrainingRepositoryForInsertWordsProvider = DoubleCheck.provider(AppModule_ProvideTrainingRepositoryForInsertWordsFactory.create(appModule, provideTrainingApiProvider, provideAppPreferencesDataStoreProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideFileRepositoryProvider, provideXPLevelInfoRepositoryProvider));
      this.provideTrainingRepositoryForRecreateSentencesProvider = DoubleCheck.provider(AppModule_ProvideTrainingRepositoryForRecreateSentencesFactory.create(appModule, provideTrainingApiProvider, provideAppPreferencesDataStoreProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideFileRepositoryProvider, provideXPLevelInfoRepositoryProvider));
      this.provideTrainingRepositoryForRecreateStoryProvider = DoubleCheck.provider(AppModule_ProvideTrainingRepositoryForRecreateStoryFactory.create(appModule, provideTrainingApiProvider, provideAppPreferencesDataStoreProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideFileRepositoryProvider, provideXPLevelInfoRepositoryProvider));
      // Together with the four lines above, five factories receive identical providers, yet each
      // result is a separately cached instance.
      this.trainingRepositoryForAudioStoryProvider = DoubleCheck.provider(AppModule_TrainingRepositoryForAudioStoryFactory.create(appModule, provideTrainingApiProvider, provideAppPreferencesDataStoreProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideFileRepositoryProvider, provideXPLevelInfoRepositoryProvider));
      this.provideGrammarTrainingSentenceLocalSourceProvider = DoubleCheck.provider(AppModule_ProvideGrammarTrainingSentenceLocalSourceFactory.create(appModule));
      this.provideGrammarTrainingSentenceRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGrammarTrainingSentenceRepositoryFactory.create(appModule, provideGrammarApiProvider, provideGrammarTrainingSentenceLocalSourceProvider));
      this.provideGrammarCompliteRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGrammarCompliteRepositoryFactory.create(appModule, provideGrammarApiProvider, scheduleManagerProvider));
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSettingsRepositoryFactory.create(appModule, provideAppPreferencesDataStoreProvider));
      this.provideLeoShopRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLeoShopRepositoryFactory.create(appModule, provideFRCDataSourceProvider));
      // MediaPlayer, MediaManager, FileManager, PortContainer and ApiVersionContainer take no
      // inputs besides the module.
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
      // provideWelcomeChainConfigRepositoryProvider is assigned inline in the argument, like
      // TrainingApi above, so it holds a value before the core locale factory captures it.
      // SplashScreenActivity injection reads it later.
      this.provideCoreLocaleRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCoreLocaleRepositoryFactory.create(appModule, provideWelcomeChainConfigRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWelcomeChainConfigRepositoryFactory.create(appModule, provideFRCDataSourceProvider))));
      this.provideJungleVideoContentRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleVideoContentRepositoryFactory.create(appModule, provideMemoryWithDiskCacheSourceProvider, provideJungleApiProvider, scheduleManagerProvider));
      // The page, word and content item DAOs are built from the migratable database, not from
      // LeoDatabase.
      this.provideJungleBookPageDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideJungleBookPageDaoFactory.create(databaseModule, provideMigratableDatabaseProvider));
      this.provideJungleBookWordDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideJungleBookWordDaoFactory.create(databaseModule, provideMigratableDatabaseProvider));
      this.provideJungleBookPageDatabaseSourceProvider = DoubleCheck.provider(AppModule_ProvideJungleBookPageDatabaseSourceFactory.create(appModule, provideJungleBookPageDaoProvider, provideJungleBookWordDaoProvider));
      this.provideJungleContentItemEntityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideJungleContentItemEntityDaoFactory.create(databaseModule, provideMigratableDatabaseProvider));
      this.provideJungleContentDatabaseSourceProvider = DoubleCheck.provider(AppModule_ProvideJungleContentDatabaseSourceFactory.create(appModule, provideContextProvider, provideJungleContentItemEntityDaoProvider));
      this.provideJungleTranslateRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleTranslateRepositoryFactory.create(appModule, provideMemoryWithDiskCacheSourceProvider));
      // The jungle book repository comes after all eight of its inputs, including the page and
      // content database sources and the translate repository built just above.
      this.provideJungleBookRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleBookRepositoryFactory.create(appModule, provideJungleApiProvider, provideMemoryWithDiskCacheSourceProvider, provideGsonForDiskCachingProvider, provideMigratableDatabaseProvider, provideJungleBookPageDatabaseSourceProvider, provideJungleContentDatabaseSourceProvider, scheduleManagerProvider, provideJungleTranslateRepositoryProvider));
      this.provideSystemSettingsDataSourceProvider = DoubleCheck.provider(AppModule_ProvideSystemSettingsDataSourceFactory.create(appModule, provideContextProvider));
      // The system settings source is assigned on the line before the text settings repository
      // that takes it.
      this.provideJungleTextSettingsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleTextSettingsRepositoryFactory.create(appModule, provideAppPreferencesDataStoreProvider, provideSystemSettingsDataSourceProvider));
      this.provideFcmTokenRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFcmTokenRepositoryFactory.create(appModule, provideProfileApuProvider, provideAppPreferencesDataStoreProvider, provideLoginManagerProvider));
      this.provideOfferRepositoryProvider = DoubleCheck.provider(AppModule_ProvideOfferRepositoryFactory.create(appModule, providePaymentApiProvider));
      this.provideJungleCategoryCollectionsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleCategoryCollectionsRepositoryFactory.create(appModule, provideJungleApiProvider, provideJungleContentDatabaseSourceProvider, provideMemoryWithDiskCacheSourceProvider, provideJungleBookPageDatabaseSourceProvider));
      this.provideRepetitionRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRepetitionRepositoryFactory.create(appModule, provideWordsTrainingsApiProvider, provideSelectedTrainingRepositoryProvider, provideMemoryWithDiskCacheSourceProvider, provideFileRepositoryProvider, provideAppPreferencesDataStoreProvider));
      this.provideTermsOfUseRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTermsOfUseRepositoryFactory.create(appModule, provideContextProvider, provideAppPreferencesDataStoreProvider));
      this.provideProgressMapApiProvider = DoubleCheck.provider(NetworkModule_ProvideProgressMapApiFactory.create(networkModule, provideRetrofitProvider));
      // The progress map repository takes LeoDatabase directly. The recommendations and home
      // repositories below need it, so it must come first.
      this.provideProgressMapRepositoryProvider = DoubleCheck.provider(AppModule_ProvideProgressMapRepositoryFactory.create(appModule, provideContextProvider, provideProgressMapApiProvider, provideMemoryWithDiskCacheSourceProvider, provideDatabaseProvider, provideProfileApuProvider));
      this.provideRecommendationsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRecommendationsRepositoryFactory.create(appModule, provideRecomendationApiProvider, provideLoginManagerProvider, provideContextProvider, provideDatabaseProvider, provideProgressMapRepositoryProvider));
      this.provideDashboardDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDashboardDaoFactory.create(databaseModule, provideDatabaseProvider));
      // The home repository needs the dashboard DAO from the line before and the progress map and
      // premium suggestion repositories assigned earlier.
      this.provideHomeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideHomeRepositoryFactory.create(appModule, provideRecomendationApiProvider, provideProfileApuProvider, provideLoginManagerProvider, provideDashboardDaoProvider, provideProgressMapRepositoryProvider, providePremiumSuggestionTypeRepositoryProvider, provideMemoryWithDiskCacheSourceProvider, provideAppPreferencesDataStoreProvider));
      this.providePremiumWithLiteRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePremiumWithLiteRepositoryFactory.create(appModule, providePaymentApiProvider, provideMemoryWithDiskCacheSourceProvider));
      this.provideJungleContentLearningResultRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleContentLearningResultRepositoryFactory.create(appModule, provideMemoryWithDiskCacheSourceProvider));
      this.provideBattlesApiProvider = DoubleCheck.provider(NetworkModule_ProvideBattlesApiFactory.create(networkModule, provideRetrofitProvider));
      // The leader board and battles repositories share one BattlesApi instance.
      this.provideLeaderBoardRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLeaderBoardRepositoryFactory.create(appModule, provideBattlesApiProvider, provideLoginManagerProvider, provideAppPreferencesDataStoreProvider));
      this.provideBattlesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideBattlesRepositoryFactory.create(appModule, provideBattlesApiProvider, provideLoginManagerProvider, provideAppPreferencesDataStoreProvider));
      this.provideLeoGuideInteractorProvider = DoubleCheck.provider(AppModule_ProvideLeoGuideInteractorFactory.create(appModule, provideContextProvider, provideAppPreferencesDataStoreProvider, provideProfileApuProvider, scheduleManagerProvider));
      this.provideTvLangaugeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTvLangaugeRepositoryFactory.create(appModule, provideProfileApuProvider));
      // The TV level repository is built on the chat welcome level repository from initialize.
      this.provideTvLevelRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTvLevelRepositoryFactory.create(appModule, provideChatWelcomeLevelRepositoryProvider, provideAppPreferencesDataStoreProvider));
      this.provideWordTrainingsAnalyticsInteractorProvider = DoubleCheck.provider(AppModule_ProvideWordTrainingsAnalyticsInteractorFactory.create(appModule, provideContextProvider, provideSelectedTrainingRepositoryProvider));
      this.provideHappinessPointCounterProvider = DoubleCheck.provider(AppModule_ProvideHappinessPointCounterFactory.create(appModule, provideAppPreferencesDataStoreProvider, provideFRCDataSourceProvider));
      this.provideRatePopupManagerProvider = DoubleCheck.provider(AppModule_ProvideRatePopupManagerFactory.create(appModule, provideAppPreferencesDataStoreProvider, provideFRCDataSourceProvider));
      this.provideReviewsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideReviewsRepositoryFactory.create(appModule, provideContextProvider));
      this.providesVoiceSettingsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesVoiceSettingsRepositoryFactory.create(appModule, provideContextProvider, provideMemoryWithDiskCacheSourceProvider, provideProfileApuProvider));
      this.provideUserNotificationApiProvider = DoubleCheck.provider(NetworkModule_ProvideUserNotificationApiFactory.create(networkModule, provideRetrofitProvider));
      this.providePaymentAttemptRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePaymentAttemptRepositoryFactory.create(appModule, provideProfileApuProvider, provideUserNotificationApiProvider));
      // The four third-party bindings come from thirdPartyServicesModule with no other inputs.
      this.provideHmsServicesInitializerProvider = DoubleCheck.provider(ThirdPartyServicesModule_ProvideHmsServicesInitializerFactory.create(thirdPartyServicesModule));
      this.provideHmsAppUpdateCheckerProvider = DoubleCheck.provider(ThirdPartyServicesModule_ProvideHmsAppUpdateCheckerFactory.create(thirdPartyServicesModule));
      this.provideHmsApiAuthScreenNavigationHandlerProvider = DoubleCheck.provider(ThirdPartyServicesModule_ProvideHmsApiAuthScreenNavigationHandlerFactory.create(thirdPartyServicesModule));
      this.provideHmsAuthScreenNavigationHandlerProvider = DoubleCheck.provider(ThirdPartyServicesModule_ProvideHmsAuthScreenNavigationHandlerFactory.create(thirdPartyServicesModule));
      // getUnsafeOkHttpClient is built from networkModule alone, and no Retrofit here receives it.
      this.getUnsafeOkHttpClientProvider = DoubleCheck.provider(NetworkModule_GetUnsafeOkHttpClientFactory.create(networkModule));
      // The ten job factories each take one Api. They must be assigned before the map below
      // captures their providers.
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
      // Built with a capacity of ten to match the ten put calls. Keys are job classes nested in
      // ScheduleManager and values are the cached factory providers. Example:
      // SendTrainingResultJob resolves to the insert-spaces factory, which is built only when its
      // provider is first asked.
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
      // The config service and the analytics memory cache are assigned here because
      // RemoteConfigRepository, a few lines below, takes both.
      this.provideConfigServiceProvider = DoubleCheck.provider(NetworkModule_ProvideConfigServiceFactory.create(networkModule2, provideContextProvider));
      this.provideAnalyticsMemoryCacheProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsMemoryCacheFactory.create(appModule));
      // The preferences DataStore comes from dataStoreModule. It is a separate object from the
      // IAppPreferencesRepository binding.
      this.providePreferencesDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidePreferencesDataStoreFactory.create(dataStoreModule, provideContextProvider));
      // Assigned just before the remote config factory, its only reader, and left without
      // DoubleCheck.
      this.coilImageCacheProvider = CoilImageCacheProvider_Factory.create(provideContextProvider);
      // Two steps in one statement: provideRemoteConfigRepositoryProvider is assigned inline, then
      // passed to the RemoteConfigSyncWorker factory. The field and the worker factory therefore
      // share one cached repository.
      this.factoryProvider = RemoteConfigSyncWorker_Factory_Factory.create(provideRemoteConfigRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigRepositoryFactory.create(appModule, provideConfigServiceProvider, provideAnalyticsMemoryCacheProvider, providePreferencesDataStoreProvider, coilImageCacheProvider)));
      this.provideUserNextServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserNextServiceFactory.create(networkModule2, provideContextProvider));
      this.providesUserNextProfileDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesUserNextProfileDataStoreFactory.create(dataStoreModule, provideContextProvider));
      this.provideUserNextRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserNextRepositoryFactory.create(appModule, provideUserNextServiceProvider, providesUserNextProfileDataStoreProvider, provideAppPreferencesDataStoreProvider));
      // The user sync worker factory needs the user next repository from the line before.
      this.factoryProvider2 = UserSyncWorker_Factory_Factory.create(provideLoginManagerProvider, provideUserNextRepositoryProvider);
      // Keys are worker classes, and values are the two factory providers cast to raw Provider
      // because this map's value type is Object. Code that looks up a class gets an Object back
      // and has to cast it.
      this.mapOfClassOfAndProviderOfSyncWorkerAssistedFactoryProvider = MapProviderFactory.<Class<?>, Object>builder(2)
          .put(RemoteConfigSyncWorker.class, (Provider) factoryProvider)
          .put(UserSyncWorker.class, (Provider) factoryProvider2)
          .build();
      // Assigned last in initialize2 because it reads both maps built above.
      this.provideWorkerFactoriesDelegateProvider = DoubleCheck.provider(SchedulingModule_ProvideWorkerFactoriesDelegateFactory.create(schedulingModule, mapOfClassOfAndProviderOfIRxWorkerFactoryProvider, mapOfClassOfAndProviderOfSyncWorkerAssistedFactoryProvider));
    }

    // Wires the repository, service, DAO and analytics tracker providers of the graph.
    private void initialize3(final AppModule appModuleParam,
        final NetworkModule networkModuleParam, final DatabaseModule databaseModuleParam,
        final SchedulingModule schedulingModuleParam,
        final ThirdPartyServicesModule thirdPartyServicesModuleParam,
        final NavigationModule navigationModuleParam, final DataStoreModule dataStoreModuleParam,
        final com.quavolio.next.data.source.database.di.DatabaseModule databaseModuleParam2,
        final com.quavolio.next.data.source.network.di.NetworkModule networkModuleParam2) {
      // UserService is built from Context through networkModule2. The user profile and auth
      // repositories both read it.
      this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserServiceFactory.create(networkModuleParam2, provideContextProvider));
      this.providesUserProfileDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesUserProfileDataStoreFactory.create(dataStoreModuleParam, provideContextProvider));
      // The user profile repository must exist before the internal tracker further down, which
      // takes it. LeoApp is also injected with it.
      this.provideUserProfileRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserProfileRepositoryFactory.create(appModuleParam, provideUserServiceProvider, providesUserProfileDataStoreProvider));
      // The login repository takes the no-cookies LoginApi plus AuthApi and RegistrationApi from
      // the main Retrofit, and the Crashlytics repository.
      this.provideLoginRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLoginRepositoryFactory.create(appModuleParam, provideLLLoginApiProvider, provideAuthApiProvider, provideRegistrationApiProvider, provideAppPreferencesDataStoreProvider, provideCrashlyticsRepositoryProvider));
      // Reads provideRemoteConfigRepositoryProvider, set in initialize2, which is why initialize3
      // has to run after initialize2. All of its eleven inputs are already assigned.
      this.provideNavigateManagerProvider = DoubleCheck.provider(AppModule_ProvideNavigateManagerFactory.create(appModuleParam, provideDeepLinksRepositoryProvider, provideAppPreferencesDataStoreProvider, provideAutologinRepositoryProvider, provideThematicCourseRepositoryProvider, provideExpressCourseInteractorProvider, providesWordsetsRepositoryProvider, provideSelectedRepositoryProvider, provideConfigRepositoryProvider, provideJungleCategoryCollectionsRepositoryProvider, provideWordTrainingsRepositoryProvider, provideRemoteConfigRepositoryProvider));
      this.providesPremiumGiftRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesPremiumGiftRepositoryFactory.create(appModuleParam, provideProfileApuProvider));
      this.providesWordTrainingRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesWordTrainingRepositoryFactory.create(appModuleParam, provideWordsTrainingsApiProvider, provideMemoryWithDiskCacheSourceProvider, scheduleManagerProvider, provideSelectedTrainingRepositoryProvider));
      this.providesWebCookiesInteractorProvider = DoubleCheck.provider(AppModule_ProvidesWebCookiesInteractorFactory.create(appModuleParam, provideContextProvider, provideCrashlyticsRepositoryProvider));
      this.provideUploadImageApiProvider = DoubleCheck.provider(NetworkModule_ProvideUploadImageApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideUploadImageRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUploadImageRepositoryFactory.create(appModuleParam, provideUploadImageApiProvider));
      this.providesUserWordsPromiseRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesUserWordsPromiseRepositoryFactory.create(appModuleParam, provideProfileApuProvider));
      this.providesFeedbackWebViewRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesFeedbackWebViewRepositoryFactory.create(appModuleParam));
      // This jungle DAO comes from LeoDatabase through databaseModuleParam, not from the
      // migratable database.
      this.getJungleStudiedMaterialEntityDaoProvider = DoubleCheck.provider(DatabaseModule_GetJungleStudiedMaterialEntityDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideJungleStudiedMaterialRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJungleStudiedMaterialRepositoryFactory.create(appModuleParam, getJungleStudiedMaterialEntityDaoProvider));
      this.provideDictionaryServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDictionaryServiceFactory.create(networkModuleParam2, provideContextProvider));
      // From here on, the DAOs come from LeoNextDatabase, assigned in initialize2.
      this.provideWordDaoProvider = DoubleCheck.provider(com.quavolio.next.data.source.database.di.DatabaseModule_ProvideWordDaoFactory.create(databaseModuleParam2, provideLeoNextDataBaseProvider));
      this.provideWordRemoteKeyDaoProvider = DoubleCheck.provider(com.quavolio.next.data.source.database.di.DatabaseModule_ProvideWordRemoteKeyDaoFactory.create(databaseModuleParam2, provideLeoNextDataBaseProvider));
      this.providesWordsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesWordsRepositoryFactory.create(appModuleParam, provideDictionaryServiceProvider, provideWordDaoProvider, provideWordRemoteKeyDaoProvider));
      this.providesWordSearchRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesWordSearchRepositoryFactory.create(appModuleParam, provideDictionaryServiceProvider));
      this.provideDictionaryStatisticsDaoProvider = DoubleCheck.provider(com.quavolio.next.data.source.database.di.DatabaseModule_ProvideDictionaryStatisticsDaoFactory.create(databaseModuleParam2, provideLeoNextDataBaseProvider));
      this.provideStudyWidgetStatisticsDaoProvider = DoubleCheck.provider(com.quavolio.next.data.source.database.di.DatabaseModule_ProvideStudyWidgetStatisticsDaoFactory.create(databaseModuleParam2, provideLeoNextDataBaseProvider));
      this.providesStatisticsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesStatisticsRepositoryFactory.create(appModuleParam, provideDictionaryStatisticsDaoProvider, provideDictionaryServiceProvider, provideStudyWidgetStatisticsDaoProvider));
      this.provideTrainingServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTrainingServiceFactory.create(networkModuleParam2, provideContextProvider));
      this.provideWordTrainingSelectionDaoProvider = DoubleCheck.provider(com.quavolio.next.data.source.database.di.DatabaseModule_ProvideWordTrainingSelectionDaoFactory.create(databaseModuleParam2, provideLeoNextDataBaseProvider));
      this.provideFileServiceProvider = DoubleCheck.provider(NetworkModule_ProvideFileServiceFactory.create(networkModuleParam2, provideContextProvider));
      // MediaFilesRepository is built from FileService and then shared by the next word training
      // and repetition training repositories below.
      this.provideSoundFilesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSoundFilesRepositoryFactory.create(appModuleParam, provideFileServiceProvider));
      this.provideNextWordTrainingRepositoryProvider = DoubleCheck.provider(AppModule_ProvideNextWordTrainingRepositoryFactory.create(appModuleParam, provideTrainingServiceProvider, provideWordTrainingSelectionDaoProvider, provideSoundFilesRepositoryProvider));
      this.provideRepetitionTrainingRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRepetitionTrainingRepositoryFactory.create(appModuleParam, provideTrainingServiceProvider, provideSoundFilesRepositoryProvider));
      this.provideSoundVolumeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSoundVolumeRepositoryFactory.create(appModuleParam));
      this.provideAttachmentsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAttachmentsServiceFactory.create(networkModuleParam2, provideContextProvider));
      this.provideAttachmentsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAttachmentsRepositoryFactory.create(appModuleParam, provideAttachmentsServiceProvider));
      this.providePreferencesRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePreferencesRepositoryFactory.create(appModuleParam, providePreferencesDataStoreProvider));
      this.provideLanguageLevelsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLanguageLevelsRepositoryFactory.create(appModuleParam, provideContextProvider));
      this.provideAuthRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAuthRepositoryFactory.create(appModuleParam, provideUserServiceProvider));
      this.provideDebugInfoTrackerProvider = DoubleCheck.provider(AppModule_ProvideDebugInfoTrackerFactory.create(appModuleParam));
      this.provideFireBaseTrackerProvider = DoubleCheck.provider(AppModule_ProvideFireBaseTrackerFactory.create(appModuleParam));
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAnalyticsServiceFactory.create(networkModuleParam2, provideContextProvider));
      // The internal sender gets the disk caching Gson, not the network one.
      this.provideInternalAnalyticsSenderProvider = DoubleCheck.provider(AppModule_ProvideInternalAnalyticsSenderFactory.create(appModuleParam, provideAnalyticsServiceProvider, provideGsonForDiskCachingProvider));
      // The internal tracker combines Context, the internal analytics sender and the user profile
      // repository.
      this.provideInternalTrackerProvider = DoubleCheck.provider(AppModule_ProvideInternalTrackerFactory.create(appModuleParam, provideContextProvider, provideInternalAnalyticsSenderProvider, provideUserProfileRepositoryProvider));
      this.provideYandexMetricaTrackerProvider = DoubleCheck.provider(AppModule_ProvideYandexMetricaTrackerFactory.create(appModuleParam));
      // Takes the debug info, Firebase, internal and provideYandexMetricaTrackerProvider trackers
      // in that order. All four are assigned on the preceding lines.
      this.provideCompoundAnalyticsTrackerProvider = DoubleCheck.provider(AppModule_ProvideCompoundAnalyticsTrackerFactory.create(appModuleParam, provideDebugInfoTrackerProvider, provideFireBaseTrackerProvider, provideInternalTrackerProvider, provideYandexMetricaTrackerProvider));
      this.provideGrammarTrainingServiceProvider = DoubleCheck.provider(NetworkModule_ProvideGrammarTrainingServiceFactory.create(networkModuleParam2, provideContextProvider));
      this.provideGrammarTrainingRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGrammarTrainingRepositoryFactory.create(appModuleParam, provideGrammarTrainingServiceProvider));
      this.provideStoriesServiceProvider = DoubleCheck.provider(NetworkModule_ProvideStoriesServiceFactory.create(networkModuleParam2, provideContextProvider));
      this.provideStoriesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideStoriesRepositoryFactory.create(appModuleParam, provideStoriesServiceProvider));
      this.provideCitiesServiceProvider = DoubleCheck.provider(NetworkModule_ProvideCitiesServiceFactory.create(networkModuleParam2, provideContextProvider));
      this.provideCitiesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCitiesRepositoryFactory.create(appModuleParam, provideCitiesServiceProvider));
      this.provideWalletInfoDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideWalletInfoDataStoreFactory.create(dataStoreModuleParam, provideContextProvider));
      // The wallet repository combines CityService with the wallet DataStore from the line before.
      this.provideWalletRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWalletRepositoryFactory.create(appModuleParam, provideCitiesServiceProvider, provideWalletInfoDataStoreProvider));
      this.provideHouseDaoProvider = DoubleCheck.provider(com.quavolio.next.data.source.database.di.DatabaseModule_ProvideHouseDaoFactory.create(databaseModuleParam2, provideLeoNextDataBaseProvider));
      // The house repository also takes the preferences DataStore created in initialize2.
      this.provideHouseRepositoryProvider = DoubleCheck.provider(AppModule_ProvideHouseRepositoryFactory.create(appModuleParam, provideCitiesServiceProvider, provideHouseDaoProvider, providePreferencesDataStoreProvider));
      this.provideHousesCatalogRepositoryProvider = DoubleCheck.provider(AppModule_ProvideHousesCatalogRepositoryFactory.create(appModuleParam, provideCitiesServiceProvider, provideHouseDaoProvider));
      this.provideHouseLocalRepositoryProvider = DoubleCheck.provider(AppModule_ProvideHouseLocalRepositoryFactory.create(appModuleParam, provideHouseDaoProvider));
      this.provideUserProductsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserProductsServiceFactory.create(networkModuleParam2, provideContextProvider));
      // The user products repository shares the UserNextProfile DataStore with the user next
      // repository.
      this.provideUserProductsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserProductsRepositoryFactory.create(appModuleParam, provideUserProductsServiceProvider, providesUserNextProfileDataStoreProvider));
      this.provideUserChallengeServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserChallengeServiceFactory.create(networkModuleParam2, provideContextProvider));
      this.provideStreakRepositoryProvider = DoubleCheck.provider(AppModule_ProvideStreakRepositoryFactory.create(appModuleParam, provideUserChallengeServiceProvider));
      this.provideCityMapStateResultDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCityMapStateResultDataStoreFactory.create(dataStoreModuleParam, provideContextProvider));
      this.provideCityMapRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCityMapRepositoryFactory.create(appModuleParam, provideCityMapStateResultDataStoreProvider));
      this.provideInterestsLevelsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideInterestsLevelsRepositoryFactory.create(appModuleParam));
      this.providePaywallDaoProvider = DoubleCheck.provider(com.quavolio.next.data.source.database.di.DatabaseModule_ProvidePaywallDaoFactory.create(databaseModuleParam2, provideLeoNextDataBaseProvider));
      // The user paywall repository combines the UserNextProfile DataStore with the paywall DAO
      // from the next database.
      this.provideUserPaywallRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserPaywallRepositoryFactory.create(appModuleParam, providesUserNextProfileDataStoreProvider, providePaywallDaoProvider));
      this.providePromoBannerDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidePromoBannerDataStoreFactory.create(dataStoreModuleParam, provideContextProvider));
      // The promo banners repository reads UserNextService and the promo banner DataStore.
      this.providePromoBannersRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePromoBannersRepositoryFactory.create(appModuleParam, provideUserNextServiceProvider, providePromoBannerDataStoreProvider));
      // The education plan repository takes TrainingService and CityService.
      this.provideEducationPlanRepositoryProvider = DoubleCheck.provider(AppModule_ProvideEducationPlanRepositoryFactory.create(appModuleParam, provideTrainingServiceProvider, provideCitiesServiceProvider));
      this.provideTrainingV2ServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTrainingV2ServiceFactory.create(networkModuleParam2, provideContextProvider));
      this.provideTrainingV2RepositoryProvider = DoubleCheck.provider(AppModule_ProvideTrainingV2RepositoryFactory.create(appModuleParam, provideTrainingV2ServiceProvider));
      this.provideOnboardingPaywallRepositoryProvider = DoubleCheck.provider(AppModule_ProvideOnboardingPaywallRepositoryFactory.create(appModuleParam));
      // The three V2 flow controllers take no inputs, and each is cached separately.
      this.provideTrainingPracticeV2FlowControllerProvider = DoubleCheck.provider(AppModule_ProvideTrainingPracticeV2FlowControllerFactory.create(appModuleParam));
      this.provideTrainingWordsV2FlowControllerProvider = DoubleCheck.provider(AppModule_ProvideTrainingWordsV2FlowControllerFactory.create(appModuleParam));
      this.provideTrainingGrammarV2FlowControllerProvider = DoubleCheck.provider(AppModule_ProvideTrainingGrammarV2FlowControllerFactory.create(appModuleParam));
      this.provideUserNextProfileLocalRepositoryImplProvider = DoubleCheck.provider(AppModule_ProvideUserNextProfileLocalRepositoryImplFactory.create(appModuleParam, providesUserNextProfileDataStoreProvider));
      this.provideExoPlayerCacheUtilProvider = DoubleCheck.provider(AppModule_ProvideExoPlayerCacheUtilFactory.create(appModuleParam));
      this.provideCurrentEducationTaskRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCurrentEducationTaskRepositoryFactory.create(appModuleParam));
      // LeoChatApi comes from the older networkModuleParam and the main Retrofit, even though it
      // is assigned among the next-package bindings.
      this.provideLeoChatApiProvider = DoubleCheck.provider(NetworkModule_ProvideLeoChatApiFactory.create(networkModuleParam, provideRetrofitProvider));
    }

    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public IAppPreferencesRepository appPreferencesRepository() {
      return provideAppPreferencesDataStoreProvider.get();
    }

    @Override
    public IPromoManager promoManager() {
      return providePromoManagerProvider.get();
    }

    @Override
    public IFirstDayRepository firstDayRepository() {
      return firstDayRepositoryProvider.get();
    }

    @Override
    public IPromoRepository promoRepository() {
      return providePromoRepositoryProvider.get();
    }

    @Override
    public IWelcomeChatRepository welcomeRepository() {
      return provideChatRepositoryProvider.get();
    }

    @Override
    public IChatWelcomeLevelRepository welcomeChatLevelRepository() {
      return provideChatWelcomeLevelRepositoryProvider.get();
    }

    @Override
    public IInterestsRepository interestRepository() {
      return provideInterestsRepositoryProvider.get();
    }

    @Override
    public IJungleRepository jungleRepository() {
      return provideJungleRepositoryProvider.get();
    }

    @Override
    public IStaticJungleRepository staticRepository() {
      return provideStaticRepositoryProvider.get();
    }

    @Override
    public IDeepLinkRoutingManager deepLinkRoutingManager() {
      return provideDeepLinkRoutingManagerProvider.get();
    }

    @Override
    public PaymentApi paymentApi() {
      return providePaymentApiProvider.get();
    }

    @Override
    public LoginApi loginApi() {
      // Returns the LoginApi built on the no-cookies Retrofit, unlike the other Api accessors.
      return provideLLLoginApiProvider.get();
    }

    @Override
    public RegistrationApi registrationApi() {
      return provideRegistrationApiProvider.get();
    }

    @Override
    public RecommendationsApi recomendationApi() {
      return provideRecomendationApiProvider.get();
    }

    @Override
    public AuthApi authApi() {
      return provideAuthApiProvider.get();
    }

    @Override
    public UserProfileApi userProfileApi() {
      // Returns the UserProfileApi held in provideProfileApuProvider. profileApi below returns a
      // different binding.
      return provideProfileApuProvider.get();
    }

    @Override
    public GrammarApi grammarApi() {
      return provideGrammarApiProvider.get();
    }

    @Override
    public ProfileApi profileApi() {
      return provideProfileApiProvider.get();
    }

    @Override
    public InterestsApi interestsApi() {
      return provideInterestsApiProvider.get();
    }

    @Override
    public FileRepositoryApi fileLoaderApi() {
      return provideFileLoaderApiProvider.get();
    }

    @Override
    public IFirebaseRateShowDialogRepository firebaseRateShowDialogRepository() {
      return provideFirebaseRateShowDialogRepositoryProvider.get();
    }

    @Override
    public IFirebaseNeedExtraLogRepository firebaseExtraLogRepository() {
      return provideFirebaseDeepLogsRepositoryProvider.get();
    }

    @Override
    public IFirebasePaywallConfig firebasePaywallConfig() {
      return providePaywallRepositoryProvider.get();
    }

    @Override
    public ICrashlyticsRepository crashlyticsRepository() {
      return provideCrashlyticsRepositoryProvider.get();
    }

    @Override
    public ITranslateRepository translateRepository() {
      return provideTranslateRepositoryProvider.get();
    }

    @Override
    public IAssetsRepository assetsRepository() {
      return provideAssetsRepositoryProvider.get();
    }

    @Override
    public IFileRepository fileRepository() {
      return provideFileRepositoryProvider.get();
    }

    @Override
    public IExpressCourseResultRepository expressCourseProgressRepository() {
      return provideExpressCourseProgressRepositoryProvider.get();
    }

    @Override
    public IExpressCourseInteractor expressCourseInteractor() {
      return provideExpressCourseInteractorProvider.get();
    }

    @Override
    public IUserModelRepository userModelRepository() {
      return provideUserModelRepositoryProvider.get();
    }

    @Override
    public IMemoryWithDiskCacheSource memoryWithDiskCacheSource() {
      // Returns the same cache object the repositories in this graph were given.
      return provideMemoryWithDiskCacheSourceProvider.get();
    }

    @Override
    public IProfileRepository profileRepository() {
      return provideProfileRepositoryProvider.get();
    }

    @Override
    public IWelcomeTestItemsRepository welcomeTestItemsRepository() {
      return provideWelcomeTestItemsRepositoryProvider.get();
    }

    @Override
    public IWelcomeTestStateRepository welcomeTestStateRepository() {
      return provideWelcomeTestStateRepositoryProvider.get();
    }

    @Override
    public IWelcomeTestAnsweredQuestionRepository welcomeTestAnsweredQuestionRepository() {
      return provideWelcomeTestAnsweredQuestionRepositoryProvider.get();
    }

    @Override
    public IWordsetsRepository providesWordsetsRepository() {
      return providesWordsetsRepositoryProvider.get();
    }

    @Override
    public IWordRepository providesWordRepository() {
      return provideWordRepositoryProvider.get();
    }

    @Override
    public IGlossaryRepository providesGlossarisRepository() {
      return providesGlossariesRepositoryProvider.get();
    }

    @Override
    public IDictionaryRepository providesDicitionaryRepository() {
      return providesDictionaryRepositoryProvider.get();
    }

    @Override
    public IPhrasePuzzleRepository providesPhrasePuzzleRepository() {
      return providePhrasePuzzleRepositoryProvider.get();
    }

    @Override
    public IDictionaryWordsSearchAndTranslateRepository provideDictionarySearchAndTranslateRepository() {
      return providesDictionaryWordsSearchAndTranslateRepositoryProvider.get();
    }

    @Override
    public ITimer provideTimer() {
      return provideTimerProvider.get();
    }

    @Override
    public RxReceiversWrapper provideRxReceiversWrapper() {
      return provideRxReceiversWrapperProvider.get();
    }

    @Override
    public IGrammarTrainingTranslatedSentenceRepository provideGrammarTrainingTranslatedSentenceRepository() {
      return provideGrammarTrainingTranslatedSentenceRepositoryProvider.get();
    }

    @Override
    public IGrammarRulesRepository grammarGrammarRulesRepository() {
      return provideGrammarRulesRepositoryProvider.get();
    }

    @Override
    public DictionaryUtils dictionaryUtils() {
      return provideDictionaryUtilsProvider.get();
    }

    @Override
    public ISystemVolumeRepository systemVolumeRepository() {
      return provideSystemVolumeRepositoryProvider.get();
    }

    @Override
    public IXPLevelInfoRepository xPLevelInfoRepository() {
      return provideXPLevelInfoRepositoryProvider.get();
    }

    @Override
    public ITokenRepository provideTokenRepository() {
      return provideTokenRepositoryProvider.get();
    }

    @Override
    public ILinkRepository provideDeepLink() {
      return provideDeepLinksRepositoryProvider.get();
    }

    @Override
    public IDeepLinkInteractor provideDeepLinkInteractor() {
      return provideDeepLinksInteractorProvider.get();
    }

    @Override
    public IPrepareDashboardInteractor providePrepareDashboardInteractor() {
      return providePrepareDashboardInteractorProvider.get();
    }

    @Override
    public IAutologinRepository provideAutologinRepository() {
      return provideAutologinRepositoryProvider.get();
    }

    @Override
    public ICurrentStartedPurchasesRepository provideCurrentPurchaseRepository() {
      return provideCurrentPurchaseRepositoryProvider.get();
    }

    @Override
    public ISelectedUserWordSetRepository provideSelectedRepository() {
      return provideSelectedRepositoryProvider.get();
    }

    @Override
    public IWordTrainingsRepository provideWordTrainingRepository() {
      // Returns IWordTrainingsRepository, plural, from provideWordTrainingsRepositoryProvider.
      // providesWordTrainingRepository returns the singular IWordTrainingRepository.
      return provideWordTrainingsRepositoryProvider.get();
    }

    @Override
    public ILanguageRepository provideLanguageRepository() {
      return provideLanguageRepositoryProvider.get();
    }

    @Override
    public ILeoSprintRepository provideLeoSprintRepository() {
      return provideLeoSprintRepositoryProvider.get();
    }

    @Override
    public IBrainstormRepository provideBrainstormRepository() {
      return provideBrainstormRepositoryProvider.get();
    }

    @Override
    public IWordCardsRepository provideWordCardsRepository() {
      return provideWordCardsRepositoryProvider.get();
    }

    @Override
    public ISelectedTrainingRepository provideSelectedTrainingRepository() {
      return provideSelectedTrainingRepositoryProvider.get();
    }

    @Override
    public ISelectedWordsetDetailEditModeRepository provideWordsetSelectedDetailEditModeRepository() {
      return provideWordsetSelectedDetailEditModeRepositoryProvider.get();
    }

    @Override
    public IWordsetDetailEditModeRepository provideWordsetDetailEditModeRepository() {
      return provideWordsetDetailEditModeRepositoryProvider.get();
    }

    @Override
    public ISelectedWordRepository provideSelectedWordRepository() {
      return provideSelectedWordRepositoryProvider.get();
    }

    @Override
    public IDictionarySelectedWordsRepository providesSelectedDictionaryRepository() {
      return providesSelectedDictionaryRepositoryProvider.get();
    }

    @Override
    public INativeLangRepository provideNativeLangRepository() {
      return provideNativeLanguageRepositoryProvider.get();
    }

    @Override
    public IUserStorageRepository provideUserStorageRepository() {
      return provideUserStorageRepositoryProvider.get();
    }

    @Override
    public IStartChallengeRepository provideStartChallengeRepository() {
      return provideStartChallengeRepositoryProvider.get();
    }

    @Override
    public SurveyChatApi surveyApi() {
      return provideSurveyApiProvider.get();
    }

    @Override
    public RemoteConfigDataSource frcDataSource() {
      return provideFRCDataSourceProvider.get();
    }

    @Override
    public LoginManager loginManager() {
      return provideLoginManagerProvider.get();
    }

    @Override
    public IScheduleManager scheduleManager() {
      return scheduleManagerProvider.get();
    }

    @Override
    public LeoDatabase leoDatabase() {
      // Three database accessors follow, each returning a separate cached database: LeoDatabase,
      // LeoNextDatabase and LeoMigratableDatabase.
      return provideDatabaseProvider.get();
    }

    @Override
    public LeoNextDatabase leoNextDatabase() {
      return provideLeoNextDataBaseProvider.get();
    }

    @Override
    public LeoMigratableDatabase leoMigratableDatabase() {
      return this.provideMigratableDatabaseProvider.get();
    }

    @Override
    public IReadingAndListeningTrainingsRepository trainingRepositoryForInsertSpaces() {
      // Five accessors return IReadingAndListeningTrainingsRepository. Callers pick by method,
      // since each returns a different instance.
      return this.provideTrainingRepositoryForInsertSpacesProvider.get();
    }

    @Override
    public IReadingAndListeningTrainingsRepository trainingRepositoryForInsertWords() {
      return this.provideTrainingRepositoryForInsertWordsProvider.get();
    }

    @Override
    public IReadingAndListeningTrainingsRepository trainingRepositoryListeningRecreateSentences() {
      // Reads the RecreateSentences field; no separate listening binding exists.
      return this.provideTrainingRepositoryForRecreateSentencesProvider.get();
    }

    @Override
    public IReadingAndListeningTrainingsRepository trainingRepositoryForRecreateStory() {
      return this.provideTrainingRepositoryForRecreateStoryProvider.get();
    }

    @Override
    public IReadingAndListeningTrainingsRepository trainingRepositoryForAudioStory() {
      return this.trainingRepositoryForAudioStoryProvider.get();
    }

    @Override
    public IGrammarTrainingSentenceRepository grammarTrainingSentenceRepositoryRepository() {
      return this.provideGrammarTrainingSentenceRepositoryProvider.get();
    }

    @Override
    public IGrammarCompliteRepository grammarCompliteRepository() {
      return this.provideGrammarCompliteRepositoryProvider.get();
    }

    /**
     * Reads provideSettingsRepositoryProvider. It returns ISettingsConfigRepository, not
     * IConfigRepository.
     */
    @Override
    public ISettingsConfigRepository getSettingsConfigRepository() {
      return this.provideSettingsRepositoryProvider.get();
    }

    @Override
    public ILeoShopRepository provideLeoShopRepository() {
      return this.provideLeoShopRepositoryProvider.get();
    }

    @Override
    public MediaPlayer provideMediaPlayer() {
      // Each call returns the one cached MediaPlayer, so every caller shares it.
      return this.provideMediaPlayerProvider.get();
    }

    @Override
    public MediaManager provideMediaManager() {
      return this.provideMediaManagerProvider.get();
    }

    @Override
    public FileManager provideFileManager() {
      return this.provideFileManagerProvider.get();
    }

    @Override
    public PortContainer providePortContainer() {
      return this.providePortContainerProvider.get();
    }

    @Override
    public ApiVersionContainer provideApiVersionContainer() {
      return this.provideApiVersionContainerProvider.get();
    }

    /**
     * This is IConfigRepository, which is distinct from the ISettingsConfigRepository returned
     * by getSettingsConfigRepository.
     */
    @Override
    public IConfigRepository provideConfigRepository() {
      return this.provideConfigRepositoryProvider.get();
    }

    @Override
    public IOfflineDictRepository provideOfflineRepository() {
      return this.provideOfflineDictRepositoryProvider.get();
    }

    @Override
    public IListeningRecreateSentencesRepository provideRecreateSentenceRepository() {
      return this.provideRecreateSentensesRepositoryProvider.get();
    }

    @Override
    public ITrainigSelectedItemRepository provideRecreateSentenceSelectedRepository() {
      return this.provideRecreateSentensesSelectedRepositoryProvider.get();
    }

    @Override
    public ICourseRepository provideThematicCourseRepository() {
      return this.provideThematicCourseRepositoryProvider.get();
    }

    @Override
    public IInsertWordsTrainingStateRepository insertWordsTrainingStateRepository() {
      return this.provideInsertWordsTrainingStateRepositoryProvider.get();
    }

    @Override
    public IRecreateStoryTrainingRepository recreateStoryTrainingRepository() {
      return this.provideRecreateStoryTrainingRepositoryProvider.get();
    }

    @Override
    public IListeningRecreateStoryTrainingRepository listeningRecreateStoryTrainingRepository() {
      return this.providesListeningRecreateStoryTrainingRepositoryProvider.get();
    }

    @Override
    public IReadingRecreateStoryTrainingRepository readingRecreateStoryTrainingRepository() {
      return this.providesReadingRecreateStoryTrainingRepositoryProvider.get();
    }

    @Override
    public IReadingAndListeningSelectedTrainingRepository provideReadingAndListeningSelectedTrainingRepository() {
      return this.provideReadingAndListeningSelectedTrainingRepositoryProvider.get();
    }

    @Override
    public ICoreLocaleRepository provideCoreLocaleRepository() {
      return this.provideCoreLocaleRepositoryProvider.get();
    }

    @Override
    public IJungleVideoWithSubtitleRepository provideJungleVideoContentRepository() {
      return this.provideJungleVideoContentRepositoryProvider.get();
    }

    @Override
    public IJungleBookRepository provideJungleBookRepository() {
      return this.provideJungleBookRepositoryProvider.get();
    }

    @Override
    public IJungleTranslateRepository provideJungleTranslateRepository() {
      return this.provideJungleTranslateRepositoryProvider.get();
    }

    @Override
    public IJungleTextSettingsRepository provideJungleTextSettingsRepository() {
      return this.provideJungleTextSettingsRepositoryProvider.get();
    }

    @Override
    public IFcmTokenRepository provideFcmTokenRepository() {
      return this.provideFcmTokenRepositoryProvider.get();
    }

    @Override
    public IOfferRepository provideOfferRepository() {
      return this.provideOfferRepositoryProvider.get();
    }

    @Override
    public IJungleCategoryCollectionsRepository provideJungleCollectionsRepository() {
      return this.provideJungleCategoryCollectionsRepositoryProvider.get();
    }

    @Override
    public IRepetitionRepository provideRepetitionRepository() {
      return this.provideRepetitionRepositoryProvider.get();
    }

    @Override
    public ITermsOfUseRepository provideTermsOfUseRepository() {
      return this.provideTermsOfUseRepositoryProvider.get();
    }

    @Override
    public IProgressMapRepository provideProgressMapRepository() {
      return this.provideProgressMapRepositoryProvider.get();
    }

    @Override
    public IRecommendationsRepository provideRecommendedRepository() {
      return this.provideRecommendationsRepositoryProvider.get();
    }

    @Override
    public IDashboardTypeRepository provideHomeRepository() {
      return this.provideHomeRepositoryProvider.get();
    }

    @Override
    public IPremiumWithLiteRepository providePremiumWithLiteRepository() {
      return this.providePremiumWithLiteRepositoryProvider.get();
    }

    @Override
    public IPremiumSuggestionTypeRepository providePremiumSuggestionTypeRepository() {
      return this.providePremiumSuggestionTypeRepositoryProvider.get();
    }

    @Override
    public IJungleContentLearningResultRepository provideJungleContentLearningResultRepository() {
      return this.provideJungleContentLearningResultRepositoryProvider.get();
    }

    @Override
    public IWelcomeChainConfigRepository provideWelcomeChainConfigRepository() {
      // Reads the field that initialize2 assigns inline inside the core locale repository
      // statement.
      return this.provideWelcomeChainConfigRepositoryProvider.get();
    }

    @Override
    public ILeaderBoardRepository provideLeaderBoardRepository() {
      return this.provideLeaderBoardRepositoryProvider.get();
    }

    @Override
    public IBattlesRepository provideBattlesRepository() {
      return this.provideBattlesRepositoryProvider.get();
    }

    @Override
    public ILeoGuideInteractor provideLeoGuideInteractor() {
      return this.provideLeoGuideInteractorProvider.get();
    }

    @Override
    public ILanguageTvRepository provideLanguageTvRepository() {
      return this.provideTvLangaugeRepositoryProvider.get();
    }

    @Override
    public ITvLevelRepository provideLevelRepository() {
      return this.provideTvLevelRepositoryProvider.get();
    }

    @Override
    public IWordTrainingsAnalyticsInteractor provideWordTrainingsAnalyticsInteractor() {
      return this.provideWordTrainingsAnalyticsInteractorProvider.get();
    }

    @Override
    public IHappinessPointCounter provideHappinessPointCounter() {
      return this.provideHappinessPointCounterProvider.get();
    }

    @Override
    public IRatePopupManager provideRatePopupManager() {
      return this.provideRatePopupManagerProvider.get();
    }

    @Override
    public IReviewsRepository provideReviewsRepository() {
      return this.provideReviewsRepositoryProvider.get();
    }

    @Override
    public IVoiceSettingsRepository provideVoiceSettingsRepository() {
      return this.providesVoiceSettingsRepositoryProvider.get();
    }

    @Override
    public IPaymentAttemptRepository providePaymentAttemptRepository() {
      return this.providePaymentAttemptRepositoryProvider.get();
    }

    @Override
    public IThirdPartyServiceInitializer provideHmsServicesInitializer() {
      return this.provideHmsServicesInitializerProvider.get();
    }

    @Override
    public IThirdPartyAppUpdateChecker provideHmsAppUpdateChecker() {
      return this.provideHmsAppUpdateCheckerProvider.get();
    }

    @Override
    public IThirdPartyScreenNavigationHandler<Unit, HmsIdWithEmail> provideHmsApiAuthScreenNavigationHandler() {
      return this.provideHmsApiAuthScreenNavigationHandlerProvider.get();
    }

    @Override
    public IThirdPartyScreenNavigationHandler<HmsLoginType, Unit> provideHmsAuthScreenNavigationHandler() {
      return this.provideHmsAuthScreenNavigationHandlerProvider.get();
    }

    @Override
    public IFeatureNavigator provideFeatureNavigator() {
      // Calls the module's provider method directly each time, with no cached Provider. Whether
      // repeated calls share an IFeatureNavigator depends on NavigationModule's own method.
      return NavigationModule_ProvideFeatureNavigatorFactory.provideFeatureNavigator(this.navigationModule);
    }

    @Override
    public OkHttpClient provideUnsafeOkHttpClient() {
      // Returns the client from getUnsafeOkHttpClientProvider. It is not the client behind any Api
      // in this component.
      return this.getUnsafeOkHttpClientProvider.get();
    }

    @Override
    public void inject(PromoActivity activity) {
      // Delegates to injectPromoActivity; the instance it returns is not used here.
      this.injectPromoActivity(activity);
    }

    @Override
    public void inject(LeoApp app) {
      // Delegates to injectLeoApp. Among other fields, that method sets the
      // WorkerFactoriesDelegate, whose first get() builds the delegate from both worker maps.
      this.injectLeoApp(app);
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      // Delegates to injectSplashScreenActivity, which fills the base class field before the
      // subclass fields.
      this.injectSplashScreenActivity(activity);
    }

    @Override
    public void inject(JungleVideoFragment fragment) {
      this.injectJungleVideoFragment(fragment);
    }

    @Override
    public ILinkNavigateManager provideNavigateManager() {
      return this.provideNavigateManagerProvider.get();
    }

    @Override
    public IPremiumGiftRepository providesPremiumGiftRepository() {
      return this.providesPremiumGiftRepositoryProvider.get();
    }

    @Override
    public IWordTrainingRepository providesWordTrainingRepository() {
      return this.providesWordTrainingRepositoryProvider.get();
    }

    @Override
    public IWebCookiesInteractor provideWebCookiesInteractor() {
      return this.providesWebCookiesInteractorProvider.get();
    }

    @Override
    public IUploadImageRepository provideUploadImageRepository() {
      return this.provideUploadImageRepositoryProvider.get();
    }

    @Override
    public void inject(final FileRepository fileRepository) {
    }

    /**
     * Sets the promo manager on the given NotificationService.
     */
    @Override
    public void inject(final NotificationService service) {
      // Gives the service the same cached PromoManager that PromoActivity receives.
      NotificationService_MembersInjector.injectPromoManager(service, providePromoManagerProvider.get());
    }

    @Override
    public IUserWordsPromiseRepository providesUserWordsPromiseRepository() {
      return providesUserWordsPromiseRepositoryProvider.get();
    }

    @Override
    public IWebViewPageRepository providesWebViewPageRepository() {
      return providesWebViewPageRepositoryProvider.get();
    }

    @Override
    public IFeedbackWebViewRepository providesFeedbackWebViewRepository() {
      return providesFeedbackWebViewRepositoryProvider.get();
    }

    @Override
    public IJungleStudiedMaterialRepository provideJungleStudiedMaterialRepository() {
      return provideJungleStudiedMaterialRepositoryProvider.get();
    }

    @Override
    public WordsRepository provideWordsRepository() {
      return providesWordsRepositoryProvider.get();
    }

    @Override
    public WordSearchRepository provideWordSearchRepository() {
      return providesWordSearchRepositoryProvider.get();
    }

    @Override
    public DictionaryStatisticsRepository provideDictionaryStatisticsRepository() {
      return providesStatisticsRepositoryProvider.get();
    }

    @Override
    public NextWordTrainingRepository provideNextWordTrainingRepository() {
      return provideNextWordTrainingRepositoryProvider.get();
    }

    @Override
    public RepetitionTrainingRepository provideRepetitionTrainingRepository() {
      return provideRepetitionTrainingRepositoryProvider.get();
    }

    @Override
    public MediaFilesRepository provideSoundFilesRepository() {
      return provideSoundFilesRepositoryProvider.get();
    }

    @Override
    public SoundVolumeRepository provideSoundVolumeRepository() {
      return provideSoundVolumeRepositoryProvider.get();
    }

    @Override
    public AttachmentsRepository provideAttachmentsRepository() {
      return provideAttachmentsRepositoryProvider.get();
    }

    @Override
    public RemoteConfigRepository provideRemoteConfigRepository() {
      // Reads the field assigned inline in initialize2 as the sync worker factory's argument.
      return provideRemoteConfigRepositoryProvider.get();
    }

    @Override
    public UserProfileRepository provideUserProfileRepository() {
      return provideUserProfileRepositoryProvider.get();
    }

    @Override
    public PreferencesRepository providePreferencesRepository() {
      return providePreferencesRepositoryProvider.get();
    }

    @Override
    public LanguageLevelsRepository provideLanguageLevelsRepository() {
      return provideLanguageLevelsRepositoryProvider.get();
    }

    @Override
    public AuthRepository provideAuthRepository() {
      return provideAuthRepositoryProvider.get();
    }

    @Override
    public IDelayedRegistrationRepository provideDelayedRegRepository() {
      // Calls the module method on every request, with no caching here. Only its four inputs,
      // Context, LoginApi, UserProfileApi and app preferences, are the shared cached instances.
      return AppModule_ProvideDelayedRegistrationRepositoryFactory.provideDelayedRegistrationRepository(this.appModule, provideContextProvider.get(), provideLLLoginApiProvider.get(), provideProfileApuProvider.get(), provideAppPreferencesDataStoreProvider.get());
    }

    @Override
    public AnalyticsTracker provideCompoundAnalyticsTracker() {
      // The compound tracker is the only AnalyticsTracker this component exposes; its four parts
      // have no accessors.
      return provideCompoundAnalyticsTrackerProvider.get();
    }

    @Override
    public NextMemoryCache provideAnalyticsMemoryCache() {
      return provideAnalyticsMemoryCacheProvider.get();
    }

    @Override
    public GrammarTrainingRepository provideGrammarTrainingRepository() {
      return provideGrammarTrainingRepositoryProvider.get();
    }

    @Override
    public StoriesRepository provideStoriesRepository() {
      return provideStoriesRepositoryProvider.get();
    }

    @Override
    public CityRepository provideCitiesRepository() {
      return provideCitiesRepositoryProvider.get();
    }

    @Override
    public UserNextProfileRepository provideUserNextRepository() {
      return provideUserNextRepositoryProvider.get();
    }

    @Override
    public WalletRepository provideWalletRepository() {
      return provideWalletRepositoryProvider.get();
    }

    @Override
    public HouseRepository provideHouseRepository() {
      return provideHouseRepositoryProvider.get();
    }

    @Override
    public HousesCatalogRepository provideHousesCatalogRepository() {
      return provideHousesCatalogRepositoryProvider.get();
    }

    @Override
    public HouseLocalRepository provideHouseLocalRepository() {
      return provideHouseLocalRepositoryProvider.get();
    }

    @Override
    public UserProductsRepository provideUserProductsRepository() {
      return provideUserProductsRepositoryProvider.get();
    }

    @Override
    public StreakRepository provideStreakRepository() {
      return provideStreakRepositoryProvider.get();
    }

    @Override
    public CityMapRepository provideCityMapRepository() {
      return provideCityMapRepositoryProvider.get();
    }

    @Override
    public OnboardingInterestsRepository provideInterestsLevelsRepository() {
      return provideInterestsLevelsRepositoryProvider.get();
    }

    @Override
    public ILoginRepository provideLoginRepository() {
      return provideLoginRepositoryProvider.get();
    }

    @Override
    public UserPaywallRepository provideUserPaywallRepository() {
      return provideUserPaywallRepositoryProvider.get();
    }

    @Override
    public PromoBannerRepository providePromoBannerRepository() {
      return providePromoBannersRepositoryProvider.get();
    }

    @Override
    public EducationPlanRepository provideEducationPlanRepository() {
      return provideEducationPlanRepositoryProvider.get();
    }

    @Override
    public TrainingV2Repository provideTrainingV2Repository() {
      return provideTrainingV2RepositoryProvider.get();
    }

    @Override
    public OnboardingPaywallRepository provideOnboardingPaywallRepository() {
      return provideOnboardingPaywallRepositoryProvider.get();
    }

    @Override
    public TrainingPracticeV2FlowController providePracticeTrainingV2FlowController() {
      return provideTrainingPracticeV2FlowControllerProvider.get();
    }

    @Override
    public TrainingWordsV2FlowController provideWordsTrainingV2FlowController() {
      return provideTrainingWordsV2FlowControllerProvider.get();
    }

    @Override
    public TrainingGrammarV2FlowController provideGrammarTrainingV2FlowController() {
      return provideTrainingGrammarV2FlowControllerProvider.get();
    }

    @Override
    public UserNextProfileLocalRepository provideUserNextProfileLocalRepositoryImpl() {
      return provideUserNextProfileLocalRepositoryImplProvider.get();
    }

    @Override
    public ExoPlayerCacheUtil provideExoPlayerCacheUtil() {
      return provideExoPlayerCacheUtilProvider.get();
    }

    @Override
    public CurrentEducationTaskRepository provideCurrentEducationTaskRepository() {
      return provideCurrentEducationTaskRepositoryProvider.get();
    }

    @Override
    public LeoChatApi provideLeoChatApi() {
      return provideLeoChatApiProvider.get();
    }

    @Override
    public CookieStore provideCookieStore() {
      return provideCookieStoreProvider.get();
    }

    @Override
    public void inject(final RecreateSentencesQuestionsFragment fragment) {
    }

    private SetAutoShowingStoriesFlagUseCase setAutoShowingStoriesFlagUseCase() {
      // Returns a new use case on each call, wrapping the shared analytics memory cache. Only
      // injectLeoApp calls it.
      return new SetAutoShowingStoriesFlagUseCase(provideAnalyticsMemoryCacheProvider.get());
    }

    private SaveDataFromPushUseCase saveDataFromPushUseCase() {
      // Same pattern for SaveDataFromPushUseCase; only injectSplashScreenActivity calls it.
      return new SaveDataFromPushUseCase(provideAnalyticsMemoryCacheProvider.get());
    }

    /**
     * Sets the PromoManager and returns the same instance.
     */
    private PromoActivity injectPromoActivity(final PromoActivity instance) {
      PromoActivity_MembersInjector.injectPromoManager(instance, providePromoManagerProvider.get());
      return instance;
    }

    /**
     * Pulls seven values. Each comes from a cached provider except the stories flag use case,
     * which is created anew. Each get() here builds its object on first use, along with whatever
     * it needs that is not yet built.
     */
    private LeoApp injectLeoApp(final LeoApp instance) {
      LeoApp_MembersInjector.injectAppPreferencesRepository(instance, provideAppPreferencesDataStoreProvider.get());
      // The delegate receives both worker maps. Here it is the only path by which the job and sync
      // worker factories reach the application.
      LeoApp_MembersInjector.injectWorkerFactoriesDelegate(instance, provideWorkerFactoriesDelegateProvider.get());
      LeoApp_MembersInjector.injectPromoRepository(instance, providePromoRepositoryProvider.get());
      LeoApp_MembersInjector.injectDeepLinks(instance, provideDeepLinksInteractorProvider.get());
      LeoApp_MembersInjector.injectHmsServicesInitializer(instance, provideHmsServicesInitializerProvider.get());
      LeoApp_MembersInjector.injectUserProfileRepository(instance, provideUserProfileRepositoryProvider.get());
      // Uses a fresh use case instance rather than a cached one.
      LeoApp_MembersInjector.injectSetAutoShowingStoriesFlag(instance, setAutoShowingStoriesFlagUseCase());
      return instance;
    }

    /**
     * Sets eleven fields: deep links through BaseActivity_MembersInjector first, then ten through
     * the activity's own injector.
     */
    private SplashScreenActivity injectSplashScreenActivity(final SplashScreenActivity instance) {
      BaseActivity_MembersInjector.injectDeepLinks(instance, provideDeepLinksInteractorProvider.get());
      SplashScreenActivity_MembersInjector.injectAppPreferencesRepository(instance, provideAppPreferencesDataStoreProvider.get());
      SplashScreenActivity_MembersInjector.injectWelcomeChainConfigRepository(instance, provideWelcomeChainConfigRepositoryProvider.get());
      SplashScreenActivity_MembersInjector.injectLoginManager(instance, provideLoginManagerProvider.get());
      SplashScreenActivity_MembersInjector.injectRemoteConfigDataSource(instance, provideFRCDataSourceProvider.get());
      SplashScreenActivity_MembersInjector.injectWebViewPageRepository(instance, providesWebViewPageRepositoryProvider.get());
      SplashScreenActivity_MembersInjector.injectHmsAppUpdateChecker(instance, provideHmsAppUpdateCheckerProvider.get());
      // The field named configRepository receives the RemoteConfigRepository, not
      // IConfigRepository.
      SplashScreenActivity_MembersInjector.injectConfigRepository(instance, provideRemoteConfigRepositoryProvider.get());
      // A fresh SaveDataFromPushUseCase per injection, sharing the analytics memory cache.
      SplashScreenActivity_MembersInjector.injectSaveDataFromPush(instance, saveDataFromPushUseCase());
      SplashScreenActivity_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      SplashScreenActivity_MembersInjector.injectUserNextProfileRepository(instance, provideUserNextRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets four fields: the search-and-translate repository, preferences, the leo guide interactor
     * and FileManager. All are the cached instances the rest of the component uses.
     */
    private JungleVideoFragment injectJungleVideoFragment(final JungleVideoFragment instance) {
      JungleVideoFragment_MembersInjector.injectDictionaryWordsSearchAndTranslateRepository(instance, providesDictionaryWordsSearchAndTranslateRepositoryProvider.get());
      JungleVideoFragment_MembersInjector.injectAppPreferencesRepository(instance, provideAppPreferencesDataStoreProvider.get());
      JungleVideoFragment_MembersInjector.injectLeoGuideInteractor(instance, provideLeoGuideInteractorProvider.get());
      JungleVideoFragment_MembersInjector.injectFileManager(instance, provideFileManagerProvider.get());
      return instance;
    }
  }
}
