package com.quavolio.modules.features.signup.domain

import io.reactivex.Completable

/** Creates the temporary user of a delayed registration and binds an account to it later. */
interface IDelayedRegistrationInteractor {
    /** Creates and signs in the temporary user, then starts the push token sync for it. */
    fun createTemporaryUser(): Completable
}
