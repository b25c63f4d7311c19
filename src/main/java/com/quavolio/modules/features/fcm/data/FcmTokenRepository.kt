package com.quavolio.modules.features.fcm.data

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.core.corerepository.IFcmTokenRepository
import io.reactivex.Completable

/**
 * Stores the push token and sends it to the server for a signed-in user; the stored synced state
 * tells whether the server has it.
 */
class FcmTokenRepository(
    private val api: UserProfileApi,
    private val preferencesRepository: IAppPreferencesRepository,
    private val manager: LoginManager,
) : IFcmTokenRepository {

    override fun savePushToken(token: String): Completable =
        Completable.fromAction {
            preferencesRepository.savePushToken(token)
            preferencesRepository.savePushTokenSyncedState(false)
        }.andThen(Completable.defer {
            if (manager.isLoggedIn) {
                api.savePushToken(token)
                    .doOnComplete { preferencesRepository.savePushTokenSyncedState(true) }
            } else {
                Completable.complete()
            }
        })
}
