package com.quavolio.next.data.sync

import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quavolio.next.data.sync.remote_config.RemoteConfigSyncWorker
import com.quavolio.next.data.sync.user.UserSyncWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start schedules the config sync, and WorkManager builds the sync workers through
 * the factories the app graph hands on (a worker without its factory cannot be built and fails).
 */
@RunWith(RobolectricTestRunner::class)
class SyncWorkersTest {

    @Test
    fun `the start schedules the config sync and the user sync runs through the graph's factory`() {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val scheduled = workManager.getWorkInfosForUniqueWork("REMOTE_CONFIG_SYNC_WORK").get()
        assertEquals(1, scheduled.size)
        assertTrue(scheduled[0].tags.contains(RemoteConfigSyncWorker::class.java.name))

        val request = OneTimeWorkRequestBuilder<UserSyncWorker>().build()
        workManager.enqueue(request)
        var state: WorkInfo.State? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            state = workManager.getWorkInfoById(request.id).get()?.state
            if (state?.isFinished == true) break
            Thread.sleep(100)
        }
        // Nobody is signed in, so the worker built by UserSyncWorker.Factory ends at once.
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }
}
