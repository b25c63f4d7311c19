/*
 * Keeps started purchases keyed by product id and purchase id, with reactive reads and plain calls
 * for writes.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.modules.features.payment.dto.CurrentStartedPurchaseModel
import io.reactivex.Maybe
import io.reactivex.Single

interface ICurrentStartedPurchasesRepository {
    fun getLastStartedPurchase(): Single<CurrentStartedPurchaseModel>
    /**
     * These return nothing, so callers get no completion or error signal back.
     */
    fun addPurchaseAndSave(currentStartedPurchase: CurrentStartedPurchaseModel)
    fun updatePurchaseStatus(productId: String, startedPurchaseStatus: CurrentStartedPurchaseModel.PurchaseStatus)
    /**
     * Maybe allows a lookup with no match to finish without a value.
     */
    fun getPurchaseByProductId(productId: String): Maybe<CurrentStartedPurchaseModel>
    fun clearPurchaseWithPurchaseId(purchaseId: String)
}
