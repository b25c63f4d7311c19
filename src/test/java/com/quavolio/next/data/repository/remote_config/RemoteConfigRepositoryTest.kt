/*
 * Reads feature configs through the app graph's remote config repository while the test server's
 * config routes are filled per key. The grammar flag shows up only after sync stores it; the
 * repetition config falls back to a default, fetches an entry it has not cached, and then keeps
 * the fetched value.
 */
package com.quavolio.next.data.repository.remote_config

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.server.ConfigRoutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Remote feature configs come from the config service, are cached, and fall back to defaults. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {

    private val repository = ComponentManager.getInstance().getAppComponent().provideRemoteConfigRepository()

    @Test
    fun `the config sync stores the grammar module flag the server sends`() = runBlocking {
        // Before any sync the flag reads false.
        assertFalse(repository.getGrammarModuleConfig().first())
        ConfigRoutes.put("FEATURE-FLAG_ANDROID-APP_GRAMMAR-MODULE", """{"flag": true}""")

        repository.sync()

        assertTrue(repository.getGrammarModuleConfig().first())
    }

    @Test
    fun `a missing entry gives the default, a fetched one is kept for later calls`() = runBlocking {
        assertEquals(5, repository.getRepetitionTrainingConfig().minWordCount)

        ConfigRoutes.put("SUGGESTS_TRAINING_REPEAT-WORDS-COUNT", """{"min_count": 8}""")
        assertEquals(8, repository.getRepetitionTrainingConfig().minWordCount)
        ConfigRoutes.put("SUGGESTS_TRAINING_REPEAT-WORDS-COUNT", """{"min_count": 3}""")
        // The server now says 3, but the first fetched value, 8, is still returned.
        assertEquals(8, repository.getRepetitionTrainingConfig().minWordCount)
    }
}
