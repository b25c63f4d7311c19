/*
 * Declares subscription calls, each wrapped in a Result: the valid product, a cancellation that
 * yields a String, and trial eligibility.
 */
package com.quavolio.next.data.repository.user_next

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.user_next.ValidProduct

interface UserProductsRepository {
    suspend fun getValidProduct(): Result<ValidProduct>

    suspend fun cancelSubscription(): Result<String>

    suspend fun getCanUseTrial(): Result<Boolean>
}
