/*
 * Checks the store screen for Gold users. One test logs in a model whose premium_until is ten days
 * and an hour ahead, builds PaymentActivity and expects a PaymentFragment with the counter text
 * "10 days left". The other marks a server account gold, signs in and routes the gold link from a
 * LeoActivity. It then builds the store from the started intent, waits for the counter view, lays
 * the screen out and taps the action bar's navigation button, expecting the store to finish.
 */
package com.quavolio.android.app.fragment.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.quavolio.android.app.TestWaitsKt.layOut;
import static com.quavolio.android.app.TestWaitsKt.navigationButton;
import static com.quavolio.android.app.TestWaitsKt.signIn;
import static com.quavolio.android.app.TestWaitsKt.tapAt;
import static com.quavolio.android.app.TestWaitsKt.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.app.manager.DashboardRoutingManager;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.server.SignUpRoutes;

import java.time.Duration;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A Gold user opening the store sees the Gold status page with the days left, under the store's bar. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {

    @Test
    public void goldUserSeesDaysLeft() {
        // The extra hour means that if the screen rounds the time left down to whole days, it
        // still reads 10 even though it computes a little after this line.
        String until = new DateTime().plusDays(10).plusHours(1).toString();
        // Joda's toString gives an ISO 8601 timestamp, which is spliced into the login JSON as
        // premium_until.
        LoginManager.getInstance().login("{\"user_id\":9,\"is_gold\":true,\"premium_until\":\"" + until + "\"}", false);

        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        // Idling runs the pending fragment transaction, so the fragment and its counter view exist
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PaymentFragment));
        TextView counter = activity.findViewById(R.id.text_days_counter);
        assertEquals("10 days left", counter.getText().toString());
    }

    /** The dashboard's gold link opens a Gold user's status page under the store's bar, whose up button leaves it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void theGoldPageShowsTheBarWhoseUpLeaves() throws Exception {
        // The premium level is set before sign-in, so the model the sign-in stores is already
        // gold.
        SignUpRoutes.setPremiumLevel("gina@example.com", "gold");
        assertTrue(signIn("gina@example.com", "secret42"));
        LeoActivity page = Robolectric.buildActivity(LeoActivity.class).setup().get();
        // route returning true shows the gold link was handled and queued the store's intent on
        // the page.
        assertTrue(DashboardRoutingManager.getInstance().route(page, "quavolio://gold"));
        try (ActivityController<PaymentActivity> store =
                Robolectric.buildActivity(PaymentActivity.class, shadowOf(page).getNextStartedActivity()).setup()) {
            PaymentActivity activity = store.get();
            // The counter view appearing shows the Gold status page has loaded, not another store
            // page.
            assertTrue(waitUntil(Duration.ZERO, () -> activity.findViewById(R.id.text_days_counter) != null));
            layOut(activity);
            ViewGroup bar = activity.findViewById(R.id.action_bar);
            // isShown is true only if the bar and all its ancestors are visible and attached.
            assertTrue(bar.isShown());
            tapAt(navigationButton(bar));
            // A single tap on the up button must finish the store.
            assertTrue(activity.isFinishing());
        }
    }
}
