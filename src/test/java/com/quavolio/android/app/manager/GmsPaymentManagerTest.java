/*
 * Builds the IGmsPaymentManager the way PaymentsModule provides it, using the real app component's
 * dependencies. It initialises the manager with a listener that does nothing and connects on the
 * trampoline scheduler. Without a Play store, the test expects exactly one false from connect and
 * a billing client that is not ready. The second test calls BillingOfferSelector.select directly.
 * Among offers of one plan it returns the index of the single offer that has an id, and it throws
 * IllegalStateException when the plans differ or when two offers have ids.
 */
package com.quavolio.android.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quavolio.android.clean.di.ComponentManager;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.di.payments.PaymentsModule;
import com.quavolio.modules.features.payment.domain.IGmsPaymentManager;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Play store manager the payment screens get; offer choice rules. */
@RunWith(RobolectricTestRunner.class)
public class GmsPaymentManagerTest {

    @Test
    public void withoutAPlayStoreTheConnectionFailsAndNothingCanBeBought() throws InterruptedException {
        AppComponent app = ComponentManager.getInstance().getAppComponent();
        // Created through the module's provider method instead of a constructor, so it gets the
        // same four dependencies the app component supplies.
        IGmsPaymentManager manager = new PaymentsModule().provideGmsPaymentManager(app.paymentApi(),
                app.crashlyticsRepository(), app.provideCurrentPurchaseRepository(), app.appPreferencesRepository());
        // The purchase listener ignores every update; the test checks only the connection result.
        manager.init((result, purchases) -> { });

        // The trampoline scheduler runs the subscription on the calling thread, and TestObserver
        // records every value and terminal event.
        TestObserver<Boolean> connected = manager.connect(Schedulers.trampoline()).test();
        // Runs the main looper and then sleeps 100 ms, up to 50 times, stopping as soon as any
        // value arrives, so that callbacks posted to the main thread get delivered.
        for (int i = 0; i < 50 && connected.valueCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        // assertValue requires exactly one value, and that value must be false.
        connected.assertValue(false);
        assertFalse(manager.isBillingClientReady());
    }

    @Test
    public void theOfferWithAnIdWinsAndMixedPlansAreRefused() {
        // Three monthly offers, and only the one at index 1 has an id ("intro"), so select returns
        // 1.
        assertEquals(1, BillingOfferSelector.select(Arrays.asList(
                new BillingOfferSelector.Offer("month", null),
                new BillingOfferSelector.Offer("month", "intro"),
                new BillingOfferSelector.Offer("month", null))));
        // A monthly and a yearly offer together are mixed plans and are refused.
        assertThrows(IllegalStateException.class, () -> BillingOfferSelector.select(Arrays.asList(
                new BillingOfferSelector.Offer("month", null),
                new BillingOfferSelector.Offer("year", null))));
        // The same plan twice, with both offers carrying an id, is refused as well, so at most one
        // offer may have an id.
        assertThrows(IllegalStateException.class, () -> BillingOfferSelector.select(Arrays.asList(
                new BillingOfferSelector.Offer("month", "a"),
                new BillingOfferSelector.Offer("month", "b"))));
    }
}
