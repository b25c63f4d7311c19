package com.quavolio.next.data.sync.user

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import com.quavolio.next.data.sync.SyncWorkerAssistedFactory
import javax.inject.Inject

/**
 * Syncs the signed-in user's next profile and settings with the server; does nothing when nobody
 * is signed in, and asks to be retried when the sync fails.
 */
class UserSyncWorker(
    appContext: Context,
    params: WorkerParameters,
    private val loginManager: LoginManager,
    private val userNextProfileRepository: UserNextProfileRepository,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        if (!loginManager.isLoggedIn) return Result.success()
        return if (userNextProfileRepository.sync()) Result.success() else Result.retry()
    }

    class Factory @Inject constructor(
        private val loginManager: LoginManager,
        private val userNextProfileRepository: UserNextProfileRepository,
    ) : SyncWorkerAssistedFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            UserSyncWorker(appContext, params, loginManager, userNextProfileRepository)
    }
}
