/*
 * Keeps the list of started purchases as one Gson JSON string in app preferences, typed by
 * listCurrentPurchasesToken. Every call reads the whole list through
 * getCurrentStartedPurchasesFromPreferences, and every writer saves the whole list back through
 * putCurrentStartedPurchasesToPreferences, so no copy is cached in memory. Lookups by productId
 * take the last matching entry, so the most recently added one wins. Reads are wrapped in Rx types
 * and run only on subscription, while writes run at once on the calling thread.
 */
package com.quavolio.modules.features.payment.data

import com.google.gson.Gson
import com.quavolio.android.clean.models.listCurrentPurchasesToken
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.corerepository.ICurrentStartedPurchasesRepository
import com.quavolio.modules.features.payment.dto.CurrentStartedPurchaseModel
import io.reactivex.Maybe
import io.reactivex.Single

class CurrentStartedPurchasesRepository(
    var appPreferencesRepository: IAppPreferencesRepository,
    val gson: Gson
) : ICurrentStartedPurchasesRepository {

    /**
     * The read is deferred. When the store is empty, last() throws, so the Single fails with
     * NoSuchElementException instead of emitting a value.
     */
    override fun getLastStartedPurchase(): Single<CurrentStartedPurchaseModel> {
        return Single.fromCallable { getCurrentStartedPurchasesFromPreferences() }
            .map { purchases -> purchases.last() }
    }

    override fun addPurchaseAndSave(currentStartedPurchase: CurrentStartedPurchaseModel) {
        val mCurrentStartedPurchases = getCurrentStartedPurchasesFromPreferences().toMutableList()
        mCurrentStartedPurchases.add(currentStartedPurchase)
        putCurrentStartedPurchasesToPreferences(mCurrentStartedPurchases)
    }

    /**
     * Sets the status on the newest entry with this productId by changing that object inside the
     * list, then saves the list. If nothing matches, nothing is written.
     */
    override fun updatePurchaseStatus(productId: String, startedPurchaseStatus: CurrentStartedPurchaseModel.PurchaseStatus): Unit {
        val mCurrentStartedPurchases = getCurrentStartedPurchasesFromPreferences().toMutableList()
        val lastStartedPurchaseById = mCurrentStartedPurchases.lastOrNull { it.productId == productId }
        if (lastStartedPurchaseById != null) {
            lastStartedPurchaseById.purchaseStatus = startedPurchaseStatus
            putCurrentStartedPurchasesToPreferences(mCurrentStartedPurchases)
        }
    }

    /**
     * Completes empty when no entry has this productId. When several entries share it, the one
     * added last is emitted.
     */
    override fun getPurchaseByProductId(productId: String): Maybe<CurrentStartedPurchaseModel> {
        return Single.fromCallable { getCurrentStartedPurchasesFromPreferences() }
            .flatMapMaybe {
                val purchase = it.lastOrNull { it.productId == productId }
                return@flatMapMaybe if (purchase == null) Maybe.empty() else Maybe.just(purchase)
            }
    }

    /**
     * Matches on purchaseId, not productId, and removes every entry that matches. The list is
     * rewritten even when nothing was removed.
     */
    override fun clearPurchaseWithPurchaseId(purchaseId: String) {
        val mCurrentStartedPurchases = getCurrentStartedPurchasesFromPreferences().toMutableList()
        mCurrentStartedPurchases.removeAll {  currentStartedPurchaseModel ->
            currentStartedPurchaseModel.purchaseId == purchaseId
        }
        putCurrentStartedPurchasesToPreferences(mCurrentStartedPurchases)
    }

    private fun getCurrentStartedPurchasesFromPreferences(): List<CurrentStartedPurchaseModel> {
        val jsonString = appPreferencesRepository.getCurrentStartedPurchasesJsonOrDefault(DEFAULT_STARTED_PURCHASES_STRING)
        // A stored value equal to the default means nothing has been saved yet, so Gson parsing is
        // skipped and an empty list is returned.
        if (jsonString == DEFAULT_STARTED_PURCHASES_STRING) return emptyList()
        return gson.fromJson(jsonString, listCurrentPurchasesToken)
    }

    private fun putCurrentStartedPurchasesToPreferences(currentStartedPurchases: List<CurrentStartedPurchaseModel>) {
        appPreferencesRepository.setCurrentStartedPurchasesJson(gson.toJson(currentStartedPurchases, listCurrentPurchasesToken))
    }

    companion object {
        private const val DEFAULT_STARTED_PURCHASES_STRING = ""
    }
}
