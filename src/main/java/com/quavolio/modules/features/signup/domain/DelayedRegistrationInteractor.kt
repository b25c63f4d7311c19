/*
 * Chains two Completables: the repository creates the temporary user, then the user storage starts
 * its push-token sync. startFcmSync() is called while the chain is built, but its Completable is
 * subscribed only after the first completes. An error from the first step ends the chain before
 * any sync starts.
 */
package com.quavolio.modules.features.signup.domain

import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.corerepository.IUserStorageRepository
import com.quavolio.modules.features.config.data.IConfigRepository
import com.quavolio.modules.features.signup.data.IDelayedRegistrationRepository
import io.reactivex.Completable

class DelayedRegistrationInteractor(
    private val configRepository: IConfigRepository,
    private val userStorageRepository: IUserStorageRepository,
    private val delayedRegistrationRepository: IDelayedRegistrationRepository,
    private val appPreferencesRepository: IAppPreferencesRepository,
) : IDelayedRegistrationInteractor {

    override fun createTemporaryUser(): Completable =
        delayedRegistrationRepository.createTemporaryUser()
            .andThen(userStorageRepository.startFcmSync())
}
