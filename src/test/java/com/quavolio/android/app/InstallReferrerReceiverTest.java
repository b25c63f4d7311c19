/*
 * Sends the install-referrer broadcast with a referrer extra and checks that
 * CampaignTrackingReceiver keeps that exact string as its last referrer. deliver finds the
 * manifest's receivers for the intent within this package and expects exactly one. It instantiates
 * that receiver by class name, calls onReceive, then idles the main looper so posted work runs
 * before the assertion.
 */
package com.quavolio.android.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Play Store's install-referrer broadcast reaches the app's receiver and the campaign tracker. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerReceiverTest {
    @Test
    public void installReferrerBroadcastReachesTheCampaignTracker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        deliver(app, new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=friend&utm_medium=invite"));

        // Same string as the extra above, so the referrer passes from intent to tracker unchanged.
        assertEquals("utm_source=friend&utm_medium=invite", CampaignTrackingReceiver.getLastReferrer());
    }

    /** Delivers the broadcast as the system does: to each receiver the manifest declares for it. */
    private static void deliver(Application app, Intent intent) throws Exception {
        // The copy gets the package to limit the query to this app's receivers; the intent
        // delivered stays without one.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
                new Intent(intent).setPackage(app.getPackageName()), 0);
        // Exactly one receiver must match; none, or a second declaration, fails here before
        // delivery.
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance())
                .onReceive(app, intent);
        // Work the receiver posted to the main thread runs now, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
