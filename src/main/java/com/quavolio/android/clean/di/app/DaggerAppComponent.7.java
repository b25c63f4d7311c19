package com.quavolio.android.clean.di.app;
import android.media.MediaPlayer;
import com.quavolio.android.app.LeoApp;
import com.quavolio.android.app.activity.PromoActivity;
import com.quavolio.android.app.fragment.JungleVideoFragment;
import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.app.manager.MediaManager;
import com.quavolio.android.clean.domain.interactors.IWebCookiesInteractor;
import com.quavolio.android.clean.repositories.IDashboardTypeRepository;
import com.quavolio.android.clean.repositories.IGrammarCompliteRepository;
import com.quavolio.android.clean.repositories.IGrammarTrainingSentenceRepository;
import com.quavolio.android.clean.repositories.IInsertWordsTrainingStateRepository;
import com.quavolio.android.clean.repositories.IReadingAndListeningSelectedTrainingRepository;
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository;
import com.quavolio.android.clean.repositories.IReviewsRepository;
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository;
import com.quavolio.android.neo.app.activity.SplashScreenActivity;
import com.quavolio.modules.core.corerepository.IBattlesRepository;
import com.quavolio.modules.core.corerepository.ICoreLocaleRepository;
import com.quavolio.modules.core.corerepository.ICourseRepository;
import com.quavolio.modules.core.corerepository.IFcmTokenRepository;
import com.quavolio.modules.core.corerepository.ILeaderBoardRepository;
import com.quavolio.modules.core.corerepository.IOfferRepository;
import com.quavolio.modules.core.corerepository.IPaymentAttemptRepository;
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository;
import com.quavolio.modules.core.corerepository.IRecommendationsRepository;
import com.quavolio.modules.core.corerepository.IRepetitionRepository;
import com.quavolio.modules.core.corerepository.ITermsOfUseRepository;
import com.quavolio.modules.core.corerepository.IUploadImageRepository;
import com.quavolio.modules.core.database.LeoMigratableDatabase;
import com.quavolio.modules.core.di.navigation.NavigationModule_ProvideFeatureNavigatorFactory;
import com.quavolio.modules.core.network.ApiVersionContainer;
import com.quavolio.modules.core.network.PortContainer;
import com.quavolio.modules.core.routing_manager.ILinkNavigateManager;
import com.quavolio.modules.core.third_party.IThirdPartyAppUpdateChecker;
import com.quavolio.modules.core.third_party.IThirdPartyScreenNavigationHandler;
import com.quavolio.modules.core.third_party.IThirdPartyServiceInitializer;
import com.quavolio.modules.core.third_party.hms.HmsIdWithEmail;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.IListeningRecreateSentencesRepository;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.ITrainigSelectedItemRepository;
import com.quavolio.modules.features.config.data.IConfigRepository;
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository;
import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository;
import com.quavolio.modules.features.jungle.data.repository.IJungleVideoWithSubtitleRepository;
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository;
import com.quavolio.modules.features.jungle_text.data.IJungleTextSettingsRepository;
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository;
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor;
import com.quavolio.modules.features.leoshop.data.ILeoShopRepository;
import com.quavolio.modules.features.login_huawei.HmsLoginType;
import com.quavolio.modules.features.navigation.IFeatureNavigator;
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository;
import com.quavolio.modules.features.offlinedict.data.repository.IOfflineDictRepository;
import com.quavolio.modules.features.premium_with_lite.data.IPremiumWithLiteRepository;
import com.quavolio.modules.features.progressmap.data.IProgressMapRepository;
import com.quavolio.modules.features.rate.domain.IHappinessPointCounter;
import com.quavolio.modules.features.rate.presentation.IRatePopupManager;
import com.quavolio.modules.features.recreate_audio_story.data.IListeningRecreateStoryTrainingRepository;
import com.quavolio.modules.features.recreate_story.data.IReadingRecreateStoryTrainingRepository;
import com.quavolio.modules.features.settingsconfig.data.ISettingsConfigRepository;
import com.quavolio.modules.features.signup.data.IPremiumGiftRepository;
import com.quavolio.modules.features.training.data.IRecreateStoryTrainingRepository;
import com.quavolio.modules.features.tv.langSelector.data.ILanguageTvRepository;
import com.quavolio.modules.features.tv.levelSelector.data.ITvLevelRepository;
import com.quavolio.modules.features.user_profile.data.IVoiceSettingsRepository;
import com.quavolio.modules.features.word_trainings.analytics.domain.IWordTrainingsAnalyticsInteractor;
import dagger.internal.Provider;

import kotlin.Unit;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent {

    /**
     * Every accessor below reads a Provider field and calls get() on it. Each field therefore has
     * to be assigned before the first accessor call, or that call throws NullPointerException.
     * Whether get() hands back one shared instance or a new one per call depends on how that
     * field's provider was built, not on the accessor.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<ApiVersionContainer> provideApiVersionContainerProvider;
        private Provider<IBattlesRepository> provideBattlesRepositoryProvider;
        private Provider<IConfigRepository> provideConfigRepositoryProvider;
        private Provider<ICoreLocaleRepository> provideCoreLocaleRepositoryProvider;
        private Provider<IFcmTokenRepository> provideFcmTokenRepositoryProvider;
        private Provider<FileManager> provideFileManagerProvider;
        private Provider<IGrammarCompliteRepository> provideGrammarCompliteRepositoryProvider;
        private Provider<IGrammarTrainingSentenceRepository> provideGrammarTrainingSentenceRepositoryProvider;
        private Provider<IHappinessPointCounter> provideHappinessPointCounterProvider;
        /**
         * The field name says "Home" but its type is IDashboardTypeRepository. The
         * provideHomeRepository accessor returns this dashboard type repository.
         */
        private Provider<IDashboardTypeRepository> provideHomeRepositoryProvider;
        private Provider<IInsertWordsTrainingStateRepository> provideInsertWordsTrainingStateRepositoryProvider;
        private Provider<IJungleBookRepository> provideJungleBookRepositoryProvider;
        private Provider<IJungleCategoryCollectionsRepository> provideJungleCategoryCollectionsRepositoryProvider;
        private Provider<IJungleContentLearningResultRepository> provideJungleContentLearningResultRepositoryProvider;
        private Provider<IJungleTextSettingsRepository> provideJungleTextSettingsRepositoryProvider;
        private Provider<IJungleTranslateRepository> provideJungleTranslateRepositoryProvider;
        private Provider<IJungleVideoWithSubtitleRepository> provideJungleVideoContentRepositoryProvider;
        private Provider<ILeaderBoardRepository> provideLeaderBoardRepositoryProvider;
        private Provider<ILeoGuideInteractor> provideLeoGuideInteractorProvider;
        private Provider<ILeoShopRepository> provideLeoShopRepositoryProvider;
        private Provider<MediaManager> provideMediaManagerProvider;
        private Provider<MediaPlayer> provideMediaPlayerProvider;
        private Provider<LeoMigratableDatabase> provideMigratableDatabaseProvider;
        private Provider<IOfferRepository> provideOfferRepositoryProvider;
        private Provider<IOfflineDictRepository> provideOfflineDictRepositoryProvider;
        private Provider<PortContainer> providePortContainerProvider;
        private Provider<IPremiumSuggestionTypeRepository> providePremiumSuggestionTypeRepositoryProvider;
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
        private Provider<ICourseRepository> provideThematicCourseRepositoryProvider;
        /**
         * Five fields share the type IReadingAndListeningTrainingsRepository and are told apart
         * only by field name. Pointing an accessor at the wrong one of them still compiles but
         * hands a training the repository of another training.
         */
        private Provider<IReadingAndListeningTrainingsRepository> provideTrainingRepositoryForInsertSpacesProvider;
        private Provider<IReadingAndListeningTrainingsRepository> provideTrainingRepositoryForInsertWordsProvider;
        private Provider<IReadingAndListeningTrainingsRepository> provideTrainingRepositoryForRecreateSentencesProvider;
        private Provider<IReadingAndListeningTrainingsRepository> provideTrainingRepositoryForRecreateStoryProvider;
        /**
         * The spelling of this field name differs from the accessor that reads it, so search for
         * both when renaming.
         */
        private Provider<ILanguageTvRepository> provideTvLangaugeRepositoryProvider;
        private Provider<ITvLevelRepository> provideTvLevelRepositoryProvider;
        private Provider<IWelcomeChainConfigRepository> provideWelcomeChainConfigRepositoryProvider;
        private Provider<IWordTrainingsAnalyticsInteractor> provideWordTrainingsAnalyticsInteractorProvider;
        private Provider<IListeningRecreateStoryTrainingRepository> providesListeningRecreateStoryTrainingRepositoryProvider;
        private Provider<IReadingRecreateStoryTrainingRepository> providesReadingRecreateStoryTrainingRepositoryProvider;
        private Provider<IVoiceSettingsRepository> providesVoiceSettingsRepositoryProvider;
        /**
         * This is the fifth IReadingAndListeningTrainingsRepository field. It lacks the "provide"
         * prefix of its siblings, so it is easy to miss when looking them up by name.
         */
        private Provider<IReadingAndListeningTrainingsRepository> trainingRepositoryForAudioStoryProvider;

        @Override
        public LeoMigratableDatabase leoMigratableDatabase() {
            // This returns the LeoMigratableDatabase that the database-backed repositories in this
            // component are built around.
            return this.provideMigratableDatabaseProvider.get();
        }

        @Override
        public IReadingAndListeningTrainingsRepository trainingRepositoryForInsertSpaces() {
            return this.provideTrainingRepositoryForInsertSpacesProvider.get();
        }

        @Override
        public IReadingAndListeningTrainingsRepository trainingRepositoryForInsertWords() {
            return this.provideTrainingRepositoryForInsertWordsProvider.get();
        }

        /**
         * The method name says "ListeningRecreateSentences" but the field says
         * "ForRecreateSentences". This pairing, not the wording, decides which repository callers
         * get.
         */
        @Override
        public IReadingAndListeningTrainingsRepository trainingRepositoryListeningRecreateSentences() {
            return this.provideTrainingRepositoryForRecreateSentencesProvider.get();
        }

        @Override
        public IReadingAndListeningTrainingsRepository trainingRepositoryForRecreateStory() {
            return this.provideTrainingRepositoryForRecreateStoryProvider.get();
        }

        /**
         * The audio story training gets its own repository field, separate from
         * trainingRepositoryForRecreateStory, even though both have the same type.
         */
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
         * The accessor is spelled settingsConigRepository and reads
         * provideSettingsRepositoryProvider. It returns ISettingsConfigRepository, not
         * IConfigRepository.
         */
        @Override
        public ISettingsConfigRepository settingsConigRepository() {
            return this.provideSettingsRepositoryProvider.get();
        }

        @Override
        public ILeoShopRepository provideLeoShopRepository() {
            return this.provideLeoShopRepositoryProvider.get();
        }

        /**
         * If this binding hands out a shared MediaPlayer, a release() or reset() by one caller
         * affects every other holder of the same player.
         */
        @Override
        public MediaPlayer provideMediaPlayer() {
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
         * by settingsConigRepository.
         */
        @Override
        public IConfigRepository provideConfigRepository() {
            return this.provideConfigRepositoryProvider.get();
        }

        /**
         * The accessor name drops "Dict" but the field holds the offline dictionary repository.
         */
        @Override
        public IOfflineDictRepository provideOfflineRepository() {
            return this.provideOfflineDictRepositoryProvider.get();
        }

        /**
         * Sentence recreation has two repositories. This one holds the listening content, and the
         * next accessor returns the selected item repository for the same training.
         */
        @Override
        public IListeningRecreateSentencesRepository provideRecreateSentenceRepository() {
            return this.provideRecreateSentensesRepositoryProvider.get();
        }

        /**
         * This accessor pairs with provideRecreateSentenceRepository above and reads a separate
         * field of type ITrainigSelectedItemRepository.
         */
        @Override
        public ITrainigSelectedItemRepository provideRecreateSentenceSelectedRepository() {
            return this.provideRecreateSentensesSelectedRepositoryProvider.get();
        }

        /**
         * The accessor says "Thematic" but its type is the plain ICourseRepository.
         */
        @Override
        public ICourseRepository provideThematicCourseRepository() {
            return this.provideThematicCourseRepositoryProvider.get();
        }

        @Override
        public IInsertWordsTrainingStateRepository insertWordsTrainingStateRepository() {
            return this.provideInsertWordsTrainingStateRepositoryProvider.get();
        }

        /**
         * Three story training repositories exist: the general one, a listening one and a reading
         * one. Each has its own field and its own interface type.
         */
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

        /**
         * This selected training repository is separate from the per-training
         * IReadingAndListeningTrainingsRepository fields above.
         */
        @Override
        public IReadingAndListeningSelectedTrainingRepository provideReadingAndListeningSelectedTrainingRepository() {
            return this.provideReadingAndListeningSelectedTrainingRepositoryProvider.get();
        }

        @Override
        public ICoreLocaleRepository provideCoreLocaleRepository() {
            return this.provideCoreLocaleRepositoryProvider.get();
        }

        /**
         * The accessor says "VideoContent" but its type is IJungleVideoWithSubtitleRepository.
         */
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

        /**
         * The accessor says "Collections" while the field and type say "CategoryCollections". They
         * are the same binding.
         */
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

        /**
         * The accessor says "Recommended" while the field says "Recommendations". Both refer to
         * the same IRecommendationsRepository binding.
         */
        @Override
        public IRecommendationsRepository provideRecommendedRepository() {
            return this.provideRecommendationsRepositoryProvider.get();
        }

        /**
         * This returns the dashboard type repository held under the "Home" field name.
         */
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

        /**
         * The field name is spelled provideTvLangaugeRepositoryProvider, and the accessor is
         * matched to it by that exact name.
         */
        @Override
        public ILanguageTvRepository provideLanguageTvRepository() {
            return this.provideTvLangaugeRepositoryProvider.get();
        }

        /**
         * The accessor name has no "Tv" prefix, but it returns the TV level repository.
         */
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

        /**
         * Three fields use the "provides" prefix instead of "provide". Accessor and field names do
         * not always share a prefix, so match them by field.
         */
        @Override
        public IVoiceSettingsRepository provideVoiceSettingsRepository() {
            return this.providesVoiceSettingsRepositoryProvider.get();
        }

        @Override
        public IPaymentAttemptRepository providePaymentAttemptRepository() {
            return this.providePaymentAttemptRepositoryProvider.get();
        }

        /**
         * The three accessors that follow use the "Hms" names for the third-party interfaces they
         * return.
         */
        @Override
        public IThirdPartyServiceInitializer provideHmsServicesInitializer() {
            return this.provideHmsServicesInitializerProvider.get();
        }

        @Override
        public IThirdPartyAppUpdateChecker provideHmsAppUpdateChecker() {
            return this.provideHmsAppUpdateCheckerProvider.get();
        }

        /**
         * Both handlers implement IThirdPartyScreenNavigationHandler and differ only in type
         * arguments. This one takes Unit and yields HmsIdWithEmail, while the next takes
         * HmsLoginType and yields Unit. Swapping their fields would not line up with these
         * declared return types.
         */
        @Override
        public IThirdPartyScreenNavigationHandler<Unit, HmsIdWithEmail> provideHmsApiAuthScreenNavigationHandler() {
            return this.provideHmsApiAuthScreenNavigationHandlerProvider.get();
        }

        @Override
        public IThirdPartyScreenNavigationHandler<HmsLoginType, Unit> provideHmsAuthScreenNavigationHandler() {
            return this.provideHmsAuthScreenNavigationHandlerProvider.get();
        }

        /**
         * Unlike the other accessors, this one reads no Provider field. It calls the static
         * factory method with navigationModule on every call, so nothing is cached at this level.
         * Whether callers share one navigator depends only on what the module method returns.
         */
        @Override
        public IFeatureNavigator provideFeatureNavigator() {
            return NavigationModule_ProvideFeatureNavigatorFactory.provideFeatureNavigator(this.navigationModule);
        }

        @Override
        public OkHttpClient provideUnsafeOkHttpClient() {
            return this.getUnsafeOkHttpClientProvider.get();
        }

        /**
         * The inject overloads are chosen at compile time by the static type of the argument. A
         * caller holding the object under a wider declared type will not reach the overload meant
         * for its runtime class. Injection fills members of an instance that already exists and
         * creates nothing.
         */
        @Override
        public void inject(PromoActivity activity) {
            this.injectPromoActivity(activity);
        }

        /**
         * The application object is injected through the same component that serves every
         * accessor. Accessor results obtained during this call come from the same providers.
         */
        @Override
        public void inject(LeoApp app) {
            this.injectLeoApp(app);
        }

        @Override
        public void inject(SplashScreenActivity activity) {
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
    }
}
