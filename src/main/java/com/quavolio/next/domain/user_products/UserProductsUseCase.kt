/*
 * Passes the user's subscription queries straight to the products repository and returns its
 * results unchanged, errors included.
 */
package com.quavolio.next.domain.user_products

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.user_next.ValidProduct
import com.quavolio.next.data.repository.user_next.UserProductsRepository
import javax.inject.Inject

/** The user's subscription: the product in force, and cancelling it. */
class UserProductsUseCase @Inject constructor(
    private val repository: UserProductsRepository
) {
    suspend fun getValidProduct(): Result<ValidProduct> = repository.getValidProduct()

    /**
     * The String is whatever the repository's cancellation result carries.
     */
    suspend fun cancelSubscription(): Result<String> = repository.cancelSubscription()
}
