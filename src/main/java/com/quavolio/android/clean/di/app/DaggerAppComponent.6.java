package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.IScheduleManager;
import com.quavolio.android.clean.data.ITimer;
import com.quavolio.android.clean.data.RxReceiversWrapper;
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.data.network.api.AuthApi;
import com.quavolio.android.clean.data.network.api.FileRepositoryApi;
import com.quavolio.android.clean.data.network.api.GrammarApi;
import com.quavolio.android.clean.data.network.api.InterestsApi;
import com.quavolio.android.clean.data.network.api.LoginApi;
import com.quavolio.android.clean.data.network.api.PaymentApi;
import com.quavolio.android.clean.data.network.api.ProfileApi;
import com.quavolio.android.clean.data.network.api.RecommendationsApi;
import com.quavolio.android.clean.data.network.api.RegistrationApi;
import com.quavolio.android.clean.data.network.api.SurveyChatApi;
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
import com.quavolio.android.clean.repositories.IStaticJungleRepository;
import com.quavolio.android.clean.repositories.ISystemVolumeRepository;
import com.quavolio.android.clean.repositories.ITokenRepository;
import com.quavolio.android.clean.repositories.ITranslateRepository;
import com.quavolio.android.clean.repositories.IWelcomeChatRepository;
import com.quavolio.android.clean.repositories.IWelcomeTestAnsweredQuestionRepository;
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository;
import com.quavolio.android.clean.repositories.IWelcomeTestStateRepository;
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.core.corerepository.IBrainstormRepository;
import com.quavolio.modules.core.corerepository.ICurrentStartedPurchasesRepository;
import com.quavolio.modules.core.corerepository.IDictionaryRepository;
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository;
import com.quavolio.modules.core.corerepository.IGlossaryRepository;
import com.quavolio.modules.core.corerepository.ILeoSprintRepository;
import com.quavolio.modules.core.corerepository.IPhrasePuzzleRepository;
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository;
import com.quavolio.modules.core.corerepository.ISelectedWordRepository;
import com.quavolio.modules.core.corerepository.IStartChallengeRepository;
import com.quavolio.modules.core.corerepository.IUserModelRepository;
import com.quavolio.modules.core.corerepository.IUserStorageRepository;
import com.quavolio.modules.core.corerepository.IWordCardsRepository;
import com.quavolio.modules.core.corerepository.IWordRepository;
import com.quavolio.modules.core.corerepository.IWordTrainingsRepository;
import com.quavolio.modules.core.corerepository.IWordsetsRepository;
import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.deeplinks.data.ILinkRepository;
import com.quavolio.modules.features.deeplinks.data.domain.IDeepLinkInteractor;
import com.quavolio.modules.features.language.data.repository.ILanguageRepository;
import com.quavolio.modules.features.language.data.repository.INativeLangRepository;
import com.quavolio.modules.features.payment.domain.IPrepareDashboardInteractor;
import com.quavolio.modules.features.user_profile.data.IAutologinRepository;
import com.quavolio.modules.features.wordset.data.repository.IDictionarySelectedWordsRepository;
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository;
import com.quavolio.modules.features.wordset.data.repository.ISelectedWordsetDetailEditModeRepository;
import com.quavolio.modules.features.wordset.data.repository.IWordsetDetailEditModeRepository;
import com.quavolio.modules.utils.DictionaryUtils;
import com.quavolio.next.data.source.database.LeoNextDatabase;
import dagger.internal.Provider;

/**
 * Holds the AppComponent implementation. Being final, it cannot be subclassed to alter the graph.
 */
public final class DaggerAppComponent {

    /**
     * Implements AppComponent by handing every accessor to one Provider field and nothing more. No
     * field is final and none is set in its declaration, so every field has to be assigned before
     * the first accessor call. Reading an unassigned field makes get() throw NullPointerException.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Accessors call get() on each request and keep no result here. Whether two calls return
         * the same object is decided entirely by the provider stored in the field.
         */
        private Provider<Context> provideContextProvider;

        private Provider<IAppPreferencesRepository> provideAppPreferencesDataStoreProvider;

        private Provider<IPromoManager> providePromoManagerProvider;

        private Provider<IFirstDayRepository> firstDayRepositoryProvider;

        private Provider<IPromoRepository> providePromoRepositoryProvider;

        /**
         * Backs welcomeRepository().
         */
        private Provider<IWelcomeChatRepository> provideChatRepositoryProvider;

        private Provider<IChatWelcomeLevelRepository> provideChatWelcomeLevelRepositoryProvider;

        private Provider<IInterestsRepository> provideInterestsRepositoryProvider;

        private Provider<IJungleRepository> provideJungleRepositoryProvider;

        private Provider<IStaticJungleRepository> provideStaticRepositoryProvider;

        private Provider<PaymentApi> providePaymentApiProvider;

        private Provider<LoginApi> provideLLLoginApiProvider;

        private Provider<RegistrationApi> provideRegistrationApiProvider;

        private Provider<RecommendationsApi> provideRecomendationApiProvider;

        private Provider<AuthApi> provideAuthApiProvider;

        /**
         * Backs userProfileApi(). It is distinct from provideProfileApiProvider, which holds the
         * unrelated ProfileApi type for profileApi().
         */
        private Provider<UserProfileApi> provideProfileApuProvider;

        private Provider<GrammarApi> provideGrammarApiProvider;

        /**
         * Backs profileApi() with ProfileApi, a different type from the UserProfileApi behind
         * userProfileApi().
         */
        private Provider<ProfileApi> provideProfileApiProvider;

        private Provider<InterestsApi> provideInterestsApiProvider;

        private Provider<FileRepositoryApi> provideFileLoaderApiProvider;

        private Provider<IFirebaseRateShowDialogRepository> provideFirebaseRateShowDialogRepositoryProvider;

        /**
         * Backs firebaseExtraLogRepository().
         */
        private Provider<IFirebaseNeedExtraLogRepository> provideFirebaseDeepLogsRepositoryProvider;

        /**
         * Backs firebasePaywallConfig().
         */
        private Provider<IFirebasePaywallConfig> providePaywallRepositoryProvider;

        private Provider<ICrashlyticsRepository> provideCrashlyticsRepositoryProvider;

        private Provider<ITranslateRepository> provideTranslateRepositoryProvider;

        private Provider<IAssetsRepository> provideAssetsRepositoryProvider;

        private Provider<IFileRepository> provideFileRepositoryProvider;

        /**
         * Backs expressCourseProgressRepository() with IExpressCourseResultRepository.
         */
        private Provider<IExpressCourseResultRepository> provideExpressCourseProgressRepositoryProvider;

        private Provider<IExpressCourseInteractor> provideExpressCourseInteractorProvider;

        private Provider<IUserModelRepository> provideUserModelRepositoryProvider;

        private Provider<IMemoryWithDiskCacheSource> provideMemoryWithDiskCacheSourceProvider;

        private Provider<IProfileRepository> provideProfileRepositoryProvider;

        private Provider<IWelcomeTestItemsRepository> provideWelcomeTestItemsRepositoryProvider;

        private Provider<IWelcomeTestStateRepository> provideWelcomeTestStateRepositoryProvider;

        private Provider<IWelcomeTestAnsweredQuestionRepository> provideWelcomeTestAnsweredQuestionRepositoryProvider;

        private Provider<IWordsetsRepository> providesWordsetsRepositoryProvider;

        private Provider<IWordRepository> provideWordRepositoryProvider;

        private Provider<IGlossaryRepository> providesGlossariesRepositoryProvider;

        private Provider<IDictionaryRepository> providesDictionaryRepositoryProvider;

        private Provider<IPhrasePuzzleRepository> providePhrasePuzzleRepositoryProvider;

        /**
         * Backs provideDictionarySearchAndTranslateRepository().
         */
        private Provider<IDictionaryWordsSearchAndTranslateRepository> providesDictionaryWordsSearchAndTranslateRepositoryProvider;

        private Provider<ITimer> provideTimerProvider;

        private Provider<RxReceiversWrapper> provideRxReceiversWrapperProvider;

        private Provider<IGrammarTrainingTranslatedSentenceRepository> provideGrammarTrainingTranslatedSentenceRepositoryProvider;

        private Provider<IGrammarRulesRepository> provideGrammarRulesRepositoryProvider;

        private Provider<DictionaryUtils> provideDictionaryUtilsProvider;

        private Provider<ISystemVolumeRepository> provideSystemVolumeRepositoryProvider;

        private Provider<IXPLevelInfoRepository> provideXPLevelInfoRepositoryProvider;

        /**
         * Backs provideCurrentPurchaseRepository(). The field and the method share a name, but the
         * type is ICurrentStartedPurchasesRepository.
         */
        private Provider<ICurrentStartedPurchasesRepository> provideCurrentPurchaseRepositoryProvider;

        private Provider<IDeepLinkRoutingManager> provideDeepLinkRoutingManagerProvider;

        private Provider<ITokenRepository> provideTokenRepositoryProvider;

        /**
         * Backs provideDeepLink() with ILinkRepository.
         */
        private Provider<ILinkRepository> provideDeepLinksRepositoryProvider;

        /**
         * Backs provideDeepLinkInteractor(). It is kept apart from the link repository field
         * above.
         */
        private Provider<IDeepLinkInteractor> provideDeepLinksInteractorProvider;

        private Provider<IPrepareDashboardInteractor> providePrepareDashboardInteractorProvider;

        private Provider<IAutologinRepository> provideAutologinRepositoryProvider;

        /**
         * Backs provideSelectedRepository() with ISelectedUserWordSetRepository.
         */
        private Provider<ISelectedUserWordSetRepository> provideSelectedRepositoryProvider;

        private Provider<IWordTrainingsRepository> provideWordTrainingsRepositoryProvider;

        private Provider<ILanguageRepository> provideLanguageRepositoryProvider;

        /**
         * Each accessor overrides AppComponent. A change to a name or return type here has to be
         * matched in that interface.
         */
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

        /**
         * Accessor names often differ from the field they read. welcomeRepository() uses
         * provideChatRepositoryProvider, so renaming either side does not rename the other.
         */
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

        /**
         * loginApi() reads provideLLLoginApiProvider. That provider is separate from the AuthApi
         * and RegistrationApi providers.
         */
        @Override
        public LoginApi loginApi() {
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

        /**
         * Reads provideProfileApuProvider, not provideProfileApiProvider. This one yields
         * UserProfileApi, while profileApi() below yields the separate ProfileApi type, so the two
         * must not be swapped.
         */
        @Override
        public UserProfileApi userProfileApi() {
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

        /**
         * firebaseExtraLogRepository() reads provideFirebaseDeepLogsRepositoryProvider, whose name
         * does not match the method.
         */
        @Override
        public IFirebaseNeedExtraLogRepository firebaseExtraLogRepository() {
            return provideFirebaseDeepLogsRepositoryProvider.get();
        }

        /**
         * firebasePaywallConfig() reads providePaywallRepositoryProvider even though the type is
         * IFirebasePaywallConfig.
         */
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

        /**
         * Returns IExpressCourseResultRepository even though the method and field both say
         * "Progress".
         */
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

        /**
         * These "provides..." methods are plain component accessors. They take no arguments and
         * only read a field, as every other accessor here does.
         */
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

        /**
         * Reads providesDictionaryWordsSearchAndTranslateRepositoryProvider, whose name is longer
         * than the method's.
         */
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

        /**
         * grammarGrammarRulesRepository() reads provideGrammarRulesRepositoryProvider. It is a
         * separate binding from the translated-sentence repository above.
         */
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

        /**
         * Despite its name, this returns the ILinkRepository held in
         * provideDeepLinksRepositoryProvider. The interactor comes from
         * provideDeepLinkInteractor() instead.
         */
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

        /**
         * Returns ICurrentStartedPurchasesRepository from
         * provideCurrentPurchaseRepositoryProvider, whose name is singular while the type is
         * plural.
         */
        @Override
        public ICurrentStartedPurchasesRepository provideCurrentPurchaseRepository() {
            return provideCurrentPurchaseRepositoryProvider.get();
        }

        /**
         * Returns ISelectedUserWordSetRepository even though the name only says "Selected". It is
         * separate from the selected-training, selected-word and selected-dictionary accessors
         * further down.
         */
        @Override
        public ISelectedUserWordSetRepository provideSelectedRepository() {
            return provideSelectedRepositoryProvider.get();
        }

        @Override
        public IWordTrainingsRepository provideWordTrainingRepository() {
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

        /**
         * The two edit-mode accessors return different types:
         * ISelectedWordsetDetailEditModeRepository here and IWordsetDetailEditModeRepository next.
         * Callers must choose by type, since the names differ only by "Selected".
         */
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

        /**
         * Returns IDictionarySelectedWordsRepository from
         * providesSelectedDictionaryRepositoryProvider. The method name puts "Selected" and
         * "Dictionary" in the reverse order of the type.
         */
        @Override
        public IDictionarySelectedWordsRepository providesSelectedDictionaryRepository() {
            return providesSelectedDictionaryRepositoryProvider.get();
        }

        /**
         * Reads provideNativeLanguageRepositoryProvider, whose name spells the word differently
         * from the method's.
         */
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

        /**
         * frcDataSource() returns RemoteConfigDataSource from provideFRCDataSourceProvider.
         */
        @Override
        public RemoteConfigDataSource frcDataSource() {
            return provideFRCDataSourceProvider.get();
        }

        @Override
        public LoginManager loginManager() {
            return provideLoginManagerProvider.get();
        }

        /**
         * This field has no "provide" prefix, unlike the others, so a search by that prefix will
         * miss it.
         */
        @Override
        public IScheduleManager scheduleManager() {
            return scheduleManagerProvider.get();
        }

        /**
         * LeoDatabase and LeoNextDatabase are separate types from separate providers.
         * leoDatabase() reads provideDatabaseProvider and leoNextDatabase() reads
         * provideLeoNextDataBaseProvider, so picking the wrong accessor gives the other database.
         */
        @Override
        public LeoDatabase leoDatabase() {
            return provideDatabaseProvider.get();
        }

        @Override
        public LeoNextDatabase leoNextDatabase() {
            return provideLeoNextDataBaseProvider.get();
        }
    }
}
