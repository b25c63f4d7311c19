package com.quavolio.android.clean.di.app;

import androidx.datastore.core.DataStore;
import com.quavolio.android.clean.data.IRxWorkerFactory;
import com.quavolio.android.clean.data.IScheduleManager;
import com.quavolio.android.clean.data.WorkerFactoriesDelegate;
import com.quavolio.android.clean.domain.interactors.IWebCookiesInteractor;
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository;
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository;
import com.quavolio.android.clean.repositories.datasource.IXPLevelInfoDataSource;
import com.quavolio.modules.core.api.WordsTrainingsApi;
import com.quavolio.modules.core.corerepository.IDictionaryRepository;
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository;
import com.quavolio.modules.core.corerepository.IGlossaryRepository;
import com.quavolio.modules.core.corerepository.IWordRepository;
import com.quavolio.modules.core.corerepository.IWordTrainingsRepository;
import com.quavolio.modules.core.corerepository.IWordsetsRepository;
import com.quavolio.modules.core.di.navigation.NavigationModule;
import com.quavolio.modules.features.feedback_web_view.data.IFeedbackWebViewRepository;
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository;
import com.quavolio.modules.features.recreate_audio_story.data.IListeningRecreateStoryTrainingRepository;
import com.quavolio.modules.features.recreate_story.data.IReadingRecreateStoryTrainingRepository;
import com.quavolio.modules.features.signup.data.IPremiumGiftRepository;
import com.quavolio.modules.features.user_profile.data.IVoiceSettingsRepository;
import com.quavolio.modules.features.user_words_promise.domain.IUserWordsPromiseRepository;
import com.quavolio.modules.features.webview_page.data.IWebViewPageRepository;
import com.quavolio.modules.features.word_trainings.analytics.domain.IWordTrainingsAnalyticsInteractor;
import com.quavolio.modules.features.wordset.data.database.dao.WordEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupWithWordsEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordsRemoteKeyDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordTrainingStatDao;
import com.quavolio.modules.features.wordset.data.datasource.IWordDatabaseSource;
import com.quavolio.modules.features.wordset.data.repository.IDictionarySelectedWordsRepository;
import com.quavolio.modules.features.wordset.data.repository.ISelectedWordsetDetailEditModeRepository;
import com.quavolio.modules.features.wordset.data.repository.IWordsetDetailEditModeRepository;
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository;
import com.quavolio.next.data.repository.dictionary.WordSearchRepository;
import com.quavolio.next.data.repository.dictionary.WordsRepository;
import com.quavolio.next.data.source.database.dao.WordRemoteKeyDao;
import com.quavolio.next.data.source.database.dao.WordTrainingSelectionDao;
import com.quavolio.next.data.source.datastore.UserNextProfile;
import com.quavolio.next.data.source.datastore.UserProfile;
import com.quavolio.next.data.source.datastore.di.DataStoreModule;
import com.quavolio.next.data.source.memory.NextMemoryCache;
import com.quavolio.next.domain.preferences.SetAutoShowingStoriesFlagUseCase;
import com.quavolio.next.domain.redirect.use_case.SaveDataFromPushUseCase;
import dagger.internal.Provider;

/**
 * Final holder for the nested component implementation; it declares no other members of its own.
 */
public final class DaggerAppComponent {
  /**
   * Static nested class, so an instance carries no reference to an enclosing DaggerAppComponent.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppModule appModule;

    private final NavigationModule navigationModule;

    /**
     * Always the same object as this.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Provider fields are non-final and are not set in the constructor body, so each stays null
     * until assigned during one of the initialize steps.
     */
    private Provider<DataStore<UserNextProfile>> providesUserNextProfileDataStoreProvider;

    private Provider<WordEntityDao> provideWordEntityDaoProvider;

    private Provider<WordRemoteKeyDao> provideWordRemoteKeyDaoProvider;

    private Provider<DataStore<UserProfile>> providesUserProfileDataStoreProvider;

    private Provider<NextMemoryCache> provideAnalyticsMemoryCacheProvider;

    private Provider<AnalyticsTracker> provideYandexMetricaTrackerProvider;

    private Provider<IWordTrainingsAnalyticsInteractor> provideWordTrainingsAnalyticsInteractorProvider;

    private Provider<WordsRepository> providesWordsRepositoryProvider;

    private Provider<WordGroupEntityDao> provideWordGroupEntityDaoProvider;

    private Provider<IGlossaryRepository> providesGlossariesRepositoryProvider;

    private Provider<WordSetWordEntityDao> provideWordSetWordEntityDaoProvider;

    private Provider<IDictionarySelectedWordsRepository> providesSelectedDictionaryRepositoryProvider;

    private Provider<IDictionaryWordsSearchAndTranslateRepository> providesDictionaryWordsSearchAndTranslateRepositoryProvider;

    private Provider<IDictionaryRepository> providesDictionaryRepositoryProvider;

    private Provider<WordSearchRepository> providesWordSearchRepositoryProvider;

    private Provider<DictionaryStatisticsRepository> providesStatisticsRepositoryProvider;

    private Provider<IWordsetDetailEditModeRepository> provideWordsetDetailEditModeRepositoryProvider;

    private Provider<ISelectedWordsetDetailEditModeRepository> provideWordsetSelectedDetailEditModeRepositoryProvider;

    private Provider<IRxWorkerFactory> provideWordTrainingResultJobFactoryProvider;

    private Provider<WorkerFactoriesDelegate> provideWorkerFactoriesDelegateProvider;

    private Provider<IScheduleManager> scheduleManagerProvider;

    private Provider<IWordTrainingRepository> providesWordTrainingRepositoryProvider;

    private Provider<IWordTrainingsRepository> provideWordTrainingsRepositoryProvider;

    private Provider<IListeningRecreateStoryTrainingRepository> providesListeningRecreateStoryTrainingRepositoryProvider;

    private Provider<IXPLevelInfoDataSource> provideXPLevelInfoDataSourceProvider;

    private Provider<IWordRepository> provideWordRepositoryProvider;

    private Provider<IWordDatabaseSource> provideWordDatabaseSourceProvider;

    private Provider<IReadingAndListeningTrainingsRepository> trainingRepositoryForAudioStoryProvider;

    private Provider<IXPLevelInfoRepository> provideXPLevelInfoRepositoryProvider;

    private Provider<IPremiumGiftRepository> providesPremiumGiftRepositoryProvider;

    private Provider<IFeedbackWebViewRepository> providesFeedbackWebViewRepositoryProvider;

    private Provider<IWebViewPageRepository> providesWebViewPageRepositoryProvider;

    private Provider<IUserWordsPromiseRepository> providesUserWordsPromiseRepositoryProvider;

    private Provider<IWebCookiesInteractor> providesWebCookiesInteractorProvider;

    private Provider<WordsTrainingsApi> provideWordsTrainingsApiProvider;

    private Provider<IReadingRecreateStoryTrainingRepository> providesReadingRecreateStoryTrainingRepositoryProvider;

    private Provider<IVoiceSettingsRepository> providesVoiceSettingsRepositoryProvider;

    private Provider<WordSetWordsRemoteKeyDao> provideWordSetWordRemoteKeyDaoProvider;

    private Provider<WordTrainingSelectionDao> provideWordTrainingSelectionDaoProvider;

    private Provider<IWordsetsRepository> providesWordsetsRepositoryProvider;

    private Provider<WordGroupWithWordsEntityDao> provideWordGroupWithWordsEntityDaoProvider;

    private Provider<WordTrainingStatDao> provideWordTrainingEntityDaoProvider;

    /**
     * Two parameters share simple type names with earlier ones (DatabaseModule, NetworkModule) but
     * come from other packages, hence the fully qualified types and the "2" suffixes; swapping
     * them would not compile.
     */
    private AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
        DatabaseModule databaseModuleParam, SchedulingModule schedulingModuleParam,
        ThirdPartyServicesModule thirdPartyServicesModuleParam,
        NavigationModule navigationModuleParam, DataStoreModule dataStoreModuleParam,
        com.quavolio.next.data.source.database.di.DatabaseModule databaseModuleParam2,
        com.quavolio.next.data.source.network.di.NetworkModule networkModule2) {
      // Only appModule and navigationModule are kept as fields; the other modules are used only
      // during construction and are not reachable afterwards.
      this.appModule = appModuleParam;
      this.navigationModule = navigationModuleParam;
      // All three initialize steps run before the constructor returns, in this fixed order and
      // with the same nine modules each time. Any provider field that is still unassigned after
      // them would fail with a NullPointerException on its first get().
      initialize(appModuleParam, networkModuleParam, databaseModuleParam, schedulingModuleParam, thirdPartyServicesModuleParam, navigationModuleParam, dataStoreModuleParam, databaseModuleParam2, networkModule2);
      initialize2(appModuleParam, networkModuleParam, databaseModuleParam, schedulingModuleParam, thirdPartyServicesModuleParam, navigationModuleParam, dataStoreModuleParam, databaseModuleParam2, networkModule2);
      initialize3(appModuleParam, networkModuleParam, databaseModuleParam, schedulingModuleParam, thirdPartyServicesModuleParam, navigationModuleParam, dataStoreModuleParam, databaseModuleParam2, networkModule2);
    }

    /**
     * Builds a new use case on every call rather than caching one. It receives whatever the
     * analytics memory cache provider returns at that moment, so this method must not run before
     * construction completes.
     */
    private SetAutoShowingStoriesFlagUseCase setAutoShowingStoriesFlagUseCase() {
      return new SetAutoShowingStoriesFlagUseCase(provideAnalyticsMemoryCacheProvider.get());
    }

    /**
     * Reads the same analytics memory cache provider as setAutoShowingStoriesFlagUseCase, so both
     * use cases get the cache from one source.
     */
    private SaveDataFromPushUseCase saveDataFromPushUseCase() {
      return new SaveDataFromPushUseCase(provideAnalyticsMemoryCacheProvider.get());
    }
  }
}
