/*
 * Exercises the started-purchases repository taken from the app's component: purchases are added,
 * one has its status updated by product id, and lookups go by product id or by last started. One
 * purchase is cleared by its purchase id. Reads return reactive sources, so each is resolved with
 * blockingGet.
 */
package com.quavolio.modules.features.payment.data

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.payment.dto.CurrentStartedPurchaseModel
import com.quavolio.modules.features.payment.dto.CurrentStartedPurchaseModel.PurchaseStatus.GMSPurchaseStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payments: the app's started-purchases store keeps purchases in the preferences. */
@RunWith(RobolectricTestRunner::class)
class CurrentStartedPurchasesRepositoryTest {

    /**
     * Taken from the app component singleton, so the test uses the same repository the app does.
     */
    private val store = ComponentManager.getInstance().appComponent.provideCurrentPurchaseRepository()

    @Test
    fun startedPurchaseIsStoredAndItsStatusUpdated() {
        store.addPurchaseAndSave(CurrentStartedPurchaseModel("premium_year", "order-1", GMSPurchaseStatus(false)))
        store.addPurchaseAndSave(CurrentStartedPurchaseModel("premium_month", "order-2", GMSPurchaseStatus(false)))

        // The update is keyed by product id, not by order id.
        store.updatePurchaseStatus("premium_year", GMSPurchaseStatus(true))

        assertEquals(GMSPurchaseStatus(true), store.getPurchaseByProductId("premium_year").blockingGet().purchaseStatus)
        // The last started purchase is the one added last, order-2, even though order-1 was
        // updated later, so a status update does not change the order.
        assertEquals("order-2", store.getLastStartedPurchase().blockingGet().purchaseId)
    }

    @Test
    fun clearedPurchaseIsGone() {
        store.addPurchaseAndSave(CurrentStartedPurchaseModel("premium_year", "order-1", GMSPurchaseStatus(true)))

        // Clearing goes by purchase id, while the check below looks up by product id; an empty
        // result resolves to null.
        store.clearPurchaseWithPurchaseId("order-1")

        assertEquals(null, store.getPurchaseByProductId("premium_year").blockingGet())
    }
}
