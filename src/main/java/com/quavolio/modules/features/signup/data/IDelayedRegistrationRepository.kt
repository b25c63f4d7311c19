package com.quavolio.modules.features.signup.data

import io.reactivex.Completable

/** A temporary user created before registration, bound to an account later. */
interface IDelayedRegistrationRepository {
    /** Creates the temporary user on the server and signs it in on this device. */
    fun createTemporaryUser(): Completable
}
