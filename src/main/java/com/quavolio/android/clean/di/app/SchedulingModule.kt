/*
 * Registers one worker factory per scheduled job class in a Dagger map keyed by that job's Class,
 * then hands the map, together with a map of sync worker factories, to WorkerFactoriesDelegate.
 * Each @IntoMap method takes the network API its job needs and wraps it in the job's nested
 * Factory. The map is injected as Class to Provider, so no job factory is built until a lookup
 * calls get on its provider. @Singleton then keeps that instance for the component's life.
 */
package com.quavolio.android.clean.di.app

import com.quavolio.android.clean.data.IRxWorkerFactory
import com.quavolio.android.clean.data.ScheduleManager
import com.quavolio.android.clean.data.WorkerFactoriesDelegate
import com.quavolio.android.clean.data.network.api.GrammarApi
import com.quavolio.android.clean.data.network.api.JungleApi
import com.quavolio.android.clean.data.network.api.TrainingApi
import com.quavolio.modules.core.api.DictionaryApi
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.core.api.WordsTrainingsApi
import com.quavolio.next.data.sync.SyncWorkerAssistedFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import javax.inject.Singleton

@Module
class SchedulingModule {
    @Provides
    @IntoMap
    @ClassKey(ScheduleManager.SendBrainstormResultJob::class)
    @Singleton
    fun provideBrainstormResultJobFactory(wordsTrainingsApi: WordsTrainingsApi): IRxWorkerFactory =
        ScheduleManager.SendBrainstormResultJob.Factory(wordsTrainingsApi)

    @Provides
    @IntoMap
    @ClassKey(ScheduleManager.SendGrammarCompliteResultJob::class)
    @Singleton
    fun provideGrammarCompliteResultJobFactory(grammarApi: GrammarApi): IRxWorkerFactory =
        ScheduleManager.SendGrammarCompliteResultJob.Factory(grammarApi)

    /**
     * This entry is keyed by SendTrainingResultJob, not by a class named after the method, so a
     * lookup with SendTrainingResultJob::class returns the factory that holds the TrainingApi.
     */
    @Provides
    @IntoMap
    @ClassKey(ScheduleManager.SendTrainingResultJob::class)
    @Singleton
    fun provideInsertSpacesResultJobFactory(trainingApi: TrainingApi): IRxWorkerFactory =
        ScheduleManager.SendTrainingResultJob.Factory(trainingApi)

    @Provides
    @IntoMap
    @ClassKey(ScheduleManager.SendLeoSprintResultJob::class)
    @Singleton
    fun provideLeoSprintResultJobFactory(wordsTrainingsApi: WordsTrainingsApi): IRxWorkerFactory =
        ScheduleManager.SendLeoSprintResultJob.Factory(wordsTrainingsApi)

    @Provides
    @IntoMap
    @ClassKey(ScheduleManager.SendAddTranslateJob::class)
    @Singleton
    fun provideSendAddTranslateJobFactory(dictionaryApi: DictionaryApi): IRxWorkerFactory =
        ScheduleManager.SendAddTranslateJob.Factory(dictionaryApi)

    @Provides
    @IntoMap
    @ClassKey(ScheduleManager.SendLeoGuideResultJob::class)
    @Singleton
    fun provideSendLeoGuideResultJobFactory(userProfileApi: UserProfileApi): IRxWorkerFactory =
        ScheduleManager.SendLeoGuideResultJob.Factory(userProfileApi)

    /**
     * Three entries take TrainingApi and three take WordsTrainingsApi, and each entry still gets
     * its own key and its own factory instance.
     */
    @Provides
    @IntoMap
    @ClassKey(ScheduleManager.SendListeningRecreateStoryTrainingResultJob::class)
    @Singleton
    fun provideSendListeningRecreateStoryTrainingResultJobFactory(trainingApi: TrainingApi): IRxWorkerFactory =
        ScheduleManager.SendListeningRecreateStoryTrainingResultJob.Factory(trainingApi)

    @Provides
    @IntoMap
    @ClassKey(ScheduleManager.SendRecreateSentencesTrainingResultJob::class)
    @Singleton
    fun provideSendRecreateSentencesTrainingResultJobFactory(trainingApi: TrainingApi): IRxWorkerFactory =
        ScheduleManager.SendRecreateSentencesTrainingResultJob.Factory(trainingApi)

    @Provides
    @IntoMap
    @ClassKey(ScheduleManager.UpdateJungleContentJob::class)
    @Singleton
    fun provideUpdateJungleContentJob(jungleApi: JungleApi): IRxWorkerFactory =
        ScheduleManager.UpdateJungleContentJob.Factory(jungleApi)

    @Provides
    @IntoMap
    @ClassKey(ScheduleManager.SendWordTrainingResultJob::class)
    @Singleton
    fun provideWordTrainingResultJobFactory(wordsTrainingsApi: WordsTrainingsApi): IRxWorkerFactory =
        ScheduleManager.SendWordTrainingResultJob.Factory(wordsTrainingsApi)

    @Provides
    @Singleton
    fun provideWorkerFactoriesDelegate(rxWorkerFactories: Map<Class<*>, @JvmSuppressWildcards Provider<IRxWorkerFactory>>, syncWorkerFactories: Map<Class<*>, @JvmSuppressWildcards Provider<SyncWorkerAssistedFactory>>): WorkerFactoriesDelegate =
        WorkerFactoriesDelegate(rxWorkerFactories, syncWorkerFactories)
}
