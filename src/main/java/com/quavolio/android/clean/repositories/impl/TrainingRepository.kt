/*
 * Talks to the training API for the logged-in user: it fetches insert-space exercises and
 * trainings, posts training results either right away or through a deferred WorkManager job, and
 * keeps the current training id in preferences. Each network Single is subscribed on the io
 * scheduler and observed on the main thread, except sendResultSync, which leaves threading to its
 * caller. Deferred sending copies the result fields and user id into work input data under string
 * keys, and SendResultJob reads them back by those same keys. SendResultJobFactory builds that
 * worker with the API it needs.
 */
package com.quavolio.android.clean.repositories.impl

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.IRxWorkerFactory
import com.quavolio.android.clean.data.ScheduleManager
import com.quavolio.android.clean.data.network.api.TrainingApi
import com.quavolio.android.clean.data.network.request.InsertSpaceRequestBody
import com.quavolio.android.clean.data.network.request.SaveTrainingResultRequestBody
import com.quavolio.android.clean.data.network.request.TrainingRequestBody
import com.quavolio.android.clean.data.network.response.TrainingResult
import com.quavolio.android.clean.models.MaterialLevel
import com.quavolio.android.clean.models.MaterialLevelAdvanced
import com.quavolio.android.clean.models.MaterialLevelBeginner
import com.quavolio.android.clean.models.MaterialLevelMiddle
import com.quavolio.android.clean.models.TrainingInsertSpaceModel
import com.quavolio.android.clean.models.TrainingModel
import com.quavolio.android.clean.repositories.impl.AppPreferencesRepository
import com.quavolio.android.clean.repositories.TrainingSource
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class TrainingRepository(private val trainingApi: TrainingApi,
                         private val appPreferencesRepository: AppPreferencesRepository,
                         private val scheduleManager: ScheduleManager) : TrainingSource {

    /**
     * Kept only in memory, so each new repository instance starts with false.
     */
    private var refreshTrainingSets = false

    override fun refreshTrainingSets(refresh: Boolean): Completable {
        // fromAction delays the assignment until subscription, so calling this without subscribing
        // leaves the flag unchanged.
        return Completable.fromAction { refreshTrainingSets = refresh }
    }

    /**
     * Single.just reads the flag when this method is called, not when the Single is subscribed, so
     * a later change is not seen by an already-built Single.
     */
    override fun getRefreshTrainingSets(): Single<Boolean> = Single.just(refreshTrainingSets)

    override fun getInsertSpaces(): Single<List<TrainingInsertSpaceModel>> {
        // The user id is read right away, when the method is called, not when the Single is
        // subscribed.
        val userId = LoginManager.getInstance().loginModel.userId
        return requestInsertSpaces(userId)
    }

    override fun getTraining(levelId: Long, themeId: Long): Single<TrainingModel> {
        val userId = LoginManager.getInstance().loginModel.userId
        // The only difference from getReviewTraining is the false isReview flag in the request
        // body.
        return requestTraining(userId, levelId, themeId, false)
    }

    override fun getReviewTraining(levelId: Long, themeId: Long): Single<TrainingModel> {
        val userId = LoginManager.getInstance().loginModel.userId
        return requestTraining(userId, levelId, themeId, true)
    }

    private fun requestInsertSpaces(userId: Int): Single<List<TrainingInsertSpaceModel>> {
        val request = InsertSpaceRequestBody(userId)
        return trainingApi.insertSpaces(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun requestTraining(userId: Int, levelId: Long, themeId: Long, isReview: Boolean): Single<TrainingModel> {
        val request = TrainingRequestBody(userId, levelId, themeId, isReview)
        return trainingApi.getTraining(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun sendTrainingResult(trainingId: Int, textId: Long, numMistakes: Int): Single<TrainingResult> {
        // Adds the io and main-thread schedulers around sendResultSync.
        return sendResultSync(trainingId, textId, numMistakes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Applies no schedulers, so it runs on whichever thread subscribes. The user id is read inside
     * fromCallable, at subscription time, before the request body is built.
     */
    fun sendResultSync(trainingId: Int, textId: Long, numMistakes: Int): Single<TrainingResult> {
        return Single
                .fromCallable { LoginManager.getInstance().loginModel.userId }
                .flatMap {
                    trainingApi.saveTrainingResult(SaveTrainingResultRequestBody(trainingId, textId, numMistakes, it))
                }
    }

    /**
     * The user id is captured when the work is enqueued and stored in the input data, so the job
     * sends that id even if the login changes before it runs.
     */
    override fun enqueueSendResult(trainingId: Int, textId: Long, numMistakes: Int): Completable {
        return Single
                .fromCallable { LoginManager.getInstance().loginModel.userId }
                .map {userId ->
                    workDataOf(
                        "TRAINING_ID_WORK_PARAM" to trainingId,
                        "TEXT_ID_WORK_PARAM" to textId,
                        "NUM_MISTAKES_WORK_PARAM" to numMistakes,
                        "USER_ID_WORK_PARAM" to userId
                    )
                }
                .map {
                    // The CONNECTED constraint makes WorkManager hold the job until a network is
                    // available.
                    OneTimeWorkRequestBuilder<SendResultJob>()
                        .setInputData(it)
                        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build()
                }
                .flatMapCompletable { scheduleManager.enqueue(it) }
    }

    override fun saveTrainingId(trainingId: Long) {
        appPreferencesRepository.saveTrainingId(trainingId)
    }

    override fun loadTrainingId(): Long {
        return appPreferencesRepository.loadTrainingId()
    }

    /**
     * Returns a fixed list in the order beginner, middle, advanced, each with its icon and
     * subtitle string. The schedulers are applied even though no I/O is done.
     */
    override fun getMaterialLevels(): Single<ArrayList<MaterialLevel>> {
        return Single.just(
            arrayListOf(
                MaterialLevel(MaterialLevelBeginner(),
                    R.drawable.ic_level_beginer,
                    R.string.neo_training_subtitle_beginner_section)
                ,
                MaterialLevel(MaterialLevelMiddle(),
                    R.drawable.ic_level_middle,
                    R.string.neo_training_subtitle_middle_section),
                MaterialLevel(MaterialLevelAdvanced(), R.drawable.ic_level_pro, R.string.neo_training_subtitle_advanced_section)
            )
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Takes a TrainingApi in addition to the Context and WorkerParameters that RxWorker needs, so
     * it has to be created through SendResultJobFactory.
     */
    class SendResultJob(
            val trainingApi: TrainingApi,
            appContext: Context,
            params: WorkerParameters) : RxWorker(appContext, params) {

        override fun createWork(): Single<Result> =
            Single.defer {
                trainingApi.saveTrainingResult(
                    SaveTrainingResultRequestBody(
                        inputData.getInt("TRAINING_ID_WORK_PARAM", -1),
                        inputData.getLong("TEXT_ID_WORK_PARAM", -1L),
                        inputData.getInt("NUM_MISTAKES_WORK_PARAM", -1),
                        inputData.getInt("USER_ID_WORK_PARAM", -1)
                    )
                )
            }.map { Result.success() }
                // I/O errors ask WorkManager to retry; any other error is rethrown
                .onErrorReturn {
                    // Throwing here makes the Single fail, and RxWorker reports that as a failure
                    // instead of a retry.
                    if (it !is IOException) {
                        throw it
                    }
                    Result.retry()
                }

        /**
         * Holds the TrainingApi and passes it to every SendResultJob it creates.
         */
        class SendResultJobFactory(private val trainingApi: TrainingApi): IRxWorkerFactory {

            override fun create(appContext: Context, params: WorkerParameters): RxWorker = SendResultJob(trainingApi, appContext, params)
        }
    }

    companion object
}
