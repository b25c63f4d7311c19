/*
 * Creates a temporary user on the server and signs it in on this device. The partner key from
 * preferences goes to the login API, and only the first answer is used. A stream that ends without
 * an answer fails through firstOrError.
 */
package com.quavolio.modules.features.signup.data

import android.content.Context
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.api.LoginApi
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.api.UserProfileApi
import io.reactivex.Completable

class DelayedRegistrationRepository(
    private val context: Context,
    private val loginManager: LoginManager,
    private val loginApi: LoginApi,
    private val userProfileApi: UserProfileApi,
    private val appPreferencesRepository: IAppPreferencesRepository
) : IDelayedRegistrationRepository {

    /** An answer with an error, no token or no user fails; otherwise the user and its token are kept. */
    override fun createTemporaryUser(): Completable =
        loginApi.createTemporaryUser(appPreferencesRepository.getPartnerKey())
            .firstOrError()
            .flatMapCompletable { response ->
                val token = response.accessToken
                val user = response.mapUser()
                // mapUser can yield null, and that case fails the same way as an error answer or a
                // blank token.
                if (response.hasError() || token.isNullOrBlank() || user == null) {
                    Completable.error(IllegalStateException("Temporary user not created"))
                } else {
                    // fromAction runs the login only on subscription, and an exception in either
                    // call becomes the Completable's error.
                    Completable.fromAction {
                        loginManager.login(user, false)
                        loginManager.updateUserToken(token)
                    }
                }
            }
}
