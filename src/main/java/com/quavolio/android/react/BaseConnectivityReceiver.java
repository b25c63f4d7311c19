package com.quavolio.android.react;

import android.content.BroadcastReceiver;

/**
 * A receiver that remembers whether its owner registered it, so the bridge modules register and
 * unregister it at most once.
 */
public abstract class BaseConnectivityReceiver extends BroadcastReceiver {

    private boolean mRegistered;

    public boolean isRegistered() {
        return mRegistered;
    }

    public void setRegistered(boolean registered) {
        mRegistered = registered;
    }
}
