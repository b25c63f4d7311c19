/*
 * Keeps a local copy of each sound URL in a cache subdirectory, named by the URL's SHA-1 hash. get
 * downloads into a temporary file and only then moves it over the copy, so an interrupted download
 * leaves the previous copy whole. When downloading or writing fails, an existing copy is still
 * returned.
 */
package com.quavolio.next.data.repository.media

import android.content.Context
import com.quavolio.next.common.domain.Result
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.FileService
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sound files kept in the app's cache directory, one file per URL. */
class SoundFilesRepository(
    private val context: Context,
    private val fileService: FileService,
) : MediaFilesRepository {

    override suspend fun get(url: String, forceCache: Boolean): Result<File> = withContext(Dispatchers.IO) {
        val file = fileFor(url)
        // With forceCache and a stored copy, no request is made at all.
        if (forceCache && file.exists()) return@withContext Result.Success(file)
        when (val response = fileService.download(url)) {
            is ApiResult.Success -> try {
                val tmp = File(file.parentFile, file.name + ".tmp")
                response.value.byteStream().use { input -> tmp.outputStream().use { input.copyTo(it) } }
                if (!tmp.renameTo(file)) {
                    tmp.copyTo(file, overwrite = true)
                    tmp.delete()
                }
                Result.Success(file)
            } catch (e: Exception) {
                if (file.exists()) Result.Success(file) else Result.Error(e)
            }
            else -> if (file.exists()) Result.Success(file) else response.asResultError()
        }
    }

    private fun fileFor(url: String): File {
        val dir = File(context.cacheDir, SOUNDS_DIR).apply { mkdirs() }
        val hash = MessageDigest.getInstance("SHA-1").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
        // For example, a URL ending in /b.mp3?v=2 drops the query and yields "mp3", giving the
        // name <hash>.mp3. No dot, or an extension over five characters, leaves the bare hash.
        val extension = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        return File(dir, if (extension.isEmpty() || extension.length > 5) hash else "$hash.$extension")
    }

    private companion object {
        const val SOUNDS_DIR = "sounds"
    }
}
