/*
 * Adds a registration flag to a broadcast receiver so that callers can record whether they
 * registered it. The flag starts false and changes only through setRegistered.
 */
package com.quavolio.android.react;

import android.content.BroadcastReceiver;

public abstract class LLReactBroadcastReceiver extends BroadcastReceiver {
    private boolean mIsRegistered = false;

    public boolean getRegistered() {
        return mIsRegistered;
    }

    public void setRegistered(boolean isRegistered) {
        this.mIsRegistered = isRegistered;
    }
}
