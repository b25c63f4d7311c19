/*
 * Builds the application-wide Dagger graph: each @Provides method binds an interface, or a
 * concrete type, to one implementation and passes it the collaborators Dagger resolves from the
 * method's parameters. Every binding except provideDelayedRegistrationRepository is @Singleton, so
 * each implementation is created on first request and then shared by every consumer for the life
 * of the component. A few shared hubs tie the graph together: the module's Context, the
 * RemoteConfigDataSource chosen by device capability, the IMemoryWithDiskCacheSource layered over
 * a disk cache that uses the "diskCaching" Gson, IAppPreferencesRepository, LoginManager and
 * IScheduleManager. Some types are bound several times under @Named qualifiers, so a consumer has
 * to name the qualifier to get the variant it wants. Dagger derives the construction order from
 * the parameter lists, so each dependency is built before the binding that needs it, and a
 * dependency cycle fails at compile time.
 */
package com.quavolio.android.clean.di.app

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quavolio.android.app.manager.FileManager
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.data.ITimer
import com.quavolio.android.clean.data.RxReceiversWrapper
import com.quavolio.android.clean.data.ScheduleManager
import com.quavolio.android.clean.data.Timer
import com.quavolio.android.clean.data.firebase.remote_config.FRCDataSource
import com.quavolio.android.clean.data.firebase.remote_config.HRCLocalMockDataSource
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.data.memory.DiskCacheSource
import com.quavolio.android.clean.data.memory.GrammarTrainingRulesLocalSource
import com.quavolio.android.clean.data.memory.GrammarTrainingSentenceLocalSource
import com.quavolio.android.clean.data.memory.GrammarTrainingTranslatedSentenceLocalSource
import com.quavolio.android.clean.data.memory.IDiskCacheSource
import com.quavolio.android.clean.data.memory.IGrammarTrainingRulesLocalSource
import com.quavolio.android.clean.data.memory.IGrammarTrainingSentenceLocalSource
import com.quavolio.android.clean.data.memory.IGrammarTrainingTranslatedSentenceLocalSource
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.memory.MemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.api.AuthApi
import com.quavolio.android.clean.data.network.api.FileRepositoryApi
import com.quavolio.android.clean.data.network.api.GrammarApi
import com.quavolio.android.clean.data.network.api.InterestsApi
import com.quavolio.android.clean.data.network.api.JungleApi
import com.quavolio.android.clean.data.network.api.LoginApi
import com.quavolio.android.clean.data.network.api.PaymentApi
import com.quavolio.android.clean.data.network.api.ProfileApi
import com.quavolio.android.clean.data.network.api.RecommendationsApi
import com.quavolio.android.clean.data.network.api.RegistrationApi
import com.quavolio.android.clean.data.network.api.SurveyChatApi
import com.quavolio.android.clean.data.network.api.TrainingApi
import com.quavolio.android.clean.data.network.api.TranslateApi
import com.quavolio.android.clean.data.network.api.WelcomeTestApi
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor
import com.quavolio.android.clean.domain.interactors.IWebCookiesInteractor
import com.quavolio.android.clean.domain.interactors.impl.ExpressCourseInteractor
import com.quavolio.android.clean.domain.interactors.impl.WebCookiesInteractor
import com.quavolio.android.clean.domain.managers.IPromoManager
import com.quavolio.android.clean.domain.managers.impl.FirebasePromoManager
import com.quavolio.android.clean.models.insert_words.InsertWordsTextWithBlanksItem
import com.quavolio.android.clean.models.insert_words.InsertWordsTrainingState
import com.quavolio.android.clean.models.welcome_test.TextWithBlanksItem
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState
import com.quavolio.android.clean.presentation.navigation.DeepLinkRoutingManager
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
import com.quavolio.android.clean.repositories.datasource.ISystemVolumeDataSource
import com.quavolio.android.clean.repositories.datasource.IWelcomeTestLocalSource
import com.quavolio.android.clean.repositories.datasource.IXPLevelInfoDataSource
import com.quavolio.android.clean.repositories.datasource.SystemVolumeDataSource
import com.quavolio.android.clean.repositories.datasource.WelcomeTestLocalSource
import com.quavolio.android.clean.repositories.datasource.XPLevelInfoDataSource
import com.quavolio.android.clean.repositories.impl.AppPreferencesRepository
import com.quavolio.android.clean.repositories.impl.AssetsRepository
import com.quavolio.android.clean.repositories.impl.CrashlyticsRepository
import com.quavolio.android.clean.repositories.impl.DashboardTypeRepository
import com.quavolio.android.clean.repositories.impl.ExpressCourseResultRepository
import com.quavolio.android.clean.repositories.impl.FileRepository
import com.quavolio.android.clean.repositories.impl.FirebaseFirstDayRepository
import com.quavolio.android.clean.repositories.impl.FirebaseNeedExtraLogRepository
import com.quavolio.android.clean.repositories.impl.FirebasePaywallConfig
import com.quavolio.android.clean.repositories.impl.FirebasePromoRepository
import com.quavolio.android.clean.repositories.impl.FirebaseRateShowDialogRepostiory
import com.quavolio.android.clean.repositories.impl.GrammarCompliteRepository
import com.quavolio.android.clean.repositories.impl.GrammarRulesRepository
import com.quavolio.android.clean.repositories.impl.GrammarTrainingSentenceRepository
import com.quavolio.android.clean.repositories.impl.GrammarTrainingTranslatedSentenceRepository
import com.quavolio.android.clean.repositories.impl.InsertWordsTrainingStateRepository
import com.quavolio.android.clean.repositories.impl.InterestsRepository
import com.quavolio.android.clean.repositories.impl.JungleRepository
import com.quavolio.android.clean.repositories.impl.LoginRepository
import com.quavolio.android.clean.repositories.impl.ProfileRepository
import com.quavolio.android.clean.repositories.impl.ReadingAndListeningSelectedTrainingRepository
import com.quavolio.android.clean.repositories.impl.ReadingAndListeningTrainingsRepository
import com.quavolio.android.clean.repositories.impl.ReviewsRepository
import com.quavolio.android.clean.repositories.impl.StaticRepository
import com.quavolio.android.clean.repositories.impl.SystemVolumeRepository
import com.quavolio.android.clean.repositories.impl.TokenRepository
import com.quavolio.android.clean.repositories.impl.TranslateRepository
import com.quavolio.android.clean.repositories.impl.WelcomeChainConfigRepository
import com.quavolio.android.clean.repositories.impl.WelcomeChatLevelRepository
import com.quavolio.android.clean.repositories.impl.WelcomeChatRepository
import com.quavolio.android.clean.repositories.impl.WelcomeTestAnsweredQuestionRepository
import com.quavolio.android.clean.repositories.impl.WelcomeTestItemsRepository
import com.quavolio.android.clean.repositories.impl.WelcomeTestStateRepository
import com.quavolio.android.clean.repositories.impl.XPLevelInfoRepository
import com.quavolio.android.content.LeoDbHelper
import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.modules.base.repositories.CoreLocaleRepository
import com.quavolio.modules.core.api.BattlesApi
import com.quavolio.modules.core.api.CoursesApi
import com.quavolio.modules.core.api.DictionaryApi
import com.quavolio.modules.core.api.FileApi
import com.quavolio.modules.core.api.ProgressMapApi
import com.quavolio.modules.core.api.UploadImageApi
import com.quavolio.modules.core.api.UserNotificationApi
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.core.api.WordsTrainingsApi
import com.quavolio.modules.core.corerepository.DictionaryWordsSearchTranslateRepository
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
import com.quavolio.modules.core.corerepository.PaymentAttemptRepository
import com.quavolio.modules.core.corerepository.PremiumSuggestionTypeRepository
import com.quavolio.modules.core.corerepository.UploadImageRepository
import com.quavolio.modules.core.corerepository.UserModelRepository
import com.quavolio.modules.core.database.LeoDatabase
import com.quavolio.modules.core.database.LeoMigratableDatabase
import com.quavolio.modules.core.network.ApiVersionContainer
import com.quavolio.modules.core.network.CoilImageCacheProvider
import com.quavolio.modules.core.network.PortContainer
import com.quavolio.modules.core.routing_manager.ILinkNavigateManager
import com.quavolio.modules.core.routing_manager.LinkNavigateManager
import com.quavolio.modules.core.system_settings.ISystemSettingsDataSource
import com.quavolio.modules.core.system_settings.SystemSettingsDataSource
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.IListeningRecreateSentencesRepository
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.ITrainigSelectedItemRepository
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.ListeningRecreateSentencesRepository
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.TrainigSelectedItemRepository
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.TrainingTypeData
import com.quavolio.modules.features.battles.data.BattlesRepository
import com.quavolio.modules.features.battles.data.LeaderBoardRepository
import com.quavolio.modules.features.brainstorm.data.BrainstormRepository
import com.quavolio.modules.features.challenge.presentation.data.StartChallengeRepository
import com.quavolio.modules.features.config.data.ConfigRepository
import com.quavolio.modules.features.config.data.IConfigRepository
import com.quavolio.modules.features.config.data.database.ConfigDao
import com.quavolio.modules.features.dashboard.data.RecommendationsRepository
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao
import com.quavolio.modules.features.deeplinks.data.ILinkRepository
import com.quavolio.modules.features.deeplinks.data.LinkRepository
import com.quavolio.modules.features.deeplinks.data.domain.DeepLinksInteractor
import com.quavolio.modules.features.deeplinks.data.domain.IDeepLinkInteractor
import com.quavolio.modules.features.fcm.data.FcmTokenRepository
import com.quavolio.modules.features.feedback_web_view.data.FeedbackWebViewRepository
import com.quavolio.modules.features.feedback_web_view.data.IFeedbackWebViewRepository
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository
import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository
import com.quavolio.modules.features.jungle.data.repository.IJungleVideoWithSubtitleRepository
import com.quavolio.modules.features.jungle.data.repository.JungleContentLearningResultRepository
import com.quavolio.modules.features.jungle.data.repository.JungleVideoWithSubtitleRepository
import com.quavolio.modules.features.jungle.data.repository.NeoJungleMainNavigationRepository
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository
import com.quavolio.modules.features.jungle_text.data.IJungleContentDatabaseSource
import com.quavolio.modules.features.jungle_text_settings_dialog.data.IJungleTextSettingsRepository
import com.quavolio.modules.features.jungle_text.data.JungleBookRepository
import com.quavolio.modules.features.jungle_text.data.JungleContentDatabaseSource
import com.quavolio.modules.features.jungle_text_settings_dialog.data.JungleTextSettingsRepository
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookPageEntityDao
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookWordEntityDao
import com.quavolio.modules.features.jungle_text.data.dao.JungleContentItemEntityDao
import com.quavolio.modules.features.jungle_text.data.dao.JungleStudiedMaterialEntityDao
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleBookPageDatabaseSource
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleStudiedMaterialRepository
import com.quavolio.modules.features.jungle_text.data.datasource.JungleBookPageDatabaseSource
import com.quavolio.modules.features.jungle_text.data.datasource.JungleStudiedMaterialRepository
import com.quavolio.modules.features.jungle_text.data.mappers.JungleContentItemEntityMapper
import com.quavolio.modules.features.jungle_text.data.response.GetParsedTextContentResponse
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository
import com.quavolio.modules.features.jungle_translate_dialog.data.JungleBookSentencePartCacheEntity
import com.quavolio.modules.features.jungle_translate_dialog.data.JungleTranslateRepository
import com.quavolio.modules.features.language.data.repository.ILanguageRepository
import com.quavolio.modules.features.language.data.repository.INativeLangRepository
import com.quavolio.modules.features.language.data.repository.LanguageRepository
import com.quavolio.modules.features.language.data.repository.NativeLangRepository
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor
import com.quavolio.modules.features.leo_guide.domain.LeoGuideInteractor
import com.quavolio.modules.features.leoshop.data.ILeoShopRepository
import com.quavolio.modules.features.leoshop.data.LeoShopRepository
import com.quavolio.modules.features.leosprint.data.LeoSprintRepository
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository
import com.quavolio.modules.features.neo_word_trainings.trainings.data.WordTrainingRepository
import com.quavolio.modules.features.offerpage.data.OfferRepository
import com.quavolio.modules.features.offlinedict.data.repository.IOfflineDictRepository
import com.quavolio.modules.features.offlinedict.data.repository.OfflineDictRepository
import com.quavolio.modules.features.payment.data.CurrentStartedPurchasesRepository
import com.quavolio.modules.features.payment.domain.IPrepareDashboardInteractor
import com.quavolio.modules.features.payment.domain.PrepareDashboardInteractor
import com.quavolio.modules.features.payment.dto.CurrentStartedPurchaseModel
import com.quavolio.modules.features.phrazepuzzle.data.PhrasePuzzleRepository
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleTrainingStateDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleWordDomain
import com.quavolio.modules.features.premium_with_lite.data.IPremiumWithLiteRepository
import com.quavolio.modules.features.premium_with_lite.data.PremiumWithLiteRepository
import com.quavolio.modules.features.progressmap.data.IProgressMapRepository
import com.quavolio.modules.features.progressmap.data.ProgressMapRepository
import com.quavolio.modules.features.rate.domain.HappinessPointCounter
import com.quavolio.modules.features.rate.domain.IHappinessPointCounter
import com.quavolio.modules.features.rate.presentation.IRatePopupManager
import com.quavolio.modules.features.rate.presentation.RatePopupManager
import com.quavolio.modules.features.recreate_audio_story.data.IListeningRecreateStoryTrainingRepository
import com.quavolio.modules.features.recreate_audio_story.data.ListeningRecreateStoryTrainingRepository
import com.quavolio.modules.features.recreate_story.data.IReadingRecreateStoryTrainingRepository
import com.quavolio.modules.features.recreate_story.data.ReadingRecreateStoryTrainingRepository
import com.quavolio.modules.features.settingsconfig.data.ISettingsConfigRepository
import com.quavolio.modules.features.settingsconfig.data.SettingsConfigRepository
import com.quavolio.modules.features.signup.data.DelayedRegistrationRepository
import com.quavolio.modules.features.signup.data.IDelayedRegistrationRepository
import com.quavolio.modules.features.signup.data.IPremiumGiftRepository
import com.quavolio.modules.features.signup.data.PremiumGiftRepository
import com.quavolio.modules.features.termsofuse.data.TermsOfUseRepository
import com.quavolio.modules.features.thematic_courses.data.CourseRepository
import com.quavolio.modules.features.training.data.IRecreateStoryTrainingRepository
import com.quavolio.modules.features.training.data.RecreateStoryTrainingRepository
import com.quavolio.modules.features.training.domain.dto.BaseRecreateStoryPartDomain
import com.quavolio.modules.features.tv.langSelector.data.ILanguageTvRepository
import com.quavolio.modules.features.tv.langSelector.data.LanguageTvRepository
import com.quavolio.modules.features.tv.levelSelector.data.ITvLevelRepository
import com.quavolio.modules.features.tv.levelSelector.data.TvLevelRepository
import com.quavolio.modules.features.user_profile.data.AutologinRepository
import com.quavolio.modules.features.user_profile.data.IAutologinRepository
import com.quavolio.modules.features.user_profile.data.IVoiceSettingsRepository
import com.quavolio.modules.features.user_profile.data.UserStorageRepository
import com.quavolio.modules.features.user_profile.data.VoiceSettingsRepository
import com.quavolio.modules.features.user_words_promise.domain.IUserWordsPromiseRepository
import com.quavolio.modules.features.user_words_promise.domain.UserWordsPromiseRepository
import com.quavolio.modules.features.webview_page.data.IWebViewPageRepository
import com.quavolio.modules.features.webview_page.data.WebViewPageRepository
import com.quavolio.modules.features.word_repetition.data.RepetitionRepository
import com.quavolio.modules.features.word_trainings.analytics.domain.IWordTrainingsAnalyticsInteractor
import com.quavolio.modules.features.word_trainings.analytics.domain.WordTrainingsAnalyticsInteractor
import com.quavolio.modules.features.words.data.SelectedWordRepository
import com.quavolio.modules.features.words_cards.data.WordCardsRepository
import com.quavolio.modules.features.wordset.data.database.dao.DictionaryStatEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordSetGlobalEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordSetUserEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordsRemoteKeyDao
import com.quavolio.modules.features.wordset.data.database.dao.WordTrainingStatDao
import com.quavolio.modules.features.wordset.data.datasource.IWordDatabaseSource
import com.quavolio.modules.features.wordset.data.repository.DictionarySelectedWordsRepository
import com.quavolio.modules.features.wordset.data.repository.DictionaryWordsRepository
import com.quavolio.modules.features.wordset.data.repository.GlossariesRepository
import com.quavolio.modules.features.wordset.data.repository.IDictionarySelectedWordsRepository
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository
import com.quavolio.modules.features.wordset.data.repository.ISelectedWordsetDetailEditModeRepository
import com.quavolio.modules.features.wordset.data.repository.IWordsetDetailEditModeRepository
import com.quavolio.modules.features.wordset.data.repository.SelectedWordSetRepository
import com.quavolio.modules.features.wordset.data.repository.SelectedWordsetDetailEditModeRepository
import com.quavolio.modules.features.wordset.data.repository.WordRepository
import com.quavolio.modules.features.wordset.data.repository.WordsetDetailEditModeRepository
import com.quavolio.modules.features.wordset.data.repository.WordsetsRepository
import com.quavolio.modules.features.wordtrainings.data.SelectedTrainingRepository
import com.quavolio.modules.features.wordtrainings.data.WordTrainingsRepository
import com.quavolio.android.utils.ApiUtils
import com.quavolio.modules.utils.DictionaryUtils
import com.quavolio.modules.utils.isGMSAvailable
import com.quavolio.next.core.utils.ExoPlayerCacheUtil
import com.quavolio.next.data.repository.analytics.sender.InternalAnalyticsSender
import com.quavolio.next.data.repository.analytics.sender.InternalAnalyticsSenderImpl
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.CompoundAnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.DebugInfoAnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.FireBaseAnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.InternalAnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.YandexMetricaAnalyticsTracker
import com.quavolio.next.data.repository.attachments.AttachmentsRepository
import com.quavolio.next.data.repository.attachments.AttachmentsRepositoryImpl
import com.quavolio.next.data.repository.auth.AuthRepository
import com.quavolio.next.data.repository.auth.AuthRepositoryImpl
import com.quavolio.next.data.repository.challenge.StreakRepository
import com.quavolio.next.data.repository.challenge.StreakRepositoryImpl
import com.quavolio.next.data.repository.city.CityMapRepository
import com.quavolio.next.data.repository.city.CityMapRepositoryImpl
import com.quavolio.next.data.repository.city.CityRepository
import com.quavolio.next.data.repository.city.CityRepositoryImpl
import com.quavolio.next.data.repository.city.HouseLocalRepository
import com.quavolio.next.data.repository.city.HouseLocalRepositoryImpl
import com.quavolio.next.data.repository.city.HouseRepository
import com.quavolio.next.data.repository.city.HouseRepositoryImpl
import com.quavolio.next.data.repository.city.HousesCatalogRepository
import com.quavolio.next.data.repository.city.HousesCatalogRepositoryImpl
import com.quavolio.next.data.repository.city.WalletRepository
import com.quavolio.next.data.repository.city.WalletRepositoryImpl
import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository
import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepositoryImpl
import com.quavolio.next.data.repository.dictionary.WordSearchRepository
import com.quavolio.next.data.repository.dictionary.WordSearchRepositoryImpl
import com.quavolio.next.data.repository.dictionary.WordsRepository
import com.quavolio.next.data.repository.dictionary.WordsRepositoryImpl
import com.quavolio.next.data.repository.education_plan.CurrentEducationTaskRepository
import com.quavolio.next.data.repository.education_plan.CurrentEducationTaskRepositoryImpl
import com.quavolio.next.data.repository.education_plan.EducationPlanRepository
import com.quavolio.next.data.repository.education_plan.EducationPlanRepositoryImpl
import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepository
import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepositoryImpl
import com.quavolio.next.data.repository.interests.OnboardingInterestsRepository
import com.quavolio.next.data.repository.interests.OnboardingInterestsRepositoryImpl
import com.quavolio.next.data.repository.language_level.LanguageLevelsRepository
import com.quavolio.next.data.repository.language_level.LanguageLevelsRepositoryImpl
import com.quavolio.next.data.repository.media.MediaFilesRepository
import com.quavolio.next.data.repository.media.SoundFilesRepository
import com.quavolio.next.data.repository.media.SoundVolumeRepository
import com.quavolio.next.data.repository.media.SoundVolumeRepositoryImpl
import com.quavolio.next.data.repository.paywall.OnboardingPaywallRepository
import com.quavolio.next.data.repository.paywall.OnboardingPaywallRepositoryImpl
import com.quavolio.next.data.repository.paywall.UserPaywallRepository
import com.quavolio.next.data.repository.paywall.UserPaywallRepositoryImpl
import com.quavolio.next.data.repository.preferences.PreferencesRepository
import com.quavolio.next.data.repository.preferences.PreferencesRepositoryImpl
import com.quavolio.next.data.repository.promo_banner.PromoBannerRepository
import com.quavolio.next.data.repository.promo_banner.PromoBannerRepositoryImpl
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepositoryImpl
import com.quavolio.next.data.repository.repetition_training.RepetitionTrainingRepository
import com.quavolio.next.data.repository.repetition_training.RepetitionTrainingRepositoryImpl
import com.quavolio.next.data.repository.stories.StoriesRepository
import com.quavolio.next.data.repository.stories.StoriesRepositoryImpl
import com.quavolio.next.data.repository.training.TrainingV2Repository
import com.quavolio.next.data.repository.training.TrainingV2RepositoryImpl
import com.quavolio.next.data.repository.user.UserProfileRepository
import com.quavolio.next.data.repository.user.UserProfileRepositoryImpl
import com.quavolio.next.data.repository.user_next.UserNextProfileLocalRepository
import com.quavolio.next.data.repository.user_next.UserNextProfileLocalRepositoryImpl
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import com.quavolio.next.data.repository.user_next.UserNextProfileRepositoryImpl
import com.quavolio.next.data.repository.user_next.UserProductsRepository
import com.quavolio.next.data.repository.user_next.UserProductsRepositoryImpl
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepositoryImpl
import com.quavolio.next.data.source.database.dao.DictionaryStatisticsDao
import com.quavolio.next.data.source.database.dao.HouseDao
import com.quavolio.next.data.source.database.dao.PaywallDao
import com.quavolio.next.data.source.database.dao.StudyWidgetStatisticsDao
import com.quavolio.next.data.source.database.dao.WordDao
import com.quavolio.next.data.source.database.dao.WordRemoteKeyDao
import com.quavolio.next.data.source.database.dao.WordTrainingSelectionDao
import com.quavolio.next.data.source.datastore.CityMapState
import com.quavolio.next.data.source.datastore.PromoBanner
import com.quavolio.next.data.source.datastore.UserNextProfile
import com.quavolio.next.data.source.datastore.UserProfile
import com.quavolio.next.data.source.datastore.WalletInfo
import com.quavolio.next.data.source.memory.NextMemoryCache
import com.quavolio.next.data.source.network.service.AnalyticsService
import com.quavolio.next.data.source.network.service.AttachmentsService
import com.quavolio.next.data.source.network.service.ChallengeService
import com.quavolio.next.data.source.network.service.CityService
import com.quavolio.next.data.source.network.service.ConfigService
import com.quavolio.next.data.source.network.service.DictionaryService
import com.quavolio.next.data.source.network.service.FileService
import com.quavolio.next.data.source.network.service.GrammarTrainingService
import com.quavolio.next.data.source.network.service.StoriesService
import com.quavolio.next.data.source.network.service.TrainingService
import com.quavolio.next.data.source.network.service.TrainingV2Service
import com.quavolio.next.data.source.network.service.UserNextService
import com.quavolio.next.data.source.network.service.UserProductService
import com.quavolio.next.data.source.network.service.UserService
import com.quavolio.next.domain.training.v2.TrainingGrammarV2FlowController
import com.quavolio.next.domain.training.v2.TrainingPracticeV2FlowController
import com.quavolio.next.domain.training.v2.TrainingWordsV2FlowController

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

/**
 * The Context given at component creation is kept in a field. provideContext exposes it, and many
 * providers also read the field directly, so every Context used by this graph is that one object.
 */
@Module
class AppModule(private val context: Context, private val applicationScope: CoroutineScope) {

    /**
     * This is the module's only Context binding, and Dagger rejects a second unqualified Context
     * binding in the same component. So providers that take a Context parameter and providers that
     * read the field get the same instance.
     */
    @Provides
    @Singleton
    fun provideContext(): Context {
        return context
    }

    /**
     * One AppPreferencesRepository, built on the module Context, backs IAppPreferencesRepository
     * for the whole graph. The promo manager, paywall config, profile, language, login, dashboard
     * and many other providers below all receive this same instance.
     */
    @Provides
    @Singleton
    fun provideAppPreferencesDataStore(): IAppPreferencesRepository = AppPreferencesRepository(context)

    /**
     * The repository is built only from the RemoteConfigDataSource that provideFRCDataSource
     * picked. That choice was made once, so this repository keeps the same data source for the
     * component's lifetime.
     */
    @Provides
    @Singleton
    fun provideFirebaseRateShowDialogRepository(frcDataSource: RemoteConfigDataSource): IFirebaseRateShowDialogRepository =
        FirebaseRateShowDialogRepostiory(frcDataSource)

    /**
     * Dagger matches bindings by return type and qualifier, not by method name, so this method
     * fills every request for IFirebaseNeedExtraLogRepository whatever it is called.
     * provideCrashlyticsRepository is its consumer here.
     */
    @Provides
    @Singleton
    fun provideFirebaseDeepLogsRepository(frcDataSource: RemoteConfigDataSource): IFirebaseNeedExtraLogRepository =
        FirebaseNeedExtraLogRepository(frcDataSource)

    /**
     * LoginManager is taken from LoginManager.getInstance() at this call rather than injected.
     * This is the same accessor that provideLoginManager returns. The resulting
     * IFirebasePaywallConfig is consumed by providePrepareDashboardInteractor.
     */
    @Provides
    @Singleton
    fun providePaywallRepository(configDataSource: RemoteConfigDataSource, prefs: IAppPreferencesRepository) : IFirebasePaywallConfig =
        FirebasePaywallConfig(configDataSource, LoginManager.getInstance(), prefs)

    /**
     * The crashlytics repository pairs the injected LoginManager with the extra-log repository
     * above. Its single instance is shared by providesWebCookiesInteractor and
     * provideLoginRepository.
     */
    @Provides
    @Singleton
    fun provideCrashlyticsRepository(
        manager: LoginManager,
        firebaseRespository: IFirebaseNeedExtraLogRepository
    ): ICrashlyticsRepository {
        // The arguments are positional, so the order must match the CrashlyticsRepository
        // constructor: manager first, then the extra-log repository.
        return CrashlyticsRepository(manager, firebaseRespository)
    }

    @Provides
    @Singleton
    fun provideLoginManager() : LoginManager {
        return LoginManager.getInstance()
    }

    /**
     * The remote-config source is chosen once per component. If isGMSAvailable(context) returns
     * true, FRCDataSource is built; otherwise HRCLocalMockDataSource is built. Both receive the
     * same LeoDevConfig.isUseTestFRCMode() flag.
     */
    @Provides
    @Singleton
    fun provideFRCDataSource(): RemoteConfigDataSource {
        // Because the result is @Singleton, the availability check runs only on the first request.
        // For example, on a device where isGMSAvailable returns false, HRCLocalMockDataSource is
        // created and every consumer of RemoteConfigDataSource gets it for the whole session.
        // These consumers include promo, leo shop, native language, challenge, rate and web view.
        return if (isGMSAvailable(context)) {
            FRCDataSource(LeoDevConfig.isUseTestFRCMode())
        } else {
            HRCLocalMockDataSource(LeoDevConfig.isUseTestFRCMode())
        }
    }

    /**
     * Both dependencies are injected, not read from fields. Named arguments keep the mapping
     * correct even if the SystemVolumeDataSource constructor changes its parameter order.
     */
    @Provides
    @Singleton
    fun provideSystemVolumeDataSource(
        context: Context,
        receiversWrapper: RxReceiversWrapper
    ): ISystemVolumeDataSource {
        return SystemVolumeDataSource(context = context, receiversWrapper = receiversWrapper)
    }

    /**
     * FirebasePromoRepository takes the chosen remote-config source plus the module-level Context
     * field. The single instance built here feeds providePromoManager.
     */
    @Provides
    @Singleton
    fun providePromoRepository(
        frcDataSource: RemoteConfigDataSource
    ): IPromoRepository {
        return FirebasePromoRepository(frcDataSource, context)
    }

    /**
     * The promo manager stacks on the promo repository and adds LoginManager and the preferences
     * repository. Changing any of these three bindings changes what this manager sees.
     */
    @Provides
    @Singleton
    fun providePromoManager(
        promoRepository: IPromoRepository,
        loginManager: LoginManager,
        appPreferencesRepository: IAppPreferencesRepository
    ) : IPromoManager {
        return FirebasePromoManager(promoRepository, loginManager, appPreferencesRepository)
    }

    /**
     * This method has no provide prefix, which is harmless because Dagger binds by the
     * IFirstDayRepository return type. Its only input is the shared remote-config source.
     */
    @Provides
    @Singleton
    fun firstDayRepository(frcDataSource: RemoteConfigDataSource) : IFirstDayRepository = FirebaseFirstDayRepository(frcDataSource)

    /**
     * WelcomeChatRepository and WelcomeChatLevelRepository share one injected SurveyChatApi; that
     * API also reaches provideProfileRepository.
     */
    @Provides
    @Singleton
    fun provideChatRepository(api: SurveyChatApi) : IWelcomeChatRepository = WelcomeChatRepository(api)

    /**
     * The level repository adds the preferences repository to the survey API.
     * provideTvLevelRepository depends on the IChatWelcomeLevelRepository produced here.
     */
    @Provides
    @Singleton
    fun provideChatWelcomeLevelRepository(api: SurveyChatApi, pref: IAppPreferencesRepository) : IChatWelcomeLevelRepository = WelcomeChatLevelRepository(api, pref)

    @Provides
    @Singleton
    fun provideInterestsRepository(interestsApi: InterestsApi): IInterestsRepository {
        return InterestsRepository(interestsApi)
    }

    /**
     * The single JungleRepository wraps the JungleApi. Several other jungle providers below take
     * JungleApi directly instead of going through this repository.
     */
    @Provides
    @Singleton
    fun provideJungleRepository(jungleApi: JungleApi): IJungleRepository {
        return JungleRepository(jungleApi)
    }

    /**
     * This binding takes no dependencies. As a singleton, any state the StaticRepository keeps
     * lasts for the component's lifetime and is shared by every injector, including
     * provideUserStorageRepository.
     */
    @Provides
    @Singleton
    fun provideStaticRepository(): IStaticJungleRepository {
        return StaticRepository()
    }

    /**
     * AssetsRepository is built with no arguments and is shared. Its consumer here is
     * provideExpressCourseInteractor.
     */
    @Singleton
    @Provides
    fun provideAssetsRepository(): IAssetsRepository {
        return AssetsRepository()
    }

    /**
     * ExpressCourseResultRepository has no dependencies. Any state it holds is visible to every
     * consumer of IExpressCourseResultRepository.
     */
    @Provides
    @Singleton
    fun provideExpressCourseProgressRepository(): IExpressCourseResultRepository {
        return ExpressCourseResultRepository()
    }

    /**
     * The express course interactor combines assets and LoginManager. Its single instance is
     * passed to provideDeepLinksInteractor and provideNavigateManager, so both routing paths share
     * it.
     */
    @Provides
    @Singleton
    fun provideExpressCourseInteractor(
        assetsRepository: IAssetsRepository,
        loginManager: LoginManager
    ): IExpressCourseInteractor {
        return ExpressCourseInteractor(assetsRepository, loginManager)
    }

    /**
     * The arguments go to UserModelRepository in the order receiversWrapper then context, which is
     * the reverse of this method's parameters. Keep the positional order in line with the
     * constructor when editing.
     */
    @Singleton
    @Provides
    fun provideUserModelRepository(context: Context, receiversWrapper: RxReceiversWrapper): IUserModelRepository {
        return UserModelRepository(receiversWrapper, context)
    }

    @Singleton
    @Provides
    fun provideTranslateRepository(translateApi: TranslateApi): ITranslateRepository {
        return TranslateRepository(translateApi)
    }

    /**
     * FileRepository receives its API and the module Context field. The single IFileRepository
     * instance is shared by the five named training repositories, the dictionary and word-set
     * repositories, repetition and the recreate-sentence repositories.
     */
    @Singleton
    @Provides
    fun provideFileRepository(api: FileRepositoryApi): IFileRepository {
        return FileRepository(api, context)
    }

    /**
     * The constructor is called positionally as (loginManager, api, profileApi, pref, context),
     * which is not the parameter order of this method. Reordering the arguments without matching
     * the ProfileRepository constructor would compile only if the types happened to line up. The
     * result feeds provideLanguageRepository.
     */
    @Singleton
    @Provides
    fun provideProfileRepository(
        loginManager: LoginManager,
        pref: IAppPreferencesRepository,
        api: SurveyChatApi,
        profileApi: ProfileApi
    ): IProfileRepository {
        return ProfileRepository(loginManager, api, profileApi, pref, context)
    }

    @Singleton
    @Named("diskCaching")
    @Provides
    fun provideGsonForDiskCaching(): Gson {
        // The chain runs on a single GsonBuilder and create() is called once at the end. Order
        // does not matter here because each adapter is keyed by a different Type. The named
        // instance reaches provideDiskSource, provideCurrentPurchaseRepository,
        // provideJungleBookRepository and provideInternalAnalyticsSender.
        return GsonBuilder().registerTypeAdapter(
            WelcomeTestTrainingState.typeFromToken,
            WelcomeTestTrainingState.JsonBaseTypeSerializerDeserializer()
        ).registerTypeAdapter(
            TextWithBlanksItem.typeFromToken, TextWithBlanksItem.JsonBaseTypeSerializerDeserializer()
        ).registerTypeAdapter(
            InsertWordsTextWithBlanksItem.typeFromToken, InsertWordsTextWithBlanksItem.JsonBaseTypeSerializerDeserializer()
        ).registerTypeAdapter(
            InsertWordsTrainingState.typeFromToken, InsertWordsTrainingState.JsonBaseTypeSerializerDeserializer()
        ).registerTypeAdapter(
            BaseRecreateStoryPartDomain.typeFromToken, BaseRecreateStoryPartDomain.JsonBaseTypeSerializerDeserializer()
        ).registerTypeAdapter(
            PhrasePuzzleTrainingStateDomain.typeFromToken, PhrasePuzzleTrainingStateDomain.JsonBaseTypeSerializerDeserializer()
        ).registerTypeAdapter(
            PhrasePuzzleWordDomain.typeFromToken, PhrasePuzzleWordDomain.JsonBaseTypeSerializerDeserializer()
        ).registerTypeAdapter(
            GetParsedTextContentResponse.Data.ParsedPhrase.typeFromToken, GetParsedTextContentResponse.Data.ParsedPhrase.JsonBaseTypeSerializerDeserializer()
        ).registerTypeAdapter(
            CurrentStartedPurchaseModel.PurchaseStatus.typeFromToken,
            CurrentStartedPurchaseModel.PurchaseStatus.JsonBaseTypeSerializerDeserializer()
        ).registerTypeAdapter(
            JungleBookSentencePartCacheEntity.TextItem.typeToken,
            JungleBookSentencePartCacheEntity.TextItem.JsonSerializerDeserializer()
        ).registerTypeAdapter(
            JungleBookSentencePartCacheEntity.typeToken,
            JungleBookSentencePartCacheEntity.JsonSerializerDeserializer()
        ).create()
    }

    @Singleton
    @Provides
    fun provideDiskSource(context: Context, @Named("diskCaching") gson: Gson): IDiskCacheSource {
        // DiskCacheSource receives the shared Context and the adapter-laden Gson. Cached objects
        // of the registered model types are therefore written and read through the custom
        // adapters.
        return DiskCacheSource(context, gson)
    }

    /**
     * The page database source combines the page and word DAOs. Named arguments keep the two
     * same-shaped DAO parameters from being swapped. Its single instance is shared by
     * provideJungleBookRepository and provideJungleCategoryCollectionsRepository.
     */
    @Singleton
    @Provides
    fun provideJungleBookPageDatabaseSource(
        jungleBookPageEntityDao: JungleBookPageEntityDao,
        jungleBookWordEntityDao: JungleBookWordEntityDao
    ): IJungleBookPageDatabaseSource {
        return JungleBookPageDatabaseSource(
            jungleBookPageEntityDao = jungleBookPageEntityDao,
            jungleBookWordEntityDao = jungleBookWordEntityDao
        )
    }

    /**
     * The source's database comes from LeoDbHelper.getInstance(context) at build time rather than
     * from an injected binding. The mapper is created inline, so exactly one
     * JungleContentItemEntityMapper exists for this singleton.
     */
    @Singleton
    @Provides
    fun provideJungleContentDatabaseSource(
        context: Context,
        jungleContentItemEntityDao: JungleContentItemEntityDao
    ): IJungleContentDatabaseSource {
        // Named arguments matter because context, database, mapper and DAO are passed together.
        // The single instance built here is shared by the jungle book and category-collection
        // repositories.
        return JungleContentDatabaseSource(
            context = context,
            leoDatabase = LeoDbHelper.getInstance(context),
            mapper = JungleContentItemEntityMapper(),
            jungleContentItemEntityDao = jungleContentItemEntityDao
        )
    }

    /**
     * MemoryWithDiskCacheSource is layered over the disk cache above. The one instance built here
     * is injected into a large share of the providers below, from training-state repositories to
     * word sets, config, progress map and voice settings.
     */
    @Singleton
    @Provides
    fun provideMemoryWithDiskCacheSource(diskCacheSource: IDiskCacheSource): IMemoryWithDiskCacheSource {
        return MemoryWithDiskCacheSource(diskCacheSource)
    }

    /**
     * The welcome-test local source sits on the shared memory/disk cache. Its single instance is
     * shared by the items, state and answered-question repositories.
     */
    @Singleton
    @Provides
    fun provideWelcomeTestLocalSource(memoryWithDiskCacheSource: IMemoryWithDiskCacheSource): IWelcomeTestLocalSource {
        return WelcomeTestLocalSource(memoryWithDiskCacheSource)
    }

    @Singleton
    @Named("InsertSpaces")
    @Provides
    fun provideTrainingRepositoryForInsertSpaces(
        trainingApi: TrainingApi,
        pref: IAppPreferencesRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        scheduleManager: IScheduleManager,
        fileRepository: IFileRepository,
        ixpLevelInfoRepository: IXPLevelInfoRepository
    ): IReadingAndListeningTrainingsRepository {
        // For this qualifier the type argument is TrainingTypeData.INSERT_SPACE, passed fifth in a
        // positional call. Moving it would change which argument fills which constructor
        // parameter.
        return ReadingAndListeningTrainingsRepository(
            trainingApi,
            pref,
            memoryWithDiskCacheSource,
            scheduleManager,
            TrainingTypeData.INSERT_SPACE,
            fileRepository,
            ixpLevelInfoRepository
        )
    }

    @Singleton
    @Named("InsertWords")
    @Provides
    fun provideTrainingRepositoryForInsertWords(
        trainingApi: TrainingApi,
        pref: IAppPreferencesRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        scheduleManager: IScheduleManager,
        fileRepository: IFileRepository,
        ixpLevelInfoRepository: IXPLevelInfoRepository
    ): IReadingAndListeningTrainingsRepository {
        return ReadingAndListeningTrainingsRepository(
            trainingApi,
            pref,
            memoryWithDiskCacheSource,
            scheduleManager,
            TrainingTypeData.INSERT_WORDS,
            fileRepository,
            ixpLevelInfoRepository
        )
    }

    /**
     * The "RecreateSentences" qualifier maps to TrainingTypeData.AUDIO_RECREATE_SENTENCES. The
     * qualifier string and the enum constant differ, so match on the qualifier, not on the type
     * name.
     */
    @Singleton
    @Named("RecreateSentences")
    @Provides
    fun provideTrainingRepositoryForRecreateSentences(
        trainingApi: TrainingApi,
        pref: IAppPreferencesRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        scheduleManager: IScheduleManager,
        fileRepository: IFileRepository,
        ixpLevelInfoRepository: IXPLevelInfoRepository
    ): IReadingAndListeningTrainingsRepository {
        return ReadingAndListeningTrainingsRepository(
            trainingApi,
            pref,
            memoryWithDiskCacheSource,
            scheduleManager,
            TrainingTypeData.AUDIO_RECREATE_SENTENCES,
            fileRepository,
            ixpLevelInfoRepository
        )
    }

    /**
     * The "RecreateStory" qualifier yields the instance built with
     * TrainingTypeData.RECREATE_STORY.
     */
    @Singleton
    @Named("RecreateStory")
    @Provides
    fun provideTrainingRepositoryForRecreateStory(
        trainingApi: TrainingApi,
        pref: IAppPreferencesRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        scheduleManager: IScheduleManager,
        fileRepository: IFileRepository,
        ixpLevelInfoRepository: IXPLevelInfoRepository
    ): IReadingAndListeningTrainingsRepository {
        return ReadingAndListeningTrainingsRepository(
            trainingApi,
            pref,
            memoryWithDiskCacheSource,
            scheduleManager,
            TrainingTypeData.RECREATE_STORY,
            fileRepository,
            ixpLevelInfoRepository
        )
    }

    /**
     * The qualifier is spelled "Audiostory", with a lowercase s, and injection points must use
     * that exact string. The instance is built with TrainingTypeData.AUDIO_STORY.
     */
    @Singleton
    @Named("Audiostory")
    @Provides
    fun trainingRepositoryForAudioStory(
        trainingApi: TrainingApi,
        pref: IAppPreferencesRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        scheduleManager: IScheduleManager,
        fileRepository: IFileRepository,
        ixpLevelInfoRepository: IXPLevelInfoRepository
    ): IReadingAndListeningTrainingsRepository {
        return ReadingAndListeningTrainingsRepository(
            trainingApi,
            pref,
            memoryWithDiskCacheSource,
            scheduleManager,
            TrainingTypeData.AUDIO_STORY,
            fileRepository,
            ixpLevelInfoRepository
        )
    }

    /**
     * This repository and the four that follow each depend only on the shared memory/disk cache.
     * Any cross-repository consistency therefore rests on that one cache instance.
     */
    @Singleton
    @Provides
    fun provideReadingAndListeningSelectedTrainingRepository(memoryWithDiskCacheSource: IMemoryWithDiskCacheSource): IReadingAndListeningSelectedTrainingRepository {
        return ReadingAndListeningSelectedTrainingRepository(memoryWithDiskCacheSource)
    }

    /**
     * InsertWordsTrainingState is one of the types with a registered adapter in the "diskCaching"
     * Gson, which backs the cache passed in here.
     */
    @Singleton
    @Provides
    fun provideInsertWordsTrainingStateRepository(memoryWithDiskCacheSource: IMemoryWithDiskCacheSource): IInsertWordsTrainingStateRepository {
        return InsertWordsTrainingStateRepository(memoryWithDiskCacheSource)
    }

    /**
     * RecreateStoryTrainingRepository is built on the shared cache. BaseRecreateStoryPartDomain
     * has a registered adapter in the disk-caching Gson.
     */
    @Singleton
    @Provides
    fun provideRecreateStoryTrainingRepository(memoryWithDiskCacheSource: IMemoryWithDiskCacheSource): IRecreateStoryTrainingRepository {
        return RecreateStoryTrainingRepository(memoryWithDiskCacheSource)
    }

    /**
     * The listening variant of the recreate-story repository uses the same shared cache as the
     * reading variant below it.
     */
    @Singleton
    @Provides
    fun providesListeningRecreateStoryTrainingRepository(memoryWithDiskCacheSource: IMemoryWithDiskCacheSource): IListeningRecreateStoryTrainingRepository {
        return ListeningRecreateStoryTrainingRepository(memoryWithDiskCacheSource)
    }

    @Singleton
    @Provides
    fun providesReadingRecreateStoryTrainingRepository(memoryWithDiskCacheSource: IMemoryWithDiskCacheSource): IReadingRecreateStoryTrainingRepository {
        return ReadingRecreateStoryTrainingRepository(memoryWithDiskCacheSource)
    }

    /**
     * The items repository combines the welcome-test API, the shared local source and the token
     * repository. Those same local-source and API instances also reach the state and
     * answered-question repositories.
     */
    @Singleton
    @Provides
    fun provideWelcomeTestItemsRepository(
        welcomeTestApi: WelcomeTestApi,
        localSource: IWelcomeTestLocalSource,
        tokenRepository: ITokenRepository
    ): IWelcomeTestItemsRepository {
        return WelcomeTestItemsRepository(welcomeTestApi, localSource, tokenRepository)
    }

    /**
     * TokenRepository is built from the Context and LoginApi. LoginApi is also injected into
     * provideLoginRepository and provideDelayedRegistrationRepository.
     */
    @Singleton
    @Provides
    fun provideTokenRepository(context: Context, loginApi: LoginApi): ITokenRepository {
        return TokenRepository(context, loginApi)
    }

    /**
     * The repository wraps the system-volume data source, which itself depends on
     * RxReceiversWrapper.
     */
    @Singleton
    @Provides
    fun provideSystemVolumeRepository(systemVolumeDataSource: ISystemVolumeDataSource): ISystemVolumeRepository {
        return SystemVolumeRepository(systemVolumeDataSource = systemVolumeDataSource)
    }

    @Singleton
    @Provides
    fun provideWelcomeTestStateRepository(localSource: IWelcomeTestLocalSource): IWelcomeTestStateRepository {
        return WelcomeTestStateRepository(localSource)
    }

    /**
     * The sentence local source has no dependencies. As a singleton, whatever it stores is shared
     * between all consumers, including provideGrammarTrainingSentenceRepository.
     */
    @Singleton
    @Provides
    fun provideGrammarTrainingSentenceLocalSource(): IGrammarTrainingSentenceLocalSource {
        return GrammarTrainingSentenceLocalSource()
    }

    /**
     * The arguments go in as (localSource, welcomeTestApi), which matches this method's parameter
     * order.
     */
    @Singleton
    @Provides
    fun provideWelcomeTestAnsweredQuestionRepository(
        localSource: IWelcomeTestLocalSource,
        welcomeTestApi: WelcomeTestApi
    ): IWelcomeTestAnsweredQuestionRepository {
        return WelcomeTestAnsweredQuestionRepository(localSource, welcomeTestApi)
    }

    /**
     * The grammar API and the sentence local source are passed by name. The rules and
     * translated-sentence repositories below follow the same pairing with their own local sources.
     */
    @Singleton
    @Provides
    fun provideGrammarTrainingSentenceRepository(
        grammarApi: GrammarApi,
        grammarTrainingSentenceLocalSource: IGrammarTrainingSentenceLocalSource
    ): IGrammarTrainingSentenceRepository {
        return GrammarTrainingSentenceRepository(
            grammarApi = grammarApi,
            grammarTrainingSentenceLocalSource = grammarTrainingSentenceLocalSource
        )
    }

    /**
     * This is a separate local source for rules, which provideGrammarRulesRepository receives.
     */
    @Singleton
    @Provides
    fun provideGrammarTrainingRulesLocalSource(): IGrammarTrainingRulesLocalSource {
        return GrammarTrainingRulesLocalSource()
    }

    @Singleton
    @Provides
    fun provideGrammarRulesRepository(
        grammarApi: GrammarApi,
        grammarTrainingRulesLocalSource: IGrammarTrainingRulesLocalSource
    ): IGrammarRulesRepository {
        return GrammarRulesRepository(
            grammarApi = grammarApi,
            grammarTrainingRulesLocalSource = grammarTrainingRulesLocalSource
        )
    }

    /**
     * The translated-sentence local source is standalone. Its only consumer here is
     * provideGrammarTrainingTranslatedSentenceRepository.
     */
    @Singleton
    @Provides
    fun provideGrammarTrainingTranslatedSentenceLocalSource(): IGrammarTrainingTranslatedSentenceLocalSource {
        return GrammarTrainingTranslatedSentenceLocalSource()
    }

    /**
     * Timer is built on the shared memory/disk cache, so whatever it stores goes through the same
     * cache as the training repositories.
     */
    @Singleton
    @Provides
    fun provideTimer(memoryWithDiskCacheSource: IMemoryWithDiskCacheSource): ITimer {
        return Timer(memoryWithDiskCacheSource = memoryWithDiskCacheSource)
    }

    @Singleton
    @Provides
    fun provideGrammarTrainingTranslatedSentenceRepository(sentenceLocalSource: IGrammarTrainingTranslatedSentenceLocalSource): IGrammarTrainingTranslatedSentenceRepository {
        return GrammarTrainingTranslatedSentenceRepository(sentenceLocalSource = sentenceLocalSource)
    }

    /**
     * ScheduleManager is given a plain Gson() created inline, not the "diskCaching" instance. None
     * of the type adapters registered in provideGsonForDiskCaching apply to what it serializes.
     * The single IScheduleManager is shared by the training, word-training, grammar, jungle and
     * guide providers.
     */
    @Singleton
    @Provides
    fun scheduleManager(context: Context): IScheduleManager {
        return ScheduleManager(context = context, gson = Gson())
    }

    /**
     * One RxReceiversWrapper is shared by provideSystemVolumeDataSource and
     * provideUserModelRepository.
     */
    @Singleton
    @Provides
    fun provideRxReceiversWrapper(): RxReceiversWrapper {
        return RxReceiversWrapper()
    }

    /**
     * DictionaryUtils is stateless to this module and is injected only into
     * providesDictionaryWordsSearchAndTranslateRepository.
     */
    @Singleton
    @Provides
    fun provideDictionaryUtils(): DictionaryUtils {
        return DictionaryUtils()
    }

    /**
     * The XP data source is built from the Context. provideXPLevelInfoRepository wraps it, and
     * that repository reaches all five named training repositories.
     */
    @Singleton
    @Provides
    fun provideXPLevelInfoDataSource(context: Context): IXPLevelInfoDataSource {
        return XPLevelInfoDataSource(context = context)
    }

    @Singleton
    @Provides
    fun provideXPLevelInfoRepository(xpLevelInfoDataSource: IXPLevelInfoDataSource): IXPLevelInfoRepository {
        return XPLevelInfoRepository(xpLevelInfoDataSource = xpLevelInfoDataSource)
    }

    /**
     * The grammar completion repository pairs GrammarApi with the shared schedule manager.
     */
    @Singleton
    @Provides
    fun provideGrammarCompliteRepository(
        grammarApi: GrammarApi,
        scheduleManager: IScheduleManager
    ): IGrammarCompliteRepository {
        return GrammarCompliteRepository(grammarApi, scheduleManager)
    }

    /**
     * The DAO parameter names do not all match the constructor's. For example,
     * globalWordSetEntityDao fills wordSetGlobalEntityDao, so named arguments carry the mapping.
     * The single IWordsetsRepository is shared with the word, glossary, user-storage and navigate
     * providers.
     */
    @Singleton
    @Provides
    fun providesWordsetsRepository(
        api: DictionaryApi,
        manager: LoginManager,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        wordSetWordEntityDao: WordSetWordEntityDao,
        globalWordSetEntityDao: WordSetGlobalEntityDao,
        wordSetUserEntityDao: WordSetUserEntityDao,
        dictionaryStatDao: DictionaryStatEntityDao,
    ): IWordsetsRepository {
        return WordsetsRepository(
            api = api,
            manager = manager,
            memoryWithDiskCacheSource = memoryWithDiskCacheSource,
            wordSetGlobalEntityDao = globalWordSetEntityDao,
            wordSetUserEntityDao = wordSetUserEntityDao,
            wordSetWordEntityDao = wordSetWordEntityDao,
            dictionaryStatDao = dictionaryStatDao
        )
    }

    /**
     * The IWordsetsRepository singleton is what fills WordRepository's selectedWordSetRepository
     * parameter. WordRepository therefore depends on word sets, so IWordsetsRepository must never
     * depend back on IWordRepository, or Dagger reports a cycle.
     */
    @Singleton
    @Provides
    fun provideWordRepository(
        api: DictionaryApi,
        wordDatabaseSource: IWordDatabaseSource,
        wordSetWordEntityDao: WordSetWordEntityDao,
        wordSetWordsRemoteKeyDao: WordSetWordsRemoteKeyDao,
        wordsetsRepository: IWordsetsRepository
    ) : IWordRepository {
        return WordRepository(
            api = api,
            databaseSource = wordDatabaseSource,
            wordSetWordsDao = wordSetWordEntityDao,
            wordSetWordsRemoteKeyDao = wordSetWordsRemoteKeyDao,
            selectedWordSetRepository = wordsetsRepository
        )
    }

    /**
     * GlossariesRepository is called positionally with five arguments in this method's parameter
     * order. It takes the global word-set DAO and the shared word-sets repository.
     */
    @Singleton
    @Provides
    fun providesGlossariesRepository(
        api: DictionaryApi,
        manager: LoginManager,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        globalWordSetEntityDao: WordSetGlobalEntityDao,
        wordsetRepository: IWordsetsRepository,
        ): IGlossaryRepository {
        return GlossariesRepository(api, manager, memoryWithDiskCacheSource, globalWordSetEntityDao, wordsetRepository)
    }

    /**
     * One LinkRepository is shared by provideDeepLinksInteractor and provideNavigateManager.
     */
    @Singleton
    @Provides
    fun provideDeepLinksRepository(): ILinkRepository {
        return LinkRepository()
    }

    /**
     * The deep-link interactor combines link, preferences, autologin, course and express-course
     * dependencies. It shares autologin and course instances with provideNavigateManager and
     * provideDeepLinkRoutingManager.
     */
    @Singleton
    @Provides
    fun provideDeepLinksInteractor(
        repository: ILinkRepository,
        preferencesRepository: IAppPreferencesRepository,
        autologinRepository: IAutologinRepository,
        courseRepository: ICourseRepository,
        expressCourseInteractor: IExpressCourseInteractor
    ): IDeepLinkInteractor {
        // serverUri is parsed from ApiUtils.getServerUrl(context) once, when this singleton is
        // built. A later change in what getServerUrl returns does not reach this instance.
        return DeepLinksInteractor(
            linkRepository = repository,
            preferencesRepository = preferencesRepository,
            autologinRepository = autologinRepository,
            courseRepository = courseRepository,
            serverUri = Uri.parse(ApiUtils.getServerUrl(context)),
            expressCourseInteractor = expressCourseInteractor
        )
    }

    /**
     * The interactor reads premium suggestion type, preferences and paywall config. Because the
     * paywall config depends on the remote-config source, the chosen data source reaches dashboard
     * preparation too.
     */
    @Singleton
    @Provides
    fun providePrepareDashboardInteractor(
        premiumSuggestionTypeRepository: IPremiumSuggestionTypeRepository,
        appPreferencesRepository: IAppPreferencesRepository,
        paywallConfig: IFirebasePaywallConfig
    ): IPrepareDashboardInteractor {
        return PrepareDashboardInteractor(
            premiumSuggestionTypeRepository = premiumSuggestionTypeRepository,
            preferencesRepository = appPreferencesRepository,
            paywallConfig = paywallConfig
        )
    }

    /**
     * The named Gson passed here has the CurrentStartedPurchaseModel.PurchaseStatus adapter
     * registered. The purchase repository, which is built on preferences, therefore uses that
     * adapter for any status it serializes through this Gson.
     */
    @Singleton
    @Provides
    fun provideCurrentPurchaseRepository(
        repository: IAppPreferencesRepository,
        @Named("diskCaching") gson: Gson
    ): ICurrentStartedPurchasesRepository {
        return CurrentStartedPurchasesRepository(repository, gson)
    }

    /**
     * The positional order is (api, manager, repository, memoryWithDiskCacheSource,
     * soundRepository), which swaps the cache and word repository relative to the parameters. Keep
     * it aligned with the DictionaryWordsRepository constructor.
     */
    @Singleton
    @Provides
    fun providesDictionaryRepository(
        api: DictionaryApi,
        manager: LoginManager,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        repository: IWordRepository,
        soundRepository: IFileRepository
    ): IDictionaryRepository {
        return DictionaryWordsRepository(api, manager, repository, memoryWithDiskCacheSource, soundRepository)
    }

    /**
     * Phrase puzzle, sprint, brainstorm and word cards are built from the same four singletons:
     * words-trainings API, shared cache, schedule manager and selected training. Each repository
     * works against the same ISelectedTrainingRepository instance.
     */
    @Singleton
    @Provides
    fun providePhrasePuzzleRepository(
        api: WordsTrainingsApi,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        scheduleManager: IScheduleManager,
        selectedTraining: ISelectedTrainingRepository
    ): IPhrasePuzzleRepository {
        return PhrasePuzzleRepository(api, memoryWithDiskCacheSource, scheduleManager, selectedTraining)
    }

    /**
     * LeoSprintRepository is built with the same four dependencies and the same order as the
     * phrase puzzle repository.
     */
    @Singleton
    @Provides
    fun provideLeoSprintRepository(
        api: WordsTrainingsApi,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        scheduleManager: IScheduleManager,
        selectedTraining: ISelectedTrainingRepository
    ): ILeoSprintRepository {
        return LeoSprintRepository(api, memoryWithDiskCacheSource, scheduleManager, selectedTraining)
    }

    /**
     * BrainstormRepository is built with the same argument order as the sibling word-training
     * repositories.
     */
    @Singleton
    @Provides
    fun provideBrainstormRepository(
        api: WordsTrainingsApi,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        scheduleManager: IScheduleManager,
        selectedTraining: ISelectedTrainingRepository
    ): IBrainstormRepository {
        return BrainstormRepository(api, memoryWithDiskCacheSource, scheduleManager, selectedTraining)
    }

    /**
     * WordCardsRepository is built with the same four shared dependencies as its siblings.
     */
    @Singleton
    @Provides
    fun provideWordCardsRepository(
        api: WordsTrainingsApi,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        scheduleManager: IScheduleManager,
        selectedTraining: ISelectedTrainingRepository
    ): IWordCardsRepository {
        return WordCardsRepository(api, memoryWithDiskCacheSource, scheduleManager, selectedTraining)
    }

    /**
     * The autologin repository pairs UserProfileApi with the injected LoginManager. It is consumed
     * by both deep-link paths and by provideDeepLinkRoutingManager.
     */
    @Singleton
    @Provides
    fun provideAutologinRepository(profileApi: UserProfileApi, loginManager: LoginManager): IAutologinRepository {
        return AutologinRepository(profileApi, loginManager)
    }

    @Singleton
    @Provides
    fun provideSettingsRepository(prefReposiotry: IAppPreferencesRepository): ISettingsConfigRepository {
        return SettingsConfigRepository(prefReposiotry)
    }

    /**
     * The leo shop repository reads from the remote-config source chosen in provideFRCDataSource.
     */
    @Singleton
    @Provides
    fun provideLeoShopRepository(
        frcDataSource: RemoteConfigDataSource,
    ): ILeoShopRepository {
        return LeoShopRepository(frcDataSource)
    }

    /**
     * The selected word-set repository depends on the word repository, cache and file repository.
     * Its single instance is shared by provideWordsetSelectedDetailEditModeRepository and
     * provideNavigateManager.
     */
    @Singleton
    @Provides
    fun provideSelectedRepository(
        wordRepository: IWordRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        soundRepository: IFileRepository
    ): ISelectedUserWordSetRepository {
        return SelectedWordSetRepository(
            wordRepository = wordRepository,
            memoryWithDiskCacheSource = memoryWithDiskCacheSource,
            soundRepository = soundRepository,
            )
    }

    /**
     * The database and a stats DAO are injected separately, and both go to WordTrainingsRepository
     * positionally. The result also feeds provideNavigateManager.
     */
    @Singleton
    @Provides
    fun provideWordTrainingsRepository(
        api: WordsTrainingsApi,
        database: LeoDatabase,
        dao: WordTrainingStatDao
    ) : IWordTrainingsRepository {
        return WordTrainingsRepository(api, database, dao)
    }

    /**
     * The parameter named manager is an IScheduleManager, not a LoginManager. Named arguments
     * route it to scheduleManager and keep the five other dependencies straight.
     */
    @Singleton
    @Provides
    fun providesDictionaryWordsSearchAndTranslateRepository(
        api: DictionaryApi,
        manager: IScheduleManager,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        wordRepository: IWordRepository,
        fileRepository: IFileRepository,
        dictionaryUtils: DictionaryUtils
    ): IDictionaryWordsSearchAndTranslateRepository {
        return DictionaryWordsSearchTranslateRepository(
            api = api,
            scheduleManager = manager,
            wordRepository = wordRepository,
            fileRepository = fileRepository,
            memoryWithDiskCacheSource = memoryWithDiskCacheSource,
            dictionaryUtils = dictionaryUtils
        )
    }

    /**
     * SelectedTrainingRepository depends only on DictionaryApi. Its single instance is shared by
     * the phrase puzzle, sprint, brainstorm, word cards, repetition, word-training and analytics
     * providers.
     */
    @Singleton
    @Provides
    fun provideSelectedTrainingRepository(
        dictionaryApi: DictionaryApi
    ) : ISelectedTrainingRepository {
        return SelectedTrainingRepository(dictionaryApi)
    }

    /**
     * Edit mode for the selected word set is built on the shared cache and the selected word-set
     * singleton from provideSelectedRepository.
     */
    @Singleton
    @Provides
    fun provideWordsetSelectedDetailEditModeRepository(
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        selectedWordsetRepository: ISelectedUserWordSetRepository
    ) : ISelectedWordsetDetailEditModeRepository {
        return SelectedWordsetDetailEditModeRepository(memoryWithDiskCacheSource, selectedWordsetRepository)
    }

    /**
     * The non-selected edit-mode repository needs only DictionaryApi.
     */
    @Singleton
    @Provides
    fun provideWordsetDetailEditModeRepository(
        api: DictionaryApi
    ) : IWordsetDetailEditModeRepository {
        return WordsetDetailEditModeRepository(api)
    }

    /**
     * SelectedWordRepository has no dependencies. As a singleton, whatever selection it keeps is
     * shared by every consumer.
     */
    @Singleton
    @Provides
    fun provideSelectedWordRepository(): ISelectedWordRepository {
        return SelectedWordRepository()
    }

    /**
     * The selected-words repository sits on the dictionary repository and the shared cache.
     * provideUserStorageRepository consumes it.
     */
    @Singleton
    @Provides
    fun providesSelectedDictionaryRepository(
        dictionaryRepository: IDictionaryRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
    ): IDictionarySelectedWordsRepository {
        return DictionarySelectedWordsRepository(dictionaryRepository, memoryWithDiskCacheSource)
    }

    /**
     * A single MediaPlayer is created for the whole graph. Every injector shares its playback
     * state, so releasing or resetting it in one place affects all the others.
     */
    @Singleton
    @Provides
    fun provideMediaPlayer() : MediaPlayer{
        return MediaPlayer()
    }

    /**
     * MediaManager is built from the module Context field.
     */
    @Singleton
    @Provides
    fun provideMediaManager(): MediaManager {
        return MediaManager(context)
    }

    /**
     * FileManager is built from the module Context field, separately from the injected
     * IFileRepository.
     */
    @Singleton
    @Provides
    fun provideFileManager(): FileManager {
        return FileManager(context)
    }

    /**
     * The config repository takes the cache, LoginManager, ConfigDao and preferences positionally.
     * Its single instance is shared by provideLanguageRepository and provideNavigateManager.
     */
    @Singleton
    @Provides
    fun provideConfigRepository(
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        loginManager: LoginManager,
        configDao: ConfigDao,
        appPreferencesRepository: IAppPreferencesRepository,
    ): IConfigRepository {
        return ConfigRepository(
            memoryWithDiskCacheSource,
            loginManager,
            configDao,
            appPreferencesRepository,
        )
    }

    /**
     * PortContainer is built from the module Context field.
     */
    @Provides
    @Singleton
    fun providePortContainer() : PortContainer {
        return PortContainer(context)
    }

    /**
     * ApiVersionContainer takes no arguments. Any value set on it is shared by every consumer.
     */
    @Provides
    @Singleton
    fun provideApiVersionContainer() : ApiVersionContainer {
        return ApiVersionContainer()
    }

    /**
     * The UserProfileApi parameter is named languageApi here and is passed as userProfileApi.
     * Named arguments keep the profile, login, preferences and config dependencies mapped
     * correctly.
     */
    @Singleton
    @Provides
    fun provideLanguageRepository(
        languageApi: UserProfileApi,
        profileRepository: IProfileRepository,
        loginManager: LoginManager,
        iAppPreferencesRepository: IAppPreferencesRepository,
        configRepository: IConfigRepository
    ): ILanguageRepository {
        return LanguageRepository(
            userProfileApi = languageApi,
            profileRepository = profileRepository,
            loginManager = loginManager,
            preferencesRepository = iAppPreferencesRepository,
            configRepository = configRepository
        )
    }

    /**
     * The constructor is called as (context, api, manager, pref). This differs from the parameter
     * order and inserts the module Context field first.
     */
    @Singleton
    @Provides
    fun provideOfflineDictRepository(
        manager: LoginManager,
        api: FileApi,
        pref: IAppPreferencesRepository
    ): IOfflineDictRepository {
        return OfflineDictRepository(context, api, manager, pref)
    }

    /**
     * NativeLangRepository gets the module Context, UserProfileApi and the remote-config source.
     */
    @Singleton
    @Provides
    fun provideNativeLanguageRepository(
        profileApi: UserProfileApi,
        remoteConfigDataSource: RemoteConfigDataSource
    ): INativeLangRepository {
        return NativeLangRepository(context, profileApi, remoteConfigDataSource)
    }

    /**
     * User storage gathers six injected repositories plus the module Context. Named arguments
     * guard against mix-ups among the several repository-typed parameters.
     */
    @Singleton
    @Provides
    fun provideUserStorageRepository(
        selectedDictionaryRepository: IDictionarySelectedWordsRepository,
        dictionaryRepository: IDictionaryRepository,
        offlineDictRepository: IOfflineDictRepository,
        preferencesRepository: IAppPreferencesRepository,
        wordsetsRepository: IWordsetsRepository,
        staticRepository: IStaticJungleRepository,
    ): IUserStorageRepository {
        return UserStorageRepository(
            selectedDictionaryRepository = selectedDictionaryRepository,
            dictionaryRepository = dictionaryRepository,
            offlineDictRepository = offlineDictRepository,
            preferencesRepository = preferencesRepository,
            staticRepository = staticRepository,
            wordsetsRepository = wordsetsRepository,
            context = context
        )
    }

    /**
     * The recreate-sentences repository uses preferences, the shared cache and the file
     * repository, passed positionally in that order.
     */
    @Singleton
    @Provides
    fun provideRecreateSentensesRepository(
        preferencesRepository: IAppPreferencesRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        soundRepository: IFileRepository
    ) : IListeningRecreateSentencesRepository {
        return ListeningRecreateSentencesRepository(
            preferencesRepository,
            memoryWithDiskCacheSource,
            soundRepository
        )
    }

    /**
     * The selected-item repository for the same training shares the cache and file repository with
     * the repository above.
     */
    @Singleton
    @Provides
    fun provideRecreateSentensesSelectedRepository(
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        soundRepository: IFileRepository
    ) : ITrainigSelectedItemRepository {
        return TrainigSelectedItemRepository(
            memoryWithDiskCacheSource,
            soundRepository
        )
    }

    /**
     * StartChallengeRepository gets the module Context first, then the API and the remote-config
     * source.
     */
    @Singleton
    @Provides
    fun provideStartChallengeRepository(
        api: UserProfileApi,
        firebaseConfig: RemoteConfigDataSource
    ) : IStartChallengeRepository {
        return StartChallengeRepository(context, api, firebaseConfig)
    }

    /**
     * Unlike the deep-link providers, this one passes ApiUtils.getServerUrl(context) as a raw
     * String read once at build time, not as a parsed Uri.
     */
    @Singleton
    @Provides
    fun provideThematicCourseRepository(
        api: CoursesApi,
        cacheSource: IMemoryWithDiskCacheSource
    ) : ICourseRepository {
        return CourseRepository(api, ApiUtils.getServerUrl(context), cacheSource)
    }

    /**
     * CoreLocaleRepository depends on the welcome-chain config repository, which in turn reads the
     * remote-config source.
     */
    @Singleton
    @Provides
    fun provideCoreLocaleRepository(
        welcomeChainConfigRepository: IWelcomeChainConfigRepository
    ): ICoreLocaleRepository {
        return CoreLocaleRepository(context, welcomeChainConfigRepository)
    }

    /**
     * The video repository takes the shared cache, JungleApi and schedule manager positionally, in
     * that order.
     */
    @Singleton
    @Provides
    fun provideJungleVideoContentRepository(
        cacheSource: IMemoryWithDiskCacheSource,
        jungleApi: JungleApi,
        scheduleManager: IScheduleManager,
    ): IJungleVideoWithSubtitleRepository {
        return JungleVideoWithSubtitleRepository(
            cacheSource,
            jungleApi,
            scheduleManager,
        )
    }

    /**
     * The FCM token repository combines UserProfileApi, preferences and LoginManager, passed
     * positionally.
     */
    @Singleton
    @Provides
    fun provideFcmTokenRepository(
        api: UserProfileApi,
        preferencesRepository: IAppPreferencesRepository,
        manager: LoginManager,
    ): IFcmTokenRepository {
        return FcmTokenRepository(
            api,
            preferencesRepository,
            manager,
        )
    }

    /**
     * OfferRepository depends only on PaymentApi, which PremiumWithLiteRepository also uses.
     */
    @Singleton
    @Provides
    fun provideOfferRepository(
        paymentApi: PaymentApi,
    ): IOfferRepository {
        return OfferRepository(
            paymentApi
        )
    }

    /**
     * The jungle book repository combines the API, the shared cache, the "diskCaching" Gson, the
     * migratable database, both jungle database sources, the schedule manager and the translate
     * repository. Because it depends on IJungleTranslateRepository, that repository must not
     * depend on IJungleBookRepository, or Dagger reports a cycle.
     */
    @Singleton
    @Provides
    fun provideJungleBookRepository(
        jungleApi: JungleApi,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        @Named("diskCaching") gson: Gson,
        database: LeoMigratableDatabase,
        databaseSource: IJungleBookPageDatabaseSource,
        contentItemDatabaseSource: IJungleContentDatabaseSource,
        scheduleManager: IScheduleManager,
        jungleTranslateRepository: IJungleTranslateRepository
    ): IJungleBookRepository {
        // Named arguments map databaseSource to pageDatabaseSource. Without them the two
        // database-source parameters could be confused in a positional call.
        return JungleBookRepository(
            jungleApi = jungleApi,
            memoryWithDiskCacheSource = memoryWithDiskCacheSource,
            gson = gson,
            database = database,
            pageDatabaseSource = databaseSource,
            contentItemDatabaseSource = contentItemDatabaseSource,
            scheduleManager = scheduleManager,
            jungleTranslateRepository = jungleTranslateRepository
        )
    }

    /**
     * The translate repository uses only the shared cache. JungleBookSentencePartCacheEntity and
     * its TextItem have adapters in the disk-caching Gson behind that cache.
     */
    @Singleton
    @Provides
    fun provideJungleTranslateRepository(
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
    ): IJungleTranslateRepository {
        return JungleTranslateRepository(memoryWithDiskCacheSource)
    }

    /**
     * Text settings combine stored preferences with the system settings source from
     * provideSystemSettingsDataSource.
     */
    @Singleton
    @Provides
    fun provideJungleTextSettingsRepository(
        preferencesRepository: IAppPreferencesRepository,
        systemSettingsDataSource: ISystemSettingsDataSource,
    ): IJungleTextSettingsRepository {
        return JungleTextSettingsRepository(
            preferencesRepository = preferencesRepository,
            systemSettingsDataSource = systemSettingsDataSource,
        )
    }

    /**
     * SystemSettingsDataSource is built from the injected Context, which is the module's Context.
     */
    @Singleton
    @Provides
    fun provideSystemSettingsDataSource(context: Context): ISystemSettingsDataSource {
        return SystemSettingsDataSource(context)
    }

    /**
     * IJungleCategoryCollectionsRepository is bound to NeoJungleMainNavigationRepository. It
     * reuses the same content and page database sources as the book repository, and its result
     * feeds provideNavigateManager.
     */
    @Singleton
    @Provides
    fun provideJungleCategoryCollectionsRepository(
        jungleApi: JungleApi,
        jungleContentDatabaseSource: IJungleContentDatabaseSource,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        databaseSource: IJungleBookPageDatabaseSource,
    ): IJungleCategoryCollectionsRepository {
        return NeoJungleMainNavigationRepository(jungleApi, jungleContentDatabaseSource, memoryWithDiskCacheSource, databaseSource)
    }

    /**
     * Repetition uses the words-trainings API, the selected-training singleton, the cache, files
     * and preferences, passed positionally in this order.
     */
    @Singleton
    @Provides
    fun provideRepetitionRepository(
        trainingsApi: WordsTrainingsApi,
        selectedTraining: ISelectedTrainingRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        fileRepository: IFileRepository,
        preferencesRepository: IAppPreferencesRepository,
    ) : IRepetitionRepository {
        return RepetitionRepository(
            trainingsApi,
            selectedTraining,
            memoryWithDiskCacheSource,
            fileRepository,
            preferencesRepository,
        )
    }

    @Singleton
    @Provides
    fun provideTermsOfUseRepository(
        context: Context,
        preferences : IAppPreferencesRepository
    ) : ITermsOfUseRepository {
        // TermsOfUseRepository pairs the Context with preferences.
        return TermsOfUseRepository(context, preferences)
    }

    /**
     * This provider takes the whole LeoDatabase and passes dao.dashboardTaskDao(), extracted once
     * at build time. provideHomeRepository instead receives a DashboardTaskDao injected directly.
     * The recommendations repository also depends on the progress-map repository.
     */
    @Singleton
    @Provides
    fun provideRecommendationsRepository(
        api: RecommendationsApi,
        manager: LoginManager,
        context: Context,
        dao: LeoDatabase,
        progress: IProgressMapRepository
    ) : IRecommendationsRepository {
        return RecommendationsRepository(api, manager, context, dao.dashboardTaskDao(), progress)
    }

    /**
     * The constructor is called as (progressMapApi, cache, context, dashboardTaskDao, userApi), an
     * order unlike the parameters. The DAO is again taken from LeoDatabase at build time.
     */
    @Singleton
    @Provides
    fun provideProgressMapRepository(
        context: Context,
        progressMapApi: ProgressMapApi,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        dao: LeoDatabase,
        userApi: UserProfileApi,
    ) : IProgressMapRepository {
        return ProgressMapRepository(progressMapApi, memoryWithDiskCacheSource, context, dao.dashboardTaskDao(), userApi)
    }

    /**
     * The IProgressMapRepository parameter is named promiseRepository and is passed positionally,
     * fifth. All eight arguments keep this method's parameter order, so keep them aligned with the
     * DashboardTypeRepository constructor.
     */
    @Singleton
    @Provides
    fun provideHomeRepository(
        api: RecommendationsApi,
        userProfileApi: UserProfileApi,
        loginManager: LoginManager,
        daoDashboard: DashboardTaskDao,
        promiseRepository: IProgressMapRepository,
        premiumSuggestionTypeRepository: IPremiumSuggestionTypeRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        appPreferencesRepository: IAppPreferencesRepository
    ) : IDashboardTypeRepository {
        return DashboardTypeRepository(
            api,
            userProfileApi,
            loginManager,
            daoDashboard,
            promiseRepository,
            premiumSuggestionTypeRepository,
            memoryWithDiskCacheSource,
            appPreferencesRepository
        )
    }

    /**
     * PremiumWithLiteRepository pairs PaymentApi with the shared cache.
     */
    @Singleton
    @Provides
    fun providePremiumWithLiteRepository(
        paymentApi: PaymentApi,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    ) : IPremiumWithLiteRepository {
        return PremiumWithLiteRepository(paymentApi, memoryWithDiskCacheSource)
    }

    /**
     * The premium suggestion type depends on the web-view page repository, which reads remote
     * config. Its single instance feeds providePrepareDashboardInteractor and
     * provideHomeRepository.
     */
    @Singleton
    @Provides
    fun providePremiumSuggestionTypeRepository(
        loginManager: LoginManager,
        appPreferencesRepository: IAppPreferencesRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        recommendationsApi: RecommendationsApi,
        webViewPageRepository: IWebViewPageRepository
    ): IPremiumSuggestionTypeRepository {
        return PremiumSuggestionTypeRepository(
            loginManager,
            appPreferencesRepository,
            memoryWithDiskCacheSource,
            recommendationsApi,
            webViewPageRepository
        )
    }

    /**
     * The payment-attempt repository is built from two APIs, passed in parameter order.
     */
    @Singleton
    @Provides
    fun providePaymentAttemptRepository(
        userProfileApi: UserProfileApi,
        userNotificationApi: UserNotificationApi
    ) : IPaymentAttemptRepository {
        return PaymentAttemptRepository(userProfileApi, userNotificationApi)
    }

    /**
     * JungleContentLearningResultRepository sits only on the shared cache.
     */
    @Singleton
    @Provides
    fun provideJungleContentLearningResultRepository(
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    ): IJungleContentLearningResultRepository {
        return JungleContentLearningResultRepository(
            memoryWithDiskCacheSource,
        )
    }

    /**
     * The welcome-chain config reads remote config and is the input to
     * provideCoreLocaleRepository.
     */
    @Singleton
    @Provides
    fun provideWelcomeChainConfigRepository(
        remoteConfigDataSource: RemoteConfigDataSource
    ): IWelcomeChainConfigRepository {
        return WelcomeChainConfigRepository(remoteConfigDataSource)
    }

    /**
     * The leaderboard and battles repositories are built from the same three dependencies in the
     * same order, yet each is its own singleton.
     */
    @Singleton
    @Provides
    fun provideLeaderBoardRepository(
        api: BattlesApi,
        manager: LoginManager,
        appPreferencesRepository: IAppPreferencesRepository
    ) : ILeaderBoardRepository {
        return LeaderBoardRepository(
            api,
            manager,
            appPreferencesRepository
        )
    }

    /**
     * BattlesRepository receives the same BattlesApi, LoginManager and preferences instances as
     * LeaderBoardRepository.
     */
    @Singleton
    @Provides
    fun provideBattlesRepository(
        api: BattlesApi,
        manager: LoginManager,
        appPreferencesRepository: IAppPreferencesRepository
    ): IBattlesRepository {
        return BattlesRepository(api, manager, appPreferencesRepository)
    }

    /**
     * The guide interactor gets the Context, preferences, UserProfileApi and the shared schedule
     * manager, passed in parameter order.
     */
    @Singleton
    @Provides
    fun provideLeoGuideInteractor(
        context: Context,
        appPreferencesRepository: IAppPreferencesRepository,
        userProfileApi: UserProfileApi,
        scheduleManager: IScheduleManager,
    ) : ILeoGuideInteractor {
        return LeoGuideInteractor(context, appPreferencesRepository, userProfileApi, scheduleManager)
    }

    /**
     * LoginManager is obtained through LoginManager.getInstance() at this call rather than
     * injected, the same accessor provideLoginManager wraps.
     */
    @Singleton
    @Provides
    fun provideTvLangaugeRepository(
        api: UserProfileApi
    ) : ILanguageTvRepository {
        return LanguageTvRepository(api, LoginManager.getInstance())
    }

    /**
     * The TV level repository reuses the chat welcome level repository from
     * provideChatWelcomeLevelRepository and adds preferences.
     */
    @Singleton
    @Provides
    fun provideTvLevelRepository(
        welcomeChatLevelRepository: IChatWelcomeLevelRepository,
        pref: IAppPreferencesRepository
    ) : ITvLevelRepository {
        return TvLevelRepository(welcomeChatLevelRepository, pref)
    }

    /**
     * The analytics interactor reads the selected-training singleton shared by the word-training
     * repositories.
     */
    @Singleton
    @Provides
    fun provideWordTrainingsAnalyticsInteractor(
        context: Context,
        selectedTrainingRepository: ISelectedTrainingRepository
    ) : IWordTrainingsAnalyticsInteractor {
        return WordTrainingsAnalyticsInteractor(
            context, selectedTrainingRepository
        )
    }

    /**
     * The happiness counter and the rate popup manager are built from the same two dependencies,
     * preferences and remote config, yet are separate singletons.
     */
    @Singleton
    @Provides
    fun provideHappinessPointCounter(
        prefRepository: IAppPreferencesRepository,
        remoteConfigDataSource: RemoteConfigDataSource
    ): IHappinessPointCounter {
        return HappinessPointCounter(prefRepository, remoteConfigDataSource)
    }

    @Singleton
    @Provides
    fun provideRatePopupManager(
        prefRepository: IAppPreferencesRepository,
        remoteConfigDataSource: RemoteConfigDataSource
    ): IRatePopupManager {
        return RatePopupManager(prefRepository, remoteConfigDataSource)
    }

    @Singleton
    @Provides
    fun provideReviewsRepository(context: Context): IReviewsRepository {
        return ReviewsRepository(context)
    }

    /**
     * Voice settings combine the Context, the shared cache and UserProfileApi, passed
     * positionally.
     */
    @Singleton
    @Provides
    fun providesVoiceSettingsRepository(
        context: Context,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        userProfileApi: UserProfileApi
    ) : IVoiceSettingsRepository {
        return VoiceSettingsRepository(context, memoryWithDiskCacheSource, userProfileApi)
    }

    /**
     * The navigate manager has the largest fan-in in this module. It shares the link, autologin,
     * course and express-course instances with provideDeepLinksInteractor. It also draws on word
     * sets, the selected word set, config, jungle categories, word trainings and the
     * RemoteConfigRepository from provideRemoteConfigRepository.
     */
    @Singleton
    @Provides
    fun provideNavigateManager(
        repository: ILinkRepository,
        sharedPreferences: IAppPreferencesRepository,
        autologinRepository: IAutologinRepository,
        courseRepository: ICourseRepository,
        expressCourseInteractor: IExpressCourseInteractor,
        wordsetsRepository: IWordsetsRepository,
        selectedWordset: ISelectedUserWordSetRepository,
        configRepository: IConfigRepository,
        jungleCategoryRepository: IJungleCategoryCollectionsRepository,
        wordTrainingsRepository: IWordTrainingsRepository,
        remoteConfigRepository: RemoteConfigRepository
    ) : ILinkNavigateManager {
        // domain is parsed from ApiUtils.getServerUrl(context) once at build time, as in
        // provideDeepLinksInteractor. Both singletons therefore hold the Uri as it was when each
        // was first requested.
        return LinkNavigateManager(
            repository = repository,
            domain = Uri.parse(ApiUtils.getServerUrl(context)),
            sharedPreferences = sharedPreferences,
            autologinRepository = autologinRepository,
            courseRepository = courseRepository,
            expressCourseInteractor = expressCourseInteractor,
            wordsetsRepository = wordsetsRepository,
            selectedWordset = selectedWordset,
            configRepository = configRepository,
            jungleCategoryRepository = jungleCategoryRepository,
            wordTrainingsRepository = wordTrainingsRepository,
            remoteConfigRepository = remoteConfigRepository
        )
    }

    /**
     * The routing manager reuses the autologin, course and preferences singletons that the two
     * deep-link providers above also receive.
     */
    @Provides
    @Singleton
    fun provideDeepLinkRoutingManager(
        autologinRepository: IAutologinRepository,
        courseRepository: ICourseRepository,
        preferencesRepository: IAppPreferencesRepository
    ): IDeepLinkRoutingManager {
        return DeepLinkRoutingManager(
            autologinRepository,
            courseRepository,
            preferencesRepository
        )
    }

    /**
     * The premium gift repository depends only on UserProfileApi.
     */
    @Singleton
    @Provides
    fun providesPremiumGiftRepository(
        userProfileApi: UserProfileApi
    ) : IPremiumGiftRepository {
        return PremiumGiftRepository(userProfileApi)
    }

    /**
     * WordTrainingRepository is built from the same four dependencies as the phrase puzzle,
     * sprint, brainstorm and word cards repositories.
     */
    @Singleton
    @Provides
    fun providesWordTrainingRepository(
        wordsTrainingsApi: WordsTrainingsApi,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        scheduleManager: IScheduleManager,
        selectedTraining: ISelectedTrainingRepository
    ) : IWordTrainingRepository {
        return WordTrainingRepository(wordsTrainingsApi, memoryWithDiskCacheSource, scheduleManager, selectedTraining)
    }

    /**
     * The cookies interactor takes the crashlytics repository, so it inherits that repository's
     * dependence on LoginManager and the extra-log config.
     */
    @Singleton
    @Provides
    fun providesWebCookiesInteractor(
        context: Context,
        crashlyticsRepository: ICrashlyticsRepository
    ) : IWebCookiesInteractor {
        return WebCookiesInteractor(context, crashlyticsRepository)
    }

    /**
     * UploadImageRepository wraps UploadImageApi.
     */
    @Singleton
    @Provides
    fun provideUploadImageRepository(
        apiUploadImage: UploadImageApi): IUploadImageRepository {
        return UploadImageRepository(apiUploadImage)
    }

    /**
     * UserWordsPromiseRepository wraps UserProfileApi.
     */
    @Singleton
    @Provides
    fun providesUserWordsPromiseRepository(
        profileApi: UserProfileApi
    ) : IUserWordsPromiseRepository {
        return UserWordsPromiseRepository(profileApi)
    }

    /**
     * The web-view page repository reads the shared cache and remote config.
     * provideUserWordsPromiseRepository does not use it, but
     * providePremiumSuggestionTypeRepository does.
     */
    @Singleton
    @Provides
    fun providesWebViewPageRepository(
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        remoteConfigDataSource: RemoteConfigDataSource
    ) : IWebViewPageRepository {
        return WebViewPageRepository(memoryWithDiskCacheSource, remoteConfigDataSource)
    }

    @Singleton
    @Provides
    fun providesFeedbackWebViewRepository() : IFeedbackWebViewRepository {
        return FeedbackWebViewRepository()
    }

    /**
     * The repositories from here down are built on service interfaces, DAOs and DataStores rather
     * than the API and cache types above. WordsRepositoryImpl combines DictionaryService with the
     * word and remote-key DAOs.
     */
    @Singleton
    @Provides
    fun providesWordsRepository(
        dictionaryService: DictionaryService,
        wordDao: WordDao,
        wordRemoteKeyDao: WordRemoteKeyDao
    ) : WordsRepository {
        return WordsRepositoryImpl(dictionaryService, wordDao, wordRemoteKeyDao)
    }

    /**
     * WordSearchRepositoryImpl needs only DictionaryService, the same instance the words and
     * statistics repositories receive.
     */
    @Singleton
    @Provides
    fun providesWordSearchRepository(
        dictionaryService: DictionaryService
    ) : WordSearchRepository {
        return WordSearchRepositoryImpl(dictionaryService)
    }

    /**
     * The constructor takes (statisticsDao, dictionaryService, studyWidgetStatisticsDao) in
     * parameter order.
     */
    @Singleton
    @Provides
    fun providesStatisticsRepository(
        statisticsDao: DictionaryStatisticsDao,
        dictionaryService: DictionaryService,
        studyWidgetStatisticsDao: StudyWidgetStatisticsDao
    ) : DictionaryStatisticsRepository {
        return DictionaryStatisticsRepositoryImpl(statisticsDao, dictionaryService, studyWidgetStatisticsDao)
    }

    @Singleton
    @Provides
    fun provideNextWordTrainingRepository(
        trainingService: TrainingService,
        wordTrainingSelectionDao: WordTrainingSelectionDao,
        @Named("sound") soundFilesRepository: MediaFilesRepository
    ) : NextWordTrainingRepository {
        return NextWordTrainingRepositoryImpl(
            trainingService,
            wordTrainingSelectionDao,
            soundFilesRepository
        )
    }

    /**
     * Repetition training shares TrainingService and the "sound" media repository with the next
     * word-training repository.
     */
    @Singleton
    @Provides
    fun provideRepetitionTrainingRepository(
        trainingService: TrainingService,
        @Named("sound") soundFilesRepository: MediaFilesRepository
    ) : RepetitionTrainingRepository {
        return RepetitionTrainingRepositoryImpl(
            trainingService,
            soundFilesRepository
        )
    }

    /**
     * SoundFilesRepository is bound as MediaFilesRepository under "sound". Every injection point
     * for it must carry the same qualifier.
     */
    @Singleton
    @Provides
    @Named("sound")
    fun provideSoundFilesRepository(fileService: FileService) : MediaFilesRepository {
        return SoundFilesRepository(context, fileService)
    }

    /**
     * SoundVolumeRepositoryImpl reads the module Context field.
     */
    @Singleton
    @Provides
    fun provideSoundVolumeRepository() : SoundVolumeRepository {
        return SoundVolumeRepositoryImpl(context)
    }

    /**
     * context.contentResolver is read once, when the singleton is built, and handed to the
     * attachments repository together with the service.
     */
    @Singleton
    @Provides
    fun provideAttachmentsRepository(
        attachmentsService: AttachmentsService
    ): AttachmentsRepository {
        return AttachmentsRepositoryImpl(context.contentResolver, attachmentsService)
    }

    /**
     * The positional call passes memoryCache before service, unlike the parameter order. The
     * DataStore<Preferences> here is the same instance used by providePreferencesRepository and
     * provideHouseRepository. The NextMemoryCache is the single instance from
     * provideAnalyticsMemoryCache.
     */
    @Singleton
    @Provides
    fun provideRemoteConfigRepository(
        service: ConfigService,
        memoryCache: NextMemoryCache,
        dataStore: DataStore<Preferences>,
        imageCacheProvider: CoilImageCacheProvider
    ) : RemoteConfigRepository {
        return RemoteConfigRepositoryImpl(memoryCache, service, dataStore, imageCacheProvider)
    }

    /**
     * The user profile repository pairs UserService with a DataStore<UserProfile>.
     * provideInternalTracker depends on the repository built here.
     */
    @Singleton
    @Provides
    fun provideUserProfileRepository(
        userService: UserService,
        dataStore: DataStore<UserProfile>
    ) : UserProfileRepository {
        return UserProfileRepositoryImpl(userService, dataStore)
    }

    @Singleton
    @Provides
    fun provideLanguageLevelsRepository(
        context: Context
    ) : LanguageLevelsRepository {
        // LanguageLevelsRepositoryImpl needs only the Context.
        return LanguageLevelsRepositoryImpl(context)
    }

    @Singleton
    @Provides
    fun provideAuthRepository(userService: UserService) : AuthRepository {
        return AuthRepositoryImpl(userService)
    }

    @Provides
    fun provideDelayedRegistrationRepository(
        context: Context,
        loginApi: LoginApi,
        userProfileApi: UserProfileApi,
        appPreferencesRepository: IAppPreferencesRepository
    ): IDelayedRegistrationRepository {
        return DelayedRegistrationRepository(
            context = context,
            loginManager = LoginManager.getInstance(),
            loginApi = loginApi,
            userProfileApi = userProfileApi,
            appPreferencesRepository = appPreferencesRepository
        )
    }

    /**
     * The analytics sender uses the "diskCaching" Gson. Payloads it serializes through that Gson
     * use the same registered adapters as the disk cache.
     */
    @Provides
    @Singleton
    fun provideInternalAnalyticsSender(
        analyticsService: AnalyticsService,
        @Named("diskCaching") gson: Gson
    ): InternalAnalyticsSender {
        return InternalAnalyticsSenderImpl(
            analyticsService = analyticsService,
            gson = gson
        )
    }

    @Provides
    @Singleton
    @Named("DebugInfoTracker")
    fun provideDebugInfoTracker() : AnalyticsTracker {
        return DebugInfoAnalyticsTracker()
    }

    /**
     * FireBaseAnalyticsTracker is built with no arguments under "FireBaseTracker".
     */
    @Provides
    @Singleton
    @Named("FireBaseTracker")
    fun provideFireBaseTracker() : AnalyticsTracker {
        return FireBaseAnalyticsTracker()
    }

    /**
     * The internal tracker is the only one with dependencies: the Context, the analytics sender
     * and the user profile repository.
     */
    @Provides
    @Singleton
    @Named("InternalTracker")
    fun provideInternalTracker(
        context: Context,
        sender: InternalAnalyticsSender,
        userProfileRepository: UserProfileRepository
    ) : AnalyticsTracker {
        return InternalAnalyticsTracker(
            context = context,
            sender = sender,
            userProfileRepository = userProfileRepository
        )
    }

    /**
     * YandexMetricaAnalyticsTracker is built with no arguments under "YandexMetricaTracker".
     */
    @Provides
    @Singleton
    @Named("YandexMetricaTracker")
    fun provideYandexMetricaTracker() : AnalyticsTracker {
        return YandexMetricaAnalyticsTracker()
    }

    /**
     * The compound tracker is itself an AnalyticsTracker under "CompoundTracker". Code that wants
     * all four trackers must request that qualifier rather than one of the individual names.
     */
    @Provides
    @Singleton
    @Named("CompoundTracker")
    fun provideCompoundAnalyticsTracker(
        @Named("DebugInfoTracker") debugInfoTracker: AnalyticsTracker,
        @Named("FireBaseTracker") fireBaseTracker: AnalyticsTracker,
        @Named("InternalTracker") internalTracker: AnalyticsTracker,
        @Named("YandexMetricaTracker") yandexMetricaTracker: AnalyticsTracker
    ) : AnalyticsTracker {
        // The list is filled in the fixed order debug, FireBase, internal, YandexMetrica, giving
        // four entries. Any ordering CompoundAnalyticsTracker applies follows this list.
        val trackers = arrayListOf<AnalyticsTracker>().apply {
            add(debugInfoTracker)
            add(fireBaseTracker)
            add(internalTracker)
            add(yandexMetricaTracker)
        }
        return CompoundAnalyticsTracker(trackers)
    }

    /**
     * PreferencesRepositoryImpl wraps the DataStore<Preferences> that the remote-config and house
     * repositories also write to.
     */
    @Provides
    @Singleton
    fun providePreferencesRepository(
        dataStore: DataStore<Preferences>
    ) : PreferencesRepository {
        return PreferencesRepositoryImpl(dataStore)
    }

    /**
     * Despite the method name, the NextMemoryCache built here is what
     * provideRemoteConfigRepository receives. There is one instance for any consumer of the type.
     */
    @Provides
    @Singleton
    fun provideAnalyticsMemoryCache(): NextMemoryCache {
        return NextMemoryCache()
    }

    /**
     * JungleStudiedMaterialRepository wraps a single DAO.
     */
    @Singleton
    @Provides
    fun provideJungleStudiedMaterialRepository(
        jungleStudiedMaterialEntityDao: JungleStudiedMaterialEntityDao
    ): IJungleStudiedMaterialRepository {
        return JungleStudiedMaterialRepository(
            jungleStudiedMaterialEntityDao,
        )
    }

    @Provides
    @Singleton
    fun provideGrammarTrainingRepository(
        grammarTrainingService: GrammarTrainingService
    ) : GrammarTrainingRepository {
        // GrammarTrainingRepositoryImpl wraps GrammarTrainingService.
        return GrammarTrainingRepositoryImpl(grammarTrainingService)
    }

    @Singleton
    @Provides
    fun provideStoriesRepository(
        storiesService: StoriesService
    ): StoriesRepository {
        // StoriesRepositoryImpl wraps StoriesService.
        return StoriesRepositoryImpl(storiesService)
    }

    /**
     * The city repository and the wallet, house, houses-catalog and education-plan repositories
     * all receive the same CityService instance.
     */
    @Singleton
    @Provides
    fun provideCitiesRepository(
        cityService: CityService
    ) : CityRepository {
        return CityRepositoryImpl(cityService)
    }

    /**
     * The user-next repository combines its service, the DataStore<UserNextProfile> and the legacy
     * preferences repository. The same DataStore instance goes to the products, paywall and local
     * profile repositories.
     */
    @Provides
    @Singleton
    fun provideUserNextRepository(
        userNextService: UserNextService,
        dataStore: DataStore<UserNextProfile>,
        appPreferencesRepository: IAppPreferencesRepository,
    ) : UserNextProfileRepository {
        return UserNextProfileRepositoryImpl(userNextService, dataStore, appPreferencesRepository)
    }

    /**
     * The wallet repository pairs CityService with a DataStore<WalletInfo>.
     */
    @Provides
    @Singleton
    fun provideWalletRepository(
        cityService: CityService,
        dataStore: DataStore<WalletInfo>
    ): WalletRepository {
        return WalletRepositoryImpl(cityService, dataStore)
    }

    /**
     * The house repository uses the shared DataStore<Preferences> alongside CityService and the
     * HouseDao.
     */
    @Singleton
    @Provides
    fun provideHouseRepository(
        cityService: CityService,
        houseDao: HouseDao,
        dataStorePref: DataStore<Preferences>
    ) : HouseRepository {
        return HouseRepositoryImpl(cityService, houseDao, dataStorePref)
    }

    /**
     * The catalog repository shares HouseDao with the house and local-house repositories.
     */
    @Singleton
    @Provides
    fun provideHousesCatalogRepository(
        cityService: CityService,
        houseDao: HouseDao
    ) : HousesCatalogRepository {
        return HousesCatalogRepositoryImpl(cityService, houseDao)
    }

    /**
     * The local house repository reads the HouseDao only, with no network service.
     */
    @Singleton
    @Provides
    fun provideHouseLocalRepository(houseDao: HouseDao) : HouseLocalRepository {
        return HouseLocalRepositoryImpl(houseDao)
    }

    /**
     * The products repository shares the DataStore<UserNextProfile> with the user-next, paywall
     * and local profile repositories.
     */
    @Singleton
    @Provides
    fun provideUserProductsRepository(
        userProductService: UserProductService,
        dataStore: DataStore<UserNextProfile>
    ) : UserProductsRepository {
        return UserProductsRepositoryImpl(userProductService, dataStore)
    }

    @Singleton
    @Provides
    fun provideStreakRepository(
        service: ChallengeService
    ): StreakRepository {
        // StreakRepositoryImpl wraps ChallengeService.
        return StreakRepositoryImpl(service)
    }

    /**
     * CityMapRepositoryImpl is built only from a DataStore<CityMapState>.
     */
    @Singleton
    @Provides
    fun provideCityMapRepository(
        dataStore: DataStore<CityMapState>
    ): CityMapRepository {
        return CityMapRepositoryImpl(dataStore)
    }

    /**
     * The paywall repository reads the shared DataStore<UserNextProfile> together with PaywallDao.
     */
    @Singleton
    @Provides
    fun provideUserPaywallRepository(
        dataStore: DataStore<UserNextProfile>,
        paywallDao: PaywallDao
    ) : UserPaywallRepository {
        return UserPaywallRepositoryImpl(dataStore, paywallDao)
    }

    /**
     * OnboardingInterestsRepositoryImpl has no dependencies.
     */
    @Provides
    @Singleton
    fun provideInterestsLevelsRepository() : OnboardingInterestsRepository {
        return OnboardingInterestsRepositoryImpl()
    }

    /**
     * The login repository is built from three APIs, preferences and the crashlytics repository.
     * LoginApi is also used by provideTokenRepository and provideDelayedRegistrationRepository.
     */
    @Provides
    @Singleton
    fun provideLoginRepository(
        api: LoginApi,
        apiAuth: AuthApi,
        registrationApi: RegistrationApi,
        pref: IAppPreferencesRepository,
        crashlyticsRepository: ICrashlyticsRepository,
    ): ILoginRepository {
        return LoginRepository(api, apiAuth, registrationApi, pref, crashlyticsRepository)
    }


    /**
     * The promo banner repository reuses UserNextService and adds a DataStore<PromoBanner>.
     */
    @Singleton
    @Provides
    fun providePromoBannersRepository(
        service: UserNextService,
        dataStore: DataStore<PromoBanner>
    ) : PromoBannerRepository {
        return PromoBannerRepositoryImpl(service, dataStore)
    }

    /**
     * The education plan repository combines TrainingService, which the word-training repositories
     * also use, with CityService.
     */
    @Provides
    @Singleton
    fun provideEducationPlanRepository(
        trainingService: TrainingService,
        cityService: CityService
    ) : EducationPlanRepository {
        return EducationPlanRepositoryImpl(trainingService, cityService)
    }

    /**
     * TrainingV2RepositoryImpl wraps TrainingV2Service, a different service from TrainingService.
     */
    @Provides
    @Singleton
    fun provideTrainingV2Repository(
        trainingService: TrainingV2Service
    ) : TrainingV2Repository {
        return TrainingV2RepositoryImpl(trainingService)
    }

    @Provides
    @Singleton
    fun provideOnboardingPaywallRepository(
    ) : OnboardingPaywallRepository {
        return OnboardingPaywallRepositoryImpl()
    }


    @Provides
    @Singleton
    fun provideTrainingPracticeV2FlowController(): TrainingPracticeV2FlowController {
        return TrainingPracticeV2FlowController()
    }

    /**
     * TrainingWordsV2FlowController is built the same way as the practice controller and lives for
     * the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideTrainingWordsV2FlowController(): TrainingWordsV2FlowController {
        return TrainingWordsV2FlowController()
    }

    /**
     * TrainingGrammarV2FlowController is the third no-argument controller singleton.
     */
    @Provides
    @Singleton
    fun provideTrainingGrammarV2FlowController(): TrainingGrammarV2FlowController {
        return TrainingGrammarV2FlowController()
    }

    /**
     * The local profile repository reads the same DataStore<UserNextProfile> as the networked
     * user-next repository.
     */
    @Provides
    @Singleton
    fun provideUserNextProfileLocalRepositoryImpl(
        dataStore: DataStore<UserNextProfile>
    ) : UserNextProfileLocalRepository {
        return UserNextProfileLocalRepositoryImpl(dataStore)
    }

    /**
     * ExoPlayerCacheUtil is built from the module Context field, once per component.
     */
    @Provides
    @Singleton
    fun provideExoPlayerCacheUtil() : ExoPlayerCacheUtil {
        return ExoPlayerCacheUtil(context)
    }
    
    /**
     * CurrentEducationTaskRepositoryImpl takes no dependencies. As a singleton, any current task
     * it holds is shared by all consumers.
     */
    @Provides
    @Singleton 
    fun provideCurrentEducationTaskRepository() : CurrentEducationTaskRepository {
        return CurrentEducationTaskRepositoryImpl()
    }
}
