/*
 * Lets JavaScript keep the screen on through a single wake lock that the constructor creates with
 * FULL_WAKE_LOCK and ACQUIRE_CAUSES_WAKEUP. setIdleTimerDisabled acquires or releases that lock.
 * Each path checks isHeld first, so repeated calls with the same flag don't stack acquisitions or
 * release a lock that isn't held. Tearing down the catalyst instance releases the lock if it is
 * still held.
 */
package com.quavolio.android.react.modules;

import android.content.Context;
import android.os.PowerManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class LLApplicationBridgeModule extends ReactContextBaseJavaModule {

    protected static final String MODULE_NAME = "LLApplicationBridgeModule";
    private static final String WAKE_LOCK_TAG = "REACT_NATIVE_WAKE_LOCK";
    private PowerManager.WakeLock mWakeLock;

    public LLApplicationBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        PowerManager powerManager = (PowerManager) reactContext.getSystemService(Context.POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                WAKE_LOCK_TAG
                );
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
    public void setIdleTimerDisabled(final Boolean disabled) {
        if (disabled) {
            if (!mWakeLock.isHeld()) {
                // The lock is acquired with no timeout, so it stays held until JS passes false or
                // the module is destroyed.
                mWakeLock.acquire();
            }
        } else {
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        }
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        // This release keeps the lock from being held after the bridge goes away.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }
}
