package com.quavolio.android.clean.data

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/** Builds one kind of worker with the dependencies WorkManager can't pass itself. */
interface IRxWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
