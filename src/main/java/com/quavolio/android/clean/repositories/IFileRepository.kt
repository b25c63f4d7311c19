package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.models.GetFileResult
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

/**
 * Files (sounds) loaded by URL and kept in the app's cache directory. The Sync variants load on
 * the subscribing thread, the Async ones on the io scheduler. The OrError variants fail with the
 * load error; the others report it as GetFileResult.Error.
 */
interface IFileRepository {
    fun getFileSync(url: String): Single<GetFileResult>
    fun getFileSyncOrError(url: String): Single<File>
    fun getFileAsync(url: String, forceReload: Boolean = false): Single<GetFileResult>
    fun getFileAsyncOrError(url: String): Single<File>
    fun addNewFileToCacheAndStartLoading(url: String): Completable
}
