/*
 * Writes two local-only fields through the app graph's next-profile repository and reads them back
 * from the returned profile, the profile flow and the proto file on disk. The second write must
 * keep the first, so each update changes only its own field.
 */
package com.quavolio.next.data.repository.user_next

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.common.domain.Result
import com.quavolio.next.data.source.datastore.UserNextProfile
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app graph's "next" profile store keeps its local-only fields in its proto DataStore file. */
@RunWith(RobolectricTestRunner::class)
class UserNextProfileStoreTest {

    @Test
    fun `the last reward and the quiz paywall flag are stored and reach the profile flow`() = runBlocking {
        val repository = ComponentManager.getInstance().getAppComponent().provideUserNextRepository()

        repository.updateLastReward("golden_key")
        val result = repository.setQuizPaywallHasBeenShowed(true)

        // The result of the paywall write still holds the reward set before it.
        assertEquals("golden_key", (result as Result.Success).data.lastRewardName)
        val profile = repository.userNextProfileFlow.first()
        assertEquals("golden_key", profile.lastRewardName)
        assertTrue(profile.quizPaywallShowed)
        val file = File(RuntimeEnvironment.getApplication().filesDir, "datastore/user_next_profile.pb")
        // Parsed with the generated proto parser, without going through the repository.
        val stored = file.inputStream().use { UserNextProfile.parseFrom(it) }
        assertEquals("golden_key", stored.lastRewardName)
        assertTrue(stored.quizPaywallShowed)
    }
}
