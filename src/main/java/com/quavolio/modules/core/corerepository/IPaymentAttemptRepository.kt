/*
 * Contract recording a payment attempt by page key and a billing notice by type and email.
 */
package com.quavolio.modules.core.corerepository

import io.reactivex.Completable

interface IPaymentAttemptRepository {
    fun setPaymentAttempt(offerPageKey: String): Completable
    fun setNotificationBillingMessage(type: String, email: String): Completable
}
