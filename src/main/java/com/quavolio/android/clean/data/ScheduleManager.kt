/*
 * An enqueue call goes through enqueue(jobClass, data), which builds a one-time request with a
 * connected-network constraint. The public enqueue(WorkRequest) then hands it to WorkManager. Each
 * step is deferred, so nothing is built or scheduled before subscription. On the worker side,
 * ResultJob.createWork calls the subclass's send. It maps any reply to success, an IOException to
 * retry and every other error to failure. Jobs read their values back with the same companion keys
 * that the enqueue side writes.
 */
package com.quavolio.android.clean.data

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.quavolio.android.clean.data.network.api.GrammarApi
import com.quavolio.android.clean.data.network.api.JungleApi
import com.quavolio.android.clean.data.network.api.TrainingApi
import com.quavolio.android.clean.data.network.request.GrammarSaveResultRequestBody
import com.quavolio.android.clean.data.network.request.JungleUpdateContentRequestBody
import com.quavolio.android.clean.data.network.request.SaveTrainingRecreateAudioStoryResultRequestBody
import com.quavolio.android.clean.data.network.request.SaveTrainingResultRequestBody
import com.quavolio.modules.core.api.DictionaryApi
import com.quavolio.modules.core.api.SaveWordTrainingResultRequestBody
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.core.api.WordsTrainingsApi
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.request.ListeningRecreateSentenceResultRequest
import com.quavolio.modules.features.wordset.data.WordsDictionaryAddTranslateRequest
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException

/**
 * Puts result jobs into WorkManager; each waits for a network connection. Bodies travel in the
 * job's input data as JSON (KEY_BODY); the jobs are built by their Factory, bound in
 * SchedulingModule and found through WorkerFactoriesDelegate.
 */
class ScheduleManager(private val context: Context, private val gson: Gson) : IScheduleManager {

    /**
     * Runs on the subscriber's thread when subscribed. Every subscription enqueues another
     * request, so subscribing twice schedules the work twice.
     */
    fun enqueue(request: WorkRequest): Completable = Completable.fromAction {
        WorkManager.getInstance(context).enqueue(request)
    }

    /**
     * The request is built inside defer, so each subscription gets a fresh request with its own
     * id.
     */
    private fun enqueue(jobClass: Class<out ListenableWorker>, data: Data): Completable = Completable.defer {
        enqueue(
            OneTimeWorkRequest.Builder(jobClass)
                .setInputData(data)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
        )
    }

    /**
     * The body is serialized with the injected gson at subscription time. ResultJob.body reads it
     * back with a new default Gson, so the body type must round-trip through default Gson.
     */
    private fun enqueueBody(jobClass: Class<out ListenableWorker>, body: Any): Completable =
        Completable.defer { enqueue(jobClass, workDataOf(KEY_BODY to gson.toJson(body))) }

    /**
     * userId goes under KEY_USER_ID, which SendTrainingResultJob sends as amplua.
     */
    override fun enqueueSendTrainingResultJob(userId: Int, trainingId: Int, textId: Long, numMistakes: Int) =
        enqueue(
            SendTrainingResultJob::class.java,
            workDataOf(KEY_USER_ID to userId, KEY_TRAINING_ID to trainingId, KEY_TEXT_ID to textId, KEY_NUM to numMistakes)
        )

    /**
     * textId travels under KEY_TEXT_ID and becomes the request's storyId.
     */
    override fun enqueueSendListeningRecreateStoryTrainingResultJob(userId: Int, textId: Long, numMistakes: Int) =
        enqueue(
            SendListeningRecreateStoryTrainingResultJob::class.java,
            workDataOf(KEY_USER_ID to userId, KEY_TEXT_ID to textId, KEY_NUM to numMistakes)
        )

    /**
     * textId becomes collectionId in the job, and numCorrectAnswer becomes correctSentences.
     */
    override fun enqueueSendRecreateSentencesTrainingResultJob(userId: Int, textId: Long, numCorrectAnswer: Int) =
        enqueue(
            SendRecreateSentencesTrainingResultJob::class.java,
            workDataOf(KEY_USER_ID to userId, KEY_TEXT_ID to textId, KEY_NUM to numCorrectAnswer)
        )

    /**
     * The string goes into KEY_BODY without Gson. SendGrammarCompliteResultJob parses it as
     * GrammarSaveResultRequestBody.
     */
    override fun enqueueSendGrammarCompliteResultJob(requestJson: String) =
        enqueue(SendGrammarCompliteResultJob::class.java, workDataOf(KEY_BODY to requestJson))

    override fun enqueueSendBrainstormResultJob(body: SaveWordTrainingResultRequestBody) =
        enqueueBody(SendBrainstormResultJob::class.java, body)

    override fun enqueueSendWordTrainingResultJob(body: SaveWordTrainingResultRequestBody) =
        enqueueBody(SendWordTrainingResultJob::class.java, body)

    /**
     * The step is stored under KEY_NUM. The job reads a missing value as 0.
     */
    override fun enqueueSendLeoGuideResultJob(step: Int) =
        enqueue(SendLeoGuideResultJob::class.java, workDataOf(KEY_NUM to step))

    override fun enqueueSendAddTranslateJob(body: WordsDictionaryAddTranslateRequest) =
        enqueueBody(SendAddTranslateJob::class.java, body)

    override fun enqueueUpdateJungleContentJob(body: JungleUpdateContentRequestBody) =
        enqueueBody(UpdateJungleContentJob::class.java, body)

    /** Sends once; an IOException asks WorkManager to retry, any other error fails the work. */
    abstract class ResultJob(appContext: Context, params: WorkerParameters) : RxWorker(appContext, params) {
        // Whatever the Single emits is ignored. Only its success or error decides the work result.
        abstract fun send(): Single<*>

        // Parses KEY_BODY with a fresh default Gson, not the one given to ScheduleManager.
        protected fun <T> body(type: Class<T>): T = Gson().fromJson(inputData.getString(KEY_BODY), type)

        // defer makes send run when the work starts, inside the chain. An exception thrown while
        // building the request, such as a body that fails to parse, reaches onErrorReturn as an
        // error.
        override fun createWork(): Single<Result> =
            Single.defer { send() }
                .map { Result.success() }
                .onErrorReturn {
                    // Example: a SocketTimeoutException is an IOException, so the work is retried
                    // with WorkManager's default backoff, since enqueue sets none. Any other
                    // exception is rethrown, and the work fails without retry.
                    if (it !is IOException) throw it
                    Result.retry()
                }
    }

    /**
     * A key missing from the data is read as -1.
     */
    class SendTrainingResultJob(private val trainingApi: TrainingApi, appContext: Context, params: WorkerParameters) :
        ResultJob(appContext, params) {
        override fun send() = trainingApi.saveTrainingResult(
            SaveTrainingResultRequestBody(
                trainingId = inputData.getInt(KEY_TRAINING_ID, -1),
                textId = inputData.getLong(KEY_TEXT_ID, -1L),
                numMistakes = inputData.getInt(KEY_NUM, -1),
                amplua = inputData.getInt(KEY_USER_ID, -1)
            )
        )

        /**
         * Holds the API so that WorkerFactoriesDelegate can build the job, which WorkManager's
         * default factory cannot do for this constructor.
         */
        class Factory(private val trainingApi: TrainingApi) : IRxWorkerFactory {
            override fun create(appContext: Context, params: WorkerParameters) = SendTrainingResultJob(trainingApi, appContext, params)
        }
    }

    class SendListeningRecreateStoryTrainingResultJob(private val trainingApi: TrainingApi, appContext: Context, params: WorkerParameters) :
        ResultJob(appContext, params) {
        override fun send() = trainingApi.saveRecreateAudioTrainingResult(
            SaveTrainingRecreateAudioStoryResultRequestBody(
                storyId = inputData.getLong(KEY_TEXT_ID, -1L),
                correctWords = inputData.getInt(KEY_NUM, -1),
                amplua = inputData.getInt(KEY_USER_ID, -1)
            )
        )

        class Factory(private val trainingApi: TrainingApi) : IRxWorkerFactory {
            override fun create(appContext: Context, params: WorkerParameters) =
                SendListeningRecreateStoryTrainingResultJob(trainingApi, appContext, params)
        }
    }

    class SendRecreateSentencesTrainingResultJob(private val trainingApi: TrainingApi, appContext: Context, params: WorkerParameters) :
        ResultJob(appContext, params) {
        /**
         * KEY_TEXT_ID becomes collectionId and KEY_NUM becomes correctSentences.
         */
        override fun send() = trainingApi.saveTrainingResult(
            ListeningRecreateSentenceResultRequest(
                collectionId = inputData.getLong(KEY_TEXT_ID, -1L),
                correctSentences = inputData.getInt(KEY_NUM, -1),
                amplua = inputData.getInt(KEY_USER_ID, -1)
            )
        )

        class Factory(private val trainingApi: TrainingApi) : IRxWorkerFactory {
            override fun create(appContext: Context, params: WorkerParameters) =
                SendRecreateSentencesTrainingResultJob(trainingApi, appContext, params)
        }
    }

    class SendGrammarCompliteResultJob(private val grammarApi: GrammarApi, appContext: Context, params: WorkerParameters) :
        ResultJob(appContext, params) {
        /**
         * The body is the raw JSON stored by enqueueSendGrammarCompliteResultJob.
         */
        override fun send() = grammarApi.saveTrainingResult(body(GrammarSaveResultRequestBody::class.java))

        class Factory(private val grammarApi: GrammarApi) : IRxWorkerFactory {
            override fun create(appContext: Context, params: WorkerParameters) = SendGrammarCompliteResultJob(grammarApi, appContext, params)
        }
    }

    class SendBrainstormResultJob(private val api: WordsTrainingsApi, appContext: Context, params: WorkerParameters) :
        ResultJob(appContext, params) {
        override fun send() = api.saveTrainingResult(body(SaveWordTrainingResultRequestBody::class.java))

        class Factory(private val api: WordsTrainingsApi) : IRxWorkerFactory {
            override fun create(appContext: Context, params: WorkerParameters) = SendBrainstormResultJob(api, appContext, params)
        }
    }

    /**
     * Sends KEY_BODY as a SaveWordTrainingResultRequestBody through WordsTrainingsApi, the same
     * way SendWordTrainingResultJob does.
     */
    class SendLeoSprintResultJob(private val api: WordsTrainingsApi, appContext: Context, params: WorkerParameters) :
        ResultJob(appContext, params) {
        override fun send() = api.saveTrainingResult(body(SaveWordTrainingResultRequestBody::class.java))

        class Factory(private val api: WordsTrainingsApi) : IRxWorkerFactory {
            override fun create(appContext: Context, params: WorkerParameters) = SendLeoSprintResultJob(api, appContext, params)
        }
    }

    class SendWordTrainingResultJob(private val api: WordsTrainingsApi, appContext: Context, params: WorkerParameters) :
        ResultJob(appContext, params) {
        override fun send() = api.saveTrainingResult(body(SaveWordTrainingResultRequestBody::class.java))

        class Factory(private val api: WordsTrainingsApi) : IRxWorkerFactory {
            override fun create(appContext: Context, params: WorkerParameters) = SendWordTrainingResultJob(api, appContext, params)
        }
    }

    class SendAddTranslateJob(private val api: DictionaryApi, appContext: Context, params: WorkerParameters) :
        ResultJob(appContext, params) {
        /**
         * Only the first emission counts. A stream that completes empty fails with
         * NoSuchElementException, which is not an IOException, so the work fails instead of
         * retrying.
         */
        override fun send() = api.addWordWithTranslate(body(WordsDictionaryAddTranslateRequest::class.java)).firstOrError()

        class Factory(private val api: DictionaryApi) : IRxWorkerFactory {
            override fun create(appContext: Context, params: WorkerParameters) = SendAddTranslateJob(api, appContext, params)
        }
    }

    /** The leo-guide step in KEY_NUM is sent as the user's finished guide step. */
    class SendLeoGuideResultJob(private val api: UserProfileApi, appContext: Context, params: WorkerParameters) :
        ResultJob(appContext, params) {
        /**
         * A missing KEY_NUM reads as 0 here, while the other jobs use -1.
         */
        override fun send() = api.setLeoGuideStep(inputData.getInt(KEY_NUM, 0))

        class Factory(private val api: UserProfileApi) : IRxWorkerFactory {
            override fun create(appContext: Context, params: WorkerParameters) = SendLeoGuideResultJob(api, appContext, params)
        }
    }

    class UpdateJungleContentJob(private val jungleApi: JungleApi, appContext: Context, params: WorkerParameters) :
        ResultJob(appContext, params) {
        /**
         * Parses KEY_BODY as the same JungleUpdateContentRequestBody type that
         * enqueueUpdateJungleContentJob serialized.
         */
        override fun send() = jungleApi.updateContentState(body(JungleUpdateContentRequestBody::class.java))

        class Factory(private val jungleApi: JungleApi) : IRxWorkerFactory {
            override fun create(appContext: Context, params: WorkerParameters) = UpdateJungleContentJob(jungleApi, appContext, params)
        }
    }

    /**
     * These strings are written by the enqueue side and read by the jobs. Changing one strands
     * work that is already queued under the old key.
     */
    companion object {
        const val KEY_BODY = "BODY_JSON_WORK_PARAM"
        const val KEY_USER_ID = "USER_ID_WORK_PARAM"
        const val KEY_TRAINING_ID = "TRAINING_ID_WORK_PARAM"
        const val KEY_TEXT_ID = "TEXT_ID_WORK_PARAM"
        const val KEY_NUM = "NUM_WORK_PARAM"
    }
}
