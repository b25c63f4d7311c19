package com.quavolio.android.clean.data

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.quavolio.next.data.sync.SyncWorkerAssistedFactory
import javax.inject.Provider

/**
 * The WorkManager factory of the app: finds the factory bound for the worker's class (the Rx jobs
 * of ScheduleManager, then the sync workers). For an unknown class it returns null, so WorkManager
 * falls back to its default reflection factory.
 */
class WorkerFactoriesDelegate(
    private val rxWorkerFactories: Map<Class<*>, Provider<IRxWorkerFactory>>,
    private val syncWorkerFactories: Map<Class<*>, Provider<SyncWorkerAssistedFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val workerClass = try {
            Class.forName(workerClassName)
        } catch (e: ClassNotFoundException) {
            return null
        }
        rxWorkerFactories[workerClass]?.let { return it.get().create(appContext, workerParameters) }
        syncWorkerFactories[workerClass]?.let { return it.get().create(appContext, workerParameters) }
        return null
    }
}
