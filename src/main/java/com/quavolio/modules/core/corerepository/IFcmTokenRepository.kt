/*
 * Contract to store a push token, reporting only completion.
 */
package com.quavolio.modules.core.corerepository

import io.reactivex.Completable

interface IFcmTokenRepository {
    fun savePushToken(token: String): Completable
}
