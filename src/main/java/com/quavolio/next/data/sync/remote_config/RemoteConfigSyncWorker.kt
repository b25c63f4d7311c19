/*
 * Runs RemoteConfigRepository.sync as background work and maps its outcome onto WorkManager
 * results; the worker is built through its nested Factory, which holds the repository.
 */
package com.quavolio.next.data.sync.remote_config

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.data.sync.SyncWorkerAssistedFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Refreshes the remote feature configs into the memory cache; a failed sync is retried later.
 */
class RemoteConfigSyncWorker(
    appContext: Context,
    params: WorkerParameters,
    private val remoteConfigRepository: RemoteConfigRepository,
) : CoroutineWorker(appContext, params) {

    /**
     * Success only when sync returns without throwing.
     */
    override suspend fun doWork(): Result = try {
        remoteConfigRepository.sync()
        Result.success()
    } catch (e: Exception) {
        // Any Exception, not only a network one, becomes retry, so WorkManager runs the work again
        // after its backoff delay instead of marking it failed.
        Result.retry()
    }

    /**
     * The repository is injected once here and passed to every worker this factory creates.
     */
    class Factory @Inject constructor(
        private val remoteConfigRepository: RemoteConfigRepository,
    ) : SyncWorkerAssistedFactory {
        /**
         * Context and params come from the caller for each run; only the repository comes from
         * this factory.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            RemoteConfigSyncWorker(appContext, params, remoteConfigRepository)
    }
}

/**
 * The periodic config sync the app enqueues on start: every 12 hours, when online.
 */
fun getConfigSyncWorkRequest(): PeriodicWorkRequest =
    PeriodicWorkRequestBuilder<RemoteConfigSyncWorker>(12, TimeUnit.HOURS)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
