package com.quavolio.modules.core.corerepository

import com.quavolio.modules.core.api.UserNotificationApi
import com.quavolio.modules.core.api.UserProfileApi
import io.reactivex.Completable

/**
 * Tells the server that the user tried to pay on an offer page, and asks it to send the user a
 * billing message by e-mail.
 */
class PaymentAttemptRepository(
    private val userProfileApi: UserProfileApi,
    private val userNotificationApi: UserNotificationApi
) : IPaymentAttemptRepository {

    override fun setPaymentAttempt(offerPageKey: String): Completable =
        userProfileApi.setPaymentAttempt(offerPageKey)

    override fun setNotificationBillingMessage(type: String, email: String): Completable =
        userNotificationApi.setNotificationBillingMessage(type, email)
}
