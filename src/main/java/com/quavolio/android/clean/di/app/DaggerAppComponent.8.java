package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.app.LeoApp;
import com.quavolio.android.app.LeoApp_MembersInjector;
import com.quavolio.android.app.activity.PromoActivity;
import com.quavolio.android.app.activity.PromoActivity_MembersInjector;
import com.quavolio.android.app.fragment.JungleVideoFragment;
import com.quavolio.android.app.fragment.JungleVideoFragment_MembersInjector;
import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.WorkerFactoriesDelegate;
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.data.network.CookieStore;
import com.quavolio.android.clean.data.network.api.LoginApi;
import com.quavolio.android.clean.domain.managers.IPromoManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.ILoginRepository;
import com.quavolio.android.clean.repositories.IPromoRepository;
import com.quavolio.android.clean.repositories.impl.FileRepository;
import com.quavolio.android.neo.app.activity.SplashScreenActivity;
import com.quavolio.android.neo.app.activity.SplashScreenActivity_MembersInjector;
import com.quavolio.modules.base.BaseActivity_MembersInjector;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.core.third_party.IThirdPartyAppUpdateChecker;
import com.quavolio.modules.core.third_party.IThirdPartyServiceInitializer;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.RecreateSentencesQuestionsFragment;
import com.quavolio.modules.features.deeplinks.data.domain.IDeepLinkInteractor;
import com.quavolio.modules.features.fcm.services.NotificationService;
import com.quavolio.modules.features.feedback_web_view.data.IFeedbackWebViewRepository;
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleStudiedMaterialRepository;
import com.quavolio.modules.features.leo_chat.api.LeoChatApi;
import com.quavolio.modules.features.signup.data.IDelayedRegistrationRepository;
import com.quavolio.modules.features.user_words_promise.domain.IUserWordsPromiseRepository;
import com.quavolio.modules.features.webview_page.data.IWebViewPageRepository;
import com.quavolio.next.core.utils.ExoPlayerCacheUtil;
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
import com.quavolio.next.data.source.memory.NextMemoryCache;
import com.quavolio.next.domain.training.v2.TrainingGrammarV2FlowController;
import com.quavolio.next.domain.training.v2.TrainingPracticeV2FlowController;
import com.quavolio.next.domain.training.v2.TrainingWordsV2FlowController;
import dagger.internal.Provider;

/**
 * Holder for the application's Dagger component implementation; the outer class itself keeps no
 * state and exposes nothing of its own.
 */
public final class DaggerAppComponent {

    /**
     * Every binding lives in a Provider field, and each accessor below just calls get() on it.
     * Whether repeated calls hand back one shared object or a new one is decided by how each
     * provider is built, not by these methods.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Final, so one module instance serves the component for its whole life; it is read
         * directly where a binding has no stored provider.
         */
        private final AppModule appModule;

        /**
         * The provider fields are not final and start out null, so every one must be assigned
         * before any accessor or inject method touches it, otherwise get() throws
         * NullPointerException.
         */
        private Provider<Context> provideContextProvider;

        private Provider<IFeedbackWebViewRepository> providesFeedbackWebViewRepositoryProvider;

        private Provider<IUserWordsPromiseRepository> providesUserWordsPromiseRepositoryProvider;

        private Provider<IWebViewPageRepository> providesWebViewPageRepositoryProvider;

        private Provider<IJungleStudiedMaterialRepository> provideJungleStudiedMaterialRepositoryProvider;

        private Provider<WordsRepository> providesWordsRepositoryProvider;

        private Provider<WordSearchRepository> providesWordSearchRepositoryProvider;

        private Provider<DictionaryStatisticsRepository> providesStatisticsRepositoryProvider;

        private Provider<NextWordTrainingRepository> provideNextWordTrainingRepositoryProvider;

        private Provider<RepetitionTrainingRepository> provideRepetitionTrainingRepositoryProvider;

        private Provider<MediaFilesRepository> provideSoundFilesRepositoryProvider;

        private Provider<SoundVolumeRepository> provideSoundVolumeRepositoryProvider;

        private Provider<FileManager> provideFileManagerProvider;

        private Provider<ExoPlayerCacheUtil> provideExoPlayerCacheUtilProvider;

        private Provider<AttachmentsRepository> provideAttachmentsRepositoryProvider;

        private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

        private Provider<IAppPreferencesRepository> provideAppPreferencesDataStoreProvider;

        private Provider<RemoteConfigDataSource> provideFRCDataSourceProvider;

        private Provider<GrammarTrainingRepository> provideGrammarTrainingRepositoryProvider;

        private Provider<UserPaywallRepository> provideUserPaywallRepositoryProvider;

        private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

        private Provider<StoriesRepository> provideStoriesRepositoryProvider;

        private Provider<OnboardingInterestsRepository> provideInterestsLevelsRepositoryProvider;

        private Provider<CityRepository> provideCitiesRepositoryProvider;

        private Provider<LanguageLevelsRepository> provideLanguageLevelsRepositoryProvider;

        private Provider<WalletRepository> provideWalletRepositoryProvider;

        private Provider<HouseRepository> provideHouseRepositoryProvider;

        private Provider<StreakRepository> provideStreakRepositoryProvider;

        private Provider<HousesCatalogRepository> provideHousesCatalogRepositoryProvider;

        private Provider<HouseLocalRepository> provideHouseLocalRepositoryProvider;

        private Provider<UserProductsRepository> provideUserProductsRepositoryProvider;

        private Provider<LoginApi> provideLLLoginApiProvider;

        private Provider<UserProfileApi> provideProfileApuProvider;

        private Provider<AnalyticsTracker> provideCompoundAnalyticsTrackerProvider;

        /**
         * The analytics cache is a NextMemoryCache in memory; what it holds does not outlive the
         * component that provides it.
         */
        private Provider<NextMemoryCache> provideAnalyticsMemoryCacheProvider;

        private Provider<UserProfileRepository> provideUserProfileRepositoryProvider;

        private Provider<ILoginRepository> provideLoginRepositoryProvider;

        private Provider<AuthRepository> provideAuthRepositoryProvider;

        private Provider<EducationPlanRepository> provideEducationPlanRepositoryProvider;

        private Provider<TrainingV2Repository> provideTrainingV2RepositoryProvider;

        private Provider<CityMapRepository> provideCityMapRepositoryProvider;

        private Provider<PromoBannerRepository> providePromoBannersRepositoryProvider;

        private Provider<WorkerFactoriesDelegate> provideWorkerFactoriesDelegateProvider;

        private Provider<OnboardingPaywallRepository> provideOnboardingPaywallRepositoryProvider;

        private Provider<UserNextProfileRepository> provideUserNextRepositoryProvider;

        private Provider<TrainingPracticeV2FlowController> provideTrainingPracticeV2FlowControllerProvider;

        private Provider<TrainingWordsV2FlowController> provideTrainingWordsV2FlowControllerProvider;

        private Provider<TrainingGrammarV2FlowController> provideTrainingGrammarV2FlowControllerProvider;

        private Provider<UserNextProfileLocalRepository> provideUserNextProfileLocalRepositoryImplProvider;

        private Provider<CurrentEducationTaskRepository> provideCurrentEducationTaskRepositoryProvider;

        private Provider<LeoChatApi> provideLeoChatApiProvider;

        private Provider<CookieStore> provideCookieStoreProvider;

        private Provider<IPromoRepository> providePromoRepositoryProvider;

        private Provider<IPromoManager> providePromoManagerProvider;

        private Provider<IDeepLinkInteractor> provideDeepLinksInteractorProvider;

        private Provider<LoginManager> provideLoginManagerProvider;

        private Provider<IThirdPartyServiceInitializer> provideHmsServicesInitializerProvider;

        private Provider<IThirdPartyAppUpdateChecker> provideHmsAppUpdateCheckerProvider;

        /**
         * Sets nothing on the given FileRepository; calling it leaves the instance as it was.
         */
        @Override
        public void inject(final FileRepository fileRepository) {
        }

        /**
         * Sets nothing on the given NotificationService; calling it leaves the service as it was.
         */
        @Override
        public void inject(final NotificationService service) {
        }

        /**
         * Accessor names, field names and returned types do not always match each other. When
         * renaming, match on the type and the exact field read, not on the word stem.
         */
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

        /**
         * Reads providesStatisticsRepositoryProvider, whose name has no "Dictionary" in it
         * although the accessor's name does.
         */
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

        /**
         * The accessor says "SoundFiles" but the type returned is MediaFilesRepository, taken from
         * provideSoundFilesRepositoryProvider.
         */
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
            // No stored provider backs this binding. Each call goes through the module method with
            // the context, login API, profile API and app preferences fetched afresh, so two
            // callers need not get the same repository. Any of those four providers still unset
            // makes this call throw.
            return AppModule_ProvideDelayedRegistrationRepositoryFactory.provideDelayedRegistrationRepository(this.appModule, provideContextProvider.get(), provideLLLoginApiProvider.get(), provideProfileApuProvider.get(), provideAppPreferencesDataStoreProvider.get());
        }

        @Override
        public AnalyticsTracker provideCompoundAnalyticsTracker() {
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

        /**
         * "Cities" in the accessor and field names maps to the CityRepository type; keep the
         * plural when searching for uses.
         */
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

        /**
         * Despite "InterestsLevels" in the name, this returns OnboardingInterestsRepository, which
         * has nothing to do with LanguageLevelsRepository.
         */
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

        /**
         * Sets nothing on the given fragment; calling it has no effect on it.
         */
        @Override
        public void inject(final RecreateSentencesQuestionsFragment fragment) {
        }

        /**
         * Sets the promo manager on an already created activity and returns the same instance, so
         * a caller can chain the call or ignore the result.
         */
        private PromoActivity injectPromoActivity(final PromoActivity instance) {
            PromoActivity_MembersInjector.injectPromoManager(instance, providePromoManagerProvider.get());
            return instance;
        }

        /**
         * Fills seven fields of the application object, one per call, and returns the same
         * instance. Each value is fetched at the moment of injection, so all the providers used
         * here must already be assigned when this runs.
         */
        private LeoApp injectLeoApp(final LeoApp instance) {
            // The IAppPreferencesRepository here comes from the same provider that the splash
            // screen and the video fragment use, so they all get whatever that provider yields.
            LeoApp_MembersInjector.injectAppPreferencesRepository(instance, provideAppPreferencesDataStoreProvider.get());
            LeoApp_MembersInjector.injectWorkerFactoriesDelegate(instance, provideWorkerFactoriesDelegateProvider.get());
            LeoApp_MembersInjector.injectPromoRepository(instance, providePromoRepositoryProvider.get());
            LeoApp_MembersInjector.injectDeepLinks(instance, provideDeepLinksInteractorProvider.get());
            LeoApp_MembersInjector.injectHmsServicesInitializer(instance, provideHmsServicesInitializerProvider.get());
            LeoApp_MembersInjector.injectUserProfileRepository(instance, provideUserProfileRepositoryProvider.get());
            // This value comes from a method call on the component rather than from a stored
            // provider field, unlike the other six.
            LeoApp_MembersInjector.injectSetAutoShowingStoriesFlag(instance, setAutoShowingStoriesFlagUseCase());
            return instance;
        }

        /**
         * Base-class members are set first through BaseActivity_MembersInjector, then the splash
         * screen's own fields. Keeping that order means base fields are in place before subclass
         * fields are set on the same object.
         */
        private SplashScreenActivity injectSplashScreenActivity(final SplashScreenActivity instance) {
            // The deep-link interactor is set through the base-class injector, not the splash
            // screen's own, because the field belongs to the base activity.
            BaseActivity_MembersInjector.injectDeepLinks(instance, provideDeepLinksInteractorProvider.get());
            SplashScreenActivity_MembersInjector.injectAppPreferencesRepository(instance, provideAppPreferencesDataStoreProvider.get());
            SplashScreenActivity_MembersInjector.injectWelcomeChainConfigRepository(instance, provideWelcomeChainConfigRepositoryProvider.get());
            SplashScreenActivity_MembersInjector.injectLoginManager(instance, provideLoginManagerProvider.get());
            SplashScreenActivity_MembersInjector.injectRemoteConfigDataSource(instance, provideFRCDataSourceProvider.get());
            SplashScreenActivity_MembersInjector.injectWebViewPageRepository(instance, providesWebViewPageRepositoryProvider.get());
            SplashScreenActivity_MembersInjector.injectHmsAppUpdateChecker(instance, provideHmsAppUpdateCheckerProvider.get());
            SplashScreenActivity_MembersInjector.injectConfigRepository(instance, provideRemoteConfigRepositoryProvider.get());
            // Like the stories flag in injectLeoApp, this use case is built by a method on the
            // component, not pulled from a stored provider.
            SplashScreenActivity_MembersInjector.injectSaveDataFromPush(instance, saveDataFromPushUseCase());
            SplashScreenActivity_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            SplashScreenActivity_MembersInjector.injectUserNextProfileRepository(instance, provideUserNextRepositoryProvider.get());
            return instance;
        }

        /**
         * Sets four fields on an existing fragment and returns it. Among them is the FileManager,
         * which this class only hands out through injection and has no public accessor for.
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
