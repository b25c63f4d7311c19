package com.quavolio.next.data.sync

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one sync worker with the dependencies its factory holds; the app's WorkerFactory picks
 * the factory bound for the worker's class.
 */
interface SyncWorkerAssistedFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
