/*
 * Downloads files by URL into a files folder under the app cache and returns the local File,
 * reusing a file that was already downloaded. Every public call goes through loadFile. The Sync
 * variants run on the subscriber's thread and the Async ones on the io scheduler. The variants
 * without OrError turn failures into GetFileResult.Error rather than an error signal.
 */
package com.quavolio.android.clean.repositories.impl

import android.content.Context
import com.quavolio.android.clean.data.network.api.FileRepositoryApi
import com.quavolio.android.clean.models.GetFileResult
import com.quavolio.android.clean.repositories.IFileRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.security.MessageDigest

class FileRepository(
        private val api: FileRepositoryApi,
        private val context: Context
) : IFileRepository {

    /**
     * The folder is rebuilt and mkdirs is called on every access, so a cleared cache folder is
     * recreated before the next write.
     */
    private val directory: File
        get() = File(context.cacheDir, "files").apply { mkdirs() }

    override fun getFileSync(url: String): Single<GetFileResult> =
            loadFile(url, false)
                    .map<GetFileResult> { GetFileResult.Success(it) }
                    .onErrorReturn { GetFileResult.Error(it) }

    override fun getFileSyncOrError(url: String): Single<File> = loadFile(url, false)

    override fun getFileAsync(url: String, forceReload: Boolean): Single<GetFileResult> =
            loadFile(url, forceReload)
                    .map<GetFileResult> { GetFileResult.Success(it) }
                    .onErrorReturn { GetFileResult.Error(it) }
                    .subscribeOn(Schedulers.io())

    override fun getFileAsyncOrError(url: String): Single<File> =
            loadFile(url, false).subscribeOn(Schedulers.io())

    /** Starts the download and completes at once; a failed download is left out of the cache. */
    override fun addNewFileToCacheAndStartLoading(url: String): Completable =
            Completable.fromAction { getFileAsync(url).subscribe() }

    /** A file already in the cache is reused unless forceReload; a new one is written whole or not at all. */
    private fun loadFile(url: String, forceReload: Boolean): Single<File> = Single.defer {
        // The exception is thrown inside defer, so it reaches the subscriber as an error rather
        // than at call time.
        if (url.isBlank()) throw IllegalArgumentException("Empty file url")
        val target = File(directory, fileNameFor(url))
        if (target.exists() && !forceReload) {
            Single.just(target)
        } else {
            // The download is written to a .part file and renamed at the end, so the exists check
            // above never reuses a half-written download.
            api.loadFile(url).map { body ->
                val temp = File(target.path + ".part")
                body.use { responseBody ->
                    temp.outputStream().use { out -> responseBody.byteStream().copyTo(out) }
                }
                if (!temp.renameTo(target)) {
                    temp.delete()
                    throw IllegalStateException("Can't save $url")
                }
                target
            }
        }
    }

    private fun fileNameFor(url: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        val extension = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        // Formatting with %02x gives two hex digits for every byte, negative ones included.
        return digest.joinToString("") { "%02x".format(it) } + if (extension.isEmpty()) "" else ".$extension"
    }
}
