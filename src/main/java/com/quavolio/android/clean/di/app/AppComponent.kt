/*
 * Declares the application-wide Dagger object graph: the @Component annotation lists the modules
 * whose bindings are merged, and Dagger generates the implementing class from this interface at
 * compile time. Code that Dagger does not construct reaches the graph in two ways. Each
 * no-argument method returns the instance bound to its return type, plus its qualifier where one
 * is given. Each inject method fills the @Inject members of an object that was created elsewhere.
 * Every key requested here must have exactly one binding among the listed modules or an @Inject
 * constructor, or the build fails. Scoped bindings are shared only among callers that use the same
 * component instance.
 */
package com.quavolio.android.clean.di.app

import android.content.Context
import android.media.MediaPlayer

import com.quavolio.android.app.LeoApp
import com.quavolio.android.app.activity.PromoActivity
import com.quavolio.android.app.fragment.JungleVideoFragment
import com.quavolio.android.app.manager.FileManager
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.data.ITimer
import com.quavolio.android.clean.data.RxReceiversWrapper
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.CookieStore
import com.quavolio.android.clean.data.network.api.AuthApi
import com.quavolio.android.clean.data.network.api.FileRepositoryApi
import com.quavolio.android.clean.data.network.api.GrammarApi
import com.quavolio.android.clean.data.network.api.InterestsApi
import com.quavolio.android.clean.data.network.api.LoginApi
import com.quavolio.android.clean.data.network.api.PaymentApi
import com.quavolio.android.clean.data.network.api.ProfileApi
import com.quavolio.android.clean.data.network.api.RecommendationsApi
import com.quavolio.android.clean.data.network.api.RegistrationApi
import com.quavolio.android.clean.data.network.api.SurveyChatApi
import com.quavolio.android.clean.di.dashboard.DashboardModule
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor
import com.quavolio.android.clean.domain.interactors.IWebCookiesInteractor
import com.quavolio.android.clean.domain.managers.IPromoManager
import com.quavolio.android.clean.presentation.navigation.IDeepLinkRoutingManager
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IAssetsRepository
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository
import com.quavolio.android.clean.repositories.ICrashlyticsRepository
import com.quavolio.android.clean.repositories.IDashboardTypeRepository
import com.quavolio.android.clean.repositories.IExpressCourseResultRepository
import com.quavolio.android.clean.repositories.IFileRepository
import com.quavolio.android.clean.repositories.IFirebaseNeedExtraLogRepository
import com.quavolio.android.clean.repositories.IFirebasePaywallConfig
import com.quavolio.android.clean.repositories.IFirebaseRateShowDialogRepository
import com.quavolio.android.clean.repositories.IFirstDayRepository
import com.quavolio.android.clean.repositories.IGrammarCompliteRepository
import com.quavolio.android.clean.repositories.IGrammarRulesRepository
import com.quavolio.android.clean.repositories.IGrammarTrainingSentenceRepository
import com.quavolio.android.clean.repositories.IGrammarTrainingTranslatedSentenceRepository
import com.quavolio.android.clean.repositories.IInsertWordsTrainingStateRepository
import com.quavolio.android.clean.repositories.IInterestsRepository
import com.quavolio.android.clean.repositories.IJungleRepository
import com.quavolio.android.clean.repositories.ILoginRepository
import com.quavolio.android.clean.repositories.IProfileRepository
import com.quavolio.android.clean.repositories.IPromoRepository
import com.quavolio.android.clean.repositories.IReadingAndListeningSelectedTrainingRepository
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository
import com.quavolio.android.clean.repositories.IReviewsRepository
import com.quavolio.android.clean.repositories.IStaticJungleRepository
import com.quavolio.android.clean.repositories.ISystemVolumeRepository
import com.quavolio.android.clean.repositories.ITokenRepository
import com.quavolio.android.clean.repositories.ITranslateRepository
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository
import com.quavolio.android.clean.repositories.IWelcomeChatRepository
import com.quavolio.android.clean.repositories.IWelcomeTestAnsweredQuestionRepository
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository
import com.quavolio.android.clean.repositories.IWelcomeTestStateRepository
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository
import com.quavolio.android.clean.repositories.impl.FileRepository
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.core.corerepository.IBattlesRepository
import com.quavolio.modules.core.corerepository.IBrainstormRepository
import com.quavolio.modules.core.corerepository.ICoreLocaleRepository
import com.quavolio.modules.core.corerepository.ICourseRepository
import com.quavolio.modules.core.corerepository.ICurrentStartedPurchasesRepository
import com.quavolio.modules.core.corerepository.IDictionaryRepository
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository
import com.quavolio.modules.core.corerepository.IFcmTokenRepository
import com.quavolio.modules.core.corerepository.IGlossaryRepository
import com.quavolio.modules.core.corerepository.ILeaderBoardRepository
import com.quavolio.modules.core.corerepository.ILeoSprintRepository
import com.quavolio.modules.core.corerepository.IOfferRepository
import com.quavolio.modules.core.corerepository.IPaymentAttemptRepository
import com.quavolio.modules.core.corerepository.IPhrasePuzzleRepository
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository
import com.quavolio.modules.core.corerepository.IRecommendationsRepository
import com.quavolio.modules.core.corerepository.IRepetitionRepository
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository
import com.quavolio.modules.core.corerepository.ISelectedWordRepository
import com.quavolio.modules.core.corerepository.IStartChallengeRepository
import com.quavolio.modules.core.corerepository.ITermsOfUseRepository
import com.quavolio.modules.core.corerepository.IUploadImageRepository
import com.quavolio.modules.core.corerepository.IUserModelRepository
import com.quavolio.modules.core.corerepository.IUserStorageRepository
import com.quavolio.modules.core.corerepository.IWordCardsRepository
import com.quavolio.modules.core.corerepository.IWordRepository
import com.quavolio.modules.core.corerepository.IWordTrainingsRepository
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.core.database.LeoDatabase
import com.quavolio.modules.core.database.LeoMigratableDatabase
import com.quavolio.modules.core.di.navigation.NavigationModule
import com.quavolio.modules.core.network.ApiVersionContainer
import com.quavolio.modules.core.network.PortContainer
import com.quavolio.modules.core.routing_manager.ILinkNavigateManager
import com.quavolio.modules.core.third_party.IThirdPartyAppUpdateChecker
import com.quavolio.modules.core.third_party.IThirdPartyScreenNavigationHandler
import com.quavolio.modules.core.third_party.IThirdPartyServiceInitializer
import com.quavolio.modules.core.third_party.hms.HmsIdWithEmail
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.IListeningRecreateSentencesRepository
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.ITrainigSelectedItemRepository
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.RecreateSentencesQuestionsFragment
import com.quavolio.modules.features.config.data.IConfigRepository
import com.quavolio.modules.features.config.data.di.ConfigModule
import com.quavolio.modules.features.dashboard.di.HomeDashboardModule
import com.quavolio.modules.features.deeplinks.data.ILinkRepository
import com.quavolio.modules.features.deeplinks.data.domain.IDeepLinkInteractor
import com.quavolio.android.app.service.NotificationService
import com.quavolio.modules.features.feedback_web_view.data.IFeedbackWebViewRepository
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository
import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository
import com.quavolio.modules.features.jungle.data.repository.IJungleVideoWithSubtitleRepository
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository
import com.quavolio.modules.features.jungle_text_settings_dialog.data.IJungleTextSettingsRepository
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleStudiedMaterialRepository
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository
import com.quavolio.modules.features.language.data.repository.ILanguageRepository
import com.quavolio.modules.features.language.data.repository.INativeLangRepository
import com.quavolio.modules.features.leo_chat.api.LeoChatApi
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor
import com.quavolio.modules.features.leoshop.data.ILeoShopRepository
import com.quavolio.modules.features.login_huawei.HmsLoginType
import com.quavolio.modules.features.navigation.IFeatureNavigator
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository
import com.quavolio.modules.features.offlinedict.data.repository.IOfflineDictRepository
import com.quavolio.modules.features.payment.domain.IPrepareDashboardInteractor
import com.quavolio.modules.features.premium_with_lite.data.IPremiumWithLiteRepository
import com.quavolio.modules.features.progressmap.data.IProgressMapRepository
import com.quavolio.modules.features.rate.domain.IHappinessPointCounter
import com.quavolio.modules.features.rate.presentation.IRatePopupManager
import com.quavolio.modules.features.recreate_audio_story.data.IListeningRecreateStoryTrainingRepository
import com.quavolio.modules.features.recreate_story.data.IReadingRecreateStoryTrainingRepository
import com.quavolio.modules.features.settingsconfig.data.ISettingsConfigRepository
import com.quavolio.modules.features.signup.data.IDelayedRegistrationRepository
import com.quavolio.modules.features.signup.data.IPremiumGiftRepository
import com.quavolio.modules.features.training.data.IRecreateStoryTrainingRepository
import com.quavolio.modules.features.tv.langSelector.data.ILanguageTvRepository
import com.quavolio.modules.features.tv.levelSelector.data.ITvLevelRepository
import com.quavolio.modules.features.user_profile.data.IAutologinRepository
import com.quavolio.modules.features.user_profile.data.IVoiceSettingsRepository
import com.quavolio.modules.features.user_words_promise.domain.IUserWordsPromiseRepository
import com.quavolio.modules.features.webview_page.data.IWebViewPageRepository
import com.quavolio.modules.features.word_trainings.analytics.domain.IWordTrainingsAnalyticsInteractor
import com.quavolio.modules.features.wordset.data.repository.IDictionarySelectedWordsRepository
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository
import com.quavolio.modules.features.wordset.data.repository.ISelectedWordsetDetailEditModeRepository
import com.quavolio.modules.features.wordset.data.repository.IWordsetDetailEditModeRepository
import com.quavolio.modules.utils.DictionaryUtils
import com.quavolio.next.core.utils.ExoPlayerCacheUtil
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker
import com.quavolio.next.data.repository.attachments.AttachmentsRepository
import com.quavolio.next.data.repository.auth.AuthRepository
import com.quavolio.next.data.repository.challenge.StreakRepository
import com.quavolio.next.data.repository.city.CityMapRepository
import com.quavolio.next.data.repository.city.CityRepository
import com.quavolio.next.data.repository.city.HouseLocalRepository
import com.quavolio.next.data.repository.city.HouseRepository
import com.quavolio.next.data.repository.city.HousesCatalogRepository
import com.quavolio.next.data.repository.city.WalletRepository
import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository
import com.quavolio.next.data.repository.dictionary.WordSearchRepository
import com.quavolio.next.data.repository.dictionary.WordsRepository
import com.quavolio.next.data.repository.education_plan.CurrentEducationTaskRepository
import com.quavolio.next.data.repository.education_plan.EducationPlanRepository
import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepository
import com.quavolio.next.data.repository.interests.OnboardingInterestsRepository
import com.quavolio.next.data.repository.language_level.LanguageLevelsRepository
import com.quavolio.next.data.repository.media.MediaFilesRepository
import com.quavolio.next.data.repository.media.SoundVolumeRepository
import com.quavolio.next.data.repository.paywall.OnboardingPaywallRepository
import com.quavolio.next.data.repository.paywall.UserPaywallRepository
import com.quavolio.next.data.repository.preferences.PreferencesRepository
import com.quavolio.next.data.repository.promo_banner.PromoBannerRepository
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.data.repository.repetition_training.RepetitionTrainingRepository
import com.quavolio.next.data.repository.stories.StoriesRepository
import com.quavolio.next.data.repository.training.TrainingV2Repository
import com.quavolio.next.data.repository.user.UserProfileRepository
import com.quavolio.next.data.repository.user_next.UserNextProfileLocalRepository
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import com.quavolio.next.data.repository.user_next.UserProductsRepository
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository
import com.quavolio.next.data.source.database.LeoNextDatabase
import com.quavolio.next.data.source.datastore.di.DataStoreModule
import com.quavolio.next.data.source.memory.NextMemoryCache
import com.quavolio.next.data.sync.di.SyncModule
import com.quavolio.next.domain.training.v2.TrainingGrammarV2FlowController
import com.quavolio.next.domain.training.v2.TrainingPracticeV2FlowController
import com.quavolio.next.domain.training.v2.TrainingWordsV2FlowController

import dagger.Component

import javax.inject.Named
import javax.inject.Singleton

import kotlin.Unit

import okhttp3.OkHttpClient

/**
 * Module classes named without a package, such as AppModule, SchedulingModule and
 * ThirdPartyServicesModule, resolve to this file's own package because no import names them. The
 * last two entries are fully qualified because their simple names, DatabaseModule and
 * NetworkModule, already belong to the unqualified entries. Both pairs are separate classes, and
 * all four contribute bindings. The order of this list has no effect, and two modules binding the
 * same key is a compile-time error.
 */
@Component(modules = [AppModule::class, NetworkModule::class,
    DatabaseModule::class,
    SchedulingModule::class,
    DashboardModule::class,
    ConfigModule::class,
    HomeDashboardModule::class,
    ThirdPartyServicesModule::class,
    NavigationModule::class,
    SyncModule::class,
    DataStoreModule::class,
    com.quavolio.next.data.source.database.di.DatabaseModule::class,
    com.quavolio.next.data.source.network.di.NetworkModule::class
]
)
@Singleton
interface AppComponent {
    /**
     * Returns whatever Context binding the modules supply, so code that reaches the graph only
     * through this interface gets the same Context value that injected classes are given.
     */
    fun context(): Context

    /**
     * A provision method only runs the binding for its return type and adds no caching of its own.
     * Two calls give the same object only when that binding is scoped.
     */
    fun memoryWithDiskCacheSource(): IMemoryWithDiskCacheSource
    fun scheduleManager(): IScheduleManager

    /**
     * Dagger ignores method names on a component and matches only the return type plus any
     * qualifier, so fileLoaderApi returns the FileRepositoryApi binding and surveyApi the
     * SurveyChatApi one. Renaming any of these methods touches only their callers, while changing
     * a return type switches which binding is requested.
     */
    fun authApi(): AuthApi
    fun fileLoaderApi(): FileRepositoryApi
    fun grammarApi(): GrammarApi
    fun interestsApi(): InterestsApi
    fun loginApi(): LoginApi
    fun paymentApi(): PaymentApi
    fun profileApi(): ProfileApi
    fun recomendationApi(): RecommendationsApi
    fun registrationApi(): RegistrationApi
    fun surveyApi(): SurveyChatApi
    /**
     * UserProfileApi comes from the core module package rather than the data.network.api package
     * of the APIs above, but it is requested in the same way, by type alone.
     */
    fun userProfileApi(): UserProfileApi

    fun deepLinkRoutingManager(): IDeepLinkRoutingManager

    /**
     * LeoDatabase, LeoMigratableDatabase and LeoNextDatabase are three distinct keys, each needing
     * its own binding. Exposing them here lets code outside the graph use the same database object
     * as the repositories inside it, as long as that binding is scoped.
     */
    fun leoDatabase(): LeoDatabase
    fun leoMigratableDatabase(): LeoMigratableDatabase

    fun leoNextDatabase(): LeoNextDatabase

    fun dictionaryUtils(): DictionaryUtils

    fun loginManager(): LoginManager
    fun fileRepository(): IFileRepository

    fun promoRepository(): IPromoRepository
    fun profileRepository(): IProfileRepository
    fun promoManager(): IPromoManager

    fun interestRepository(): IInterestsRepository
    fun assetsRepository(): IAssetsRepository
    fun appPreferencesRepository(): IAppPreferencesRepository
    fun jungleRepository(): IJungleRepository
    fun staticRepository(): IStaticJungleRepository

    fun translateRepository(): ITranslateRepository
    fun userModelRepository(): IUserModelRepository
    fun xPLevelInfoRepository(): IXPLevelInfoRepository

    fun grammarGrammarRulesRepository(): IGrammarRulesRepository
    fun grammarTrainingSentenceRepositoryRepository(): IGrammarTrainingSentenceRepository
    fun insertWordsTrainingStateRepository(): IInsertWordsTrainingStateRepository
    fun grammarCompliteRepository(): IGrammarCompliteRepository

    fun inject(app: LeoApp)
    fun inject(fragment: JungleVideoFragment)
    fun inject(activity: PromoActivity)
    fun inject(activity: SplashScreenActivity)
    fun inject(fragment: RecreateSentencesQuestionsFragment)
    /**
     * FileRepository is the implementation class under repositories.impl, not the IFileRepository
     * interface exposed earlier. Injecting into an instance here does not make that instance the
     * object fileRepository() returns; the two are linked only if a module binds them together.
     */
    fun inject(service: FileRepository)
    fun inject(service: NotificationService)

    fun firebaseExtraLogRepository(): IFirebaseNeedExtraLogRepository
    fun firebaseRateShowDialogRepository(): IFirebaseRateShowDialogRepository
    fun firebasePaywallConfig(): IFirebasePaywallConfig
    fun expressCourseProgressRepository(): IExpressCourseResultRepository

    fun expressCourseInteractor(): IExpressCourseInteractor
    fun firstDayRepository(): IFirstDayRepository


    fun crashlyticsRepository(): ICrashlyticsRepository

    fun welcomeRepository(): IWelcomeChatRepository
    fun welcomeTestItemsRepository(): IWelcomeTestItemsRepository
    fun welcomeTestStateRepository(): IWelcomeTestStateRepository
    fun welcomeChatLevelRepository(): IChatWelcomeLevelRepository
    fun welcomeTestAnsweredQuestionRepository(): IWelcomeTestAnsweredQuestionRepository
    fun provideJungleTextSettingsRepository(): IJungleTextSettingsRepository
    fun provideJungleStudiedMaterialRepository(): IJungleStudiedMaterialRepository

    fun provideJungleBookRepository(): IJungleBookRepository
    fun provideFcmTokenRepository(): IFcmTokenRepository
    fun provideJungleContentLearningResultRepository(): IJungleContentLearningResultRepository
    fun providesPremiumGiftRepository(): IPremiumGiftRepository
    fun provideTokenRepository():ITokenRepository
    fun provideJungleCollectionsRepository(): IJungleCategoryCollectionsRepository
    fun provideLoginRepository(): ILoginRepository
    fun providePremiumWithLiteRepository(): IPremiumWithLiteRepository
    fun provideLevelRepository(): ITvLevelRepository
    fun provideLanguageTvRepository(): ILanguageTvRepository
    fun providesSelectedDictionaryRepository(): IDictionarySelectedWordsRepository
    fun providesDicitionaryRepository(): IDictionaryRepository
    fun provideLanguageRepository(): ILanguageRepository
    fun provideNativeLangRepository(): INativeLangRepository
    fun provideConfigRepository(): IConfigRepository
    fun getSettingsConfigRepository(): ISettingsConfigRepository
    fun providesUserWordsPromiseRepository(): IUserWordsPromiseRepository

    fun providesPhrasePuzzleRepository(): IPhrasePuzzleRepository
    fun provideWordCardsRepository(): IWordCardsRepository

    /**
     * IWordTrainingRepository comes from the features.neo_word_trainings package. It is a
     * different key from IWordTrainingsRepository, returned further down by
     * provideWordTrainingRepository, and from NextWordTrainingRepository. Swapping one of these
     * imports for another changes which binding a caller gets, with no error as long as the other
     * type is also bound.
     */
    fun providesWordTrainingRepository(): IWordTrainingRepository
    fun providesWordsetsRepository(): IWordsetsRepository
    fun provideReviewsRepository(): IReviewsRepository
    fun provideRecreateSentenceRepository(): IListeningRecreateSentencesRepository
    fun provideUploadImageRepository(): IUploadImageRepository
    fun providesFeedbackWebViewRepository(): IFeedbackWebViewRepository

    @Named("unsafe OkHttp")
    fun provideUnsafeOkHttpClient(): OkHttpClient

    @Named("CompoundTracker")
    fun provideCompoundAnalyticsTracker(): AnalyticsTracker



    fun providesGlossarisRepository(): IGlossaryRepository
    fun providesWordRepository(): IWordRepository

    fun provideWordSearchRepository(): WordSearchRepository
    fun provideWordsRepository(): WordsRepository
    fun provideAuthRepository(): AuthRepository
    fun provideStoriesRepository(): StoriesRepository
    fun provideAttachmentsRepository(): AttachmentsRepository
    fun provideCurrentEducationTaskRepository(): CurrentEducationTaskRepository
    fun provideEducationPlanRepository(): EducationPlanRepository
    fun providePromoBannerRepository(): PromoBannerRepository

    /**
     * Only the MediaFilesRepository bound under the name sound is exposed here. A binding of the
     * same type without this qualifier, or under another name, would be a separate key.
     */
    @Named("sound")
    fun provideSoundFilesRepository(): MediaFilesRepository
    fun provideOnboardingPaywallRepository(): OnboardingPaywallRepository
    fun provideUserPaywallRepository(): UserPaywallRepository

    fun provideLanguageLevelsRepository(): LanguageLevelsRepository
    fun provideRemoteConfigRepository(): RemoteConfigRepository
    fun frcDataSource(): RemoteConfigDataSource


    fun provideUserNextRepository(): UserNextProfileRepository

    fun provideUserNextProfileLocalRepositoryImpl(): UserNextProfileLocalRepository

    fun provideBattlesRepository(): IBattlesRepository
    fun provideBrainstormRepository(): IBrainstormRepository
    fun provideStreakRepository(): StreakRepository

    fun provideLeaderBoardRepository(): ILeaderBoardRepository

    fun provideInterestsLevelsRepository(): OnboardingInterestsRepository
    fun provideTrainingV2Repository(): TrainingV2Repository
    /**
     * The three training flow controllers are separate types. Whether two callers share one
     * controller, and any state it keeps, is decided by the scope of its binding, not by these
     * methods.
     */
    fun provideWordsTrainingV2FlowController(): TrainingWordsV2FlowController
    fun provideGrammarTrainingV2FlowController(): TrainingGrammarV2FlowController
    fun providePracticeTrainingV2FlowController(): TrainingPracticeV2FlowController
    fun provideHousesCatalogRepository(): HousesCatalogRepository
    fun provideUserStorageRepository(): IUserStorageRepository
    fun provideHouseRepository(): HouseRepository
    fun provideWalletRepository(): WalletRepository
    fun provideMediaManager(): MediaManager
    fun provideTermsOfUseRepository(): ITermsOfUseRepository
    fun provideUserProfileRepository(): UserProfileRepository
    fun provideSoundVolumeRepository(): SoundVolumeRepository
    fun provideSelectedTrainingRepository(): ISelectedTrainingRepository
    fun provideSelectedRepository(): ISelectedUserWordSetRepository

    fun provideGrammarTrainingRepository(): GrammarTrainingRepository
    fun provideDictionarySearchAndTranslateRepository(): IDictionaryWordsSearchAndTranslateRepository
    fun provideRepetitionRepository(): IRepetitionRepository
    fun provideGrammarTrainingTranslatedSentenceRepository(): IGrammarTrainingTranslatedSentenceRepository
    fun provideRepetitionTrainingRepository(): RepetitionTrainingRepository
    fun provideReadingAndListeningSelectedTrainingRepository(): IReadingAndListeningSelectedTrainingRepository
    fun provideVoiceSettingsRepository(): IVoiceSettingsRepository
    fun provideWordsetDetailEditModeRepository(): IWordsetDetailEditModeRepository
    fun provideWordsetSelectedDetailEditModeRepository(): ISelectedWordsetDetailEditModeRepository
    fun provideRecreateSentenceSelectedRepository(): ITrainigSelectedItemRepository
    fun providePreferencesRepository(): PreferencesRepository
    fun provideCoreLocaleRepository():ICoreLocaleRepository
    fun provideRatePopupManager(): IRatePopupManager
    fun provideThematicCourseRepository():ICourseRepository
    fun provideExoPlayerCacheUtil():ExoPlayerCacheUtil
    fun provideProgressMapRepository():IProgressMapRepository
    fun provideHappinessPointCounter(): IHappinessPointCounter
    fun provideCurrentPurchaseRepository():ICurrentStartedPurchasesRepository
    fun provideHomeRepository(): IDashboardTypeRepository
    fun provideTimer(): ITimer
    fun provideDeepLink(): ILinkRepository
    fun provideNavigateManager(): ILinkNavigateManager
    fun provideDeepLinkInteractor(): IDeepLinkInteractor
    fun provideRecommendedRepository(): IRecommendationsRepository
    fun provideFeatureNavigator(): IFeatureNavigator
    fun provideStartChallengeRepository(): IStartChallengeRepository
    /**
     * ApiVersionContainer and PortContainer are concrete types requested by type alone. Code
     * outside the graph sees the same instance as the network bindings only when these bindings
     * are scoped.
     */
    fun provideApiVersionContainer(): ApiVersionContainer
    fun providePortContainer(): PortContainer
    fun provideNextWordTrainingRepository(): NextWordTrainingRepository
    fun provideJungleTranslateRepository(): IJungleTranslateRepository
    fun provideAutologinRepository(): IAutologinRepository
    fun providesWebViewPageRepository(): IWebViewPageRepository
    fun provideCookieStore(): CookieStore
    fun provideJungleVideoContentRepository(): IJungleVideoWithSubtitleRepository


    fun provideMediaPlayer(): MediaPlayer

    fun provideWordTrainingsAnalyticsInteractor(): IWordTrainingsAnalyticsInteractor

    fun provideLeoSprintRepository(): ILeoSprintRepository
    fun provideFileManager(): FileManager
    fun provideCityMapRepository(): CityMapRepository
    /**
     * Returns the core IWordTrainingsRepository key, not the features IWordTrainingRepository that
     * providesWordTrainingRepository returns above, despite the near-identical names.
     */
    fun provideWordTrainingRepository(): IWordTrainingsRepository
    fun provideLeoChatApi(): LeoChatApi
    fun provideOfferRepository(): IOfferRepository
    fun provideOfflineRepository(): IOfflineDictRepository

    fun provideHouseLocalRepository():HouseLocalRepository

    /**
     * Resolved from the NextMemoryCache type alone; the method name has no bearing on which
     * binding is used.
     */
    fun provideAnalyticsMemoryCache(): NextMemoryCache

    fun provideUserProductsRepository(): UserProductsRepository

    /**
     * These four qualifiers all start with hms and differ only in the rest of the string. Each
     * must be repeated exactly on the binding side, or Dagger reports a missing binding at compile
     * time.
     */
    @Named("hms services initializer")
    fun provideHmsServicesInitializer(): IThirdPartyServiceInitializer

    @Named("hms update checker")
    fun provideHmsAppUpdateChecker(): IThirdPartyAppUpdateChecker

    /**
     * Type arguments are part of the key, so IThirdPartyScreenNavigationHandler<HmsLoginType,
     * Unit> here and <Unit, HmsIdWithEmail> on the next method are different keys even apart from
     * their names. A binding must match the qualifier and both type arguments to satisfy either
     * request. Unit is kotlin.Unit, imported explicitly at the top.
     */
    @Named("hms login")
    fun provideHmsAuthScreenNavigationHandler(): IThirdPartyScreenNavigationHandler<HmsLoginType, Unit>

    @Named("hms api auth")
    fun provideHmsApiAuthScreenNavigationHandler(): IThirdPartyScreenNavigationHandler<Unit, HmsIdWithEmail>

    fun provideLeoGuideInteractor(): ILeoGuideInteractor

    fun provideWebCookiesInteractor(): IWebCookiesInteractor

    fun provideLeoShopRepository(): ILeoShopRepository

    fun provideCitiesRepository(): CityRepository

    fun provideWelcomeChainConfigRepository(): IWelcomeChainConfigRepository
    fun provideSelectedWordRepository(): ISelectedWordRepository
    fun readingRecreateStoryTrainingRepository(): IReadingRecreateStoryTrainingRepository
    fun listeningRecreateStoryTrainingRepository(): IListeningRecreateStoryTrainingRepository
    fun recreateStoryTrainingRepository(): IRecreateStoryTrainingRepository

    fun systemVolumeRepository(): ISystemVolumeRepository

    fun providePremiumSuggestionTypeRepository(): IPremiumSuggestionTypeRepository

    fun providePrepareDashboardInteractor(): IPrepareDashboardInteractor

    fun providePaymentAttemptRepository(): IPaymentAttemptRepository
    fun provideDelayedRegRepository(): IDelayedRegistrationRepository
    @Named("InsertSpaces")
    fun trainingRepositoryForInsertSpaces(): IReadingAndListeningTrainingsRepository
    @Named("InsertWords")
    fun trainingRepositoryForInsertWords(): IReadingAndListeningTrainingsRepository
    @Named("RecreateSentences")
    fun trainingRepositoryListeningRecreateSentences(): IReadingAndListeningTrainingsRepository
    @Named("RecreateStory")
    fun trainingRepositoryForRecreateStory(): IReadingAndListeningTrainingsRepository
    @Named("Audiostory")
    fun trainingRepositoryForAudioStory(): IReadingAndListeningTrainingsRepository

    fun provideRxReceiversWrapper(): RxReceiversWrapper

    fun provideDictionaryStatisticsRepository(): DictionaryStatisticsRepository
}
