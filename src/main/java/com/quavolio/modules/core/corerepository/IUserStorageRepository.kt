/*
 * Three Completable operations: clearing settings, uploading data and starting FCM sync.
 */
package com.quavolio.modules.core.corerepository

import io.reactivex.Completable

interface IUserStorageRepository {
    fun clearSettings(): Completable
    fun uploadData(): Completable
    fun startFcmSync(): Completable
}
