// Stand-in for Play Services analytics' CampaignTrackingReceiver: takes the install referrer
// broadcast for campaign attribution. Here it keeps the last referrer it was given.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    private static volatile String sLastReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent == null ? null : intent.getStringExtra("referrer");
        if (referrer != null) {
            sLastReferrer = referrer;
        }
    }

    public static String getLastReferrer() {
        return sLastReferrer;
    }
}
