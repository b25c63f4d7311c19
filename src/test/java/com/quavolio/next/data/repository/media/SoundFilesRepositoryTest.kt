/*
 * Checks that SoundFilesRepository keeps each downloaded sound as a file and serves it again
 * without the network. A fake FileService answers with the body while it is set, fails as offline
 * otherwise, and counts download calls.
 */
package com.quavolio.next.data.repository.media

import com.quavolio.next.common.domain.Result
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.FileService
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SoundFilesRepositoryTest {

    /** Serves [body] while it is set, else fails as if offline; counts the downloads asked for. */
    private class Server(var body: String?) : FileService {
        var downloads = 0
        override suspend fun download(url: String): ApiResult<ResponseBody> {
            downloads++
            return body?.let { ApiResult.Success(ResponseBody.create(null, it)) } ?: ApiResult.NetworkError(IOException("offline"))
        }
    }

    /**
     * The query string must not end up in the file name: the kept file still ends with .mp3.
     */
    private val url = "https://media.example.org/sounds/cat.mp3?v=2"

    @Test
    fun `a kept file serves the cache-only call and an offline refresh`() = runBlocking {
        val server = Server("meow")
        val repository = SoundFilesRepository(RuntimeEnvironment.getApplication(), server)

        val first = (repository.get(url) as Result.Success).data
        server.body = null
        // forceCache reads only the kept file; the download count below shows it makes no call.
        val cached = (repository.get(url, forceCache = true) as Result.Success).data
        // A normal get tries the network again, fails offline, and falls back to the kept file.
        val offline = (repository.get(url) as Result.Success).data

        assertEquals("meow", first.readText())
        assertTrue(first.name.endsWith(".mp3"))
        assertEquals(first, cached)
        assertEquals(first, offline)
        // One download for the first get, one for the offline refresh, none for the cache-only
        // call.
        assertEquals(2, server.downloads)
    }

    @Test
    fun `a sound never downloaded is an error while offline`() = runBlocking {
        val repository = SoundFilesRepository(RuntimeEnvironment.getApplication(), Server(null))

        // With nothing kept, the cache-only call has no file to return.
        assertTrue(repository.get("https://media.example.org/sounds/dog.mp3", forceCache = true) is Result.Error)
    }
}
