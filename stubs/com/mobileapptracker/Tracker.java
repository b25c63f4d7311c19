// Stand-in for MobileAppTracker's install referrer receiver (com.mobileapptracker.Tracker), an
// attribution SDK no registry serves. No attribution server is reached; the receiver keeps the last
// install referrer it was given.
package com.mobileapptracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Tracker extends BroadcastReceiver {
    private static volatile String sInstallReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent == null ? null : intent.getStringExtra("referrer");
        if (referrer != null) {
            sInstallReferrer = referrer;
        }
    }

    public static String getInstallReferrer() {
        return sInstallReferrer;
    }
}
