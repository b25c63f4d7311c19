/*
 * Checks, under Robolectric, that what JS reads from the energy bridge modules follows the
 * shadowed Android power and battery state. One test toggles the application module's idle-timer
 * switch and watches the wake lock that the switch creates. It then sets the shadow power
 * manager's power-save flag and reads the flag back through a promise. The other test starts
 * battery monitoring, posts a sticky battery broadcast and idles the main looper, so that the
 * broadcast has arrived before the status is read.
 */
package com.quavolio.android.react.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;

import com.facebook.react.bridge.ReadableMap;
import com.quavolio.android.react.JsPromise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

/** JS keeps the screen awake and lets it sleep again; it reads the low-power mode and the battery of the device. */
@RunWith(RobolectricTestRunner.class)
public class LLEnergyBridgeModuleTest {
    @Test
    public void keepAwakeAndPowerSaveFollowTheDevice() {
        BridgeHost host = new BridgeHost();
        LLApplicationBridgeModule application = host.module(LLApplicationBridgeModule.class);

        application.setIdleTimerDisabled(true);
        // The lock is taken after the first call, so it is the one that call created. Checking
        // this same object after disabling shows that the module releases that lock rather than
        // creating a new one.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        application.setIdleTimerDisabled(false);
        assertTrue(!lock.isHeld());

        PowerManager power = (PowerManager) host.context.getSystemService(Context.POWER_SERVICE);
        // Power-save mode is set on the shadow before the query, so the promise resolves with true
        // only if the module reads the power manager's current mode.
        org.robolectric.Shadows.shadowOf(power).setIsPowerSaveMode(true);
        JsPromise lowPower = new JsPromise();
        host.module(LLEnergyBridgeModule.class).isLowPowerModeEnabled(lowPower);
        assertEquals(true, lowPower.value);
    }

    @Test
    public void batteryLevelFollowsTheDevice() {
        BridgeHost host = new BridgeHost();
        LLEnergyBridgeModule energy = host.module(LLEnergyBridgeModule.class);
        energy.startBatteryMonitoring();

        // The level drops from 80 while the battery keeps discharging unplugged.
        host.context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Idling the main looper delivers the queued broadcast. Without this step,
        // getBatteryStatus could still report the state from before the broadcast.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        JsPromise status = new JsPromise();
        energy.getBatteryStatus(status);
        // A level of 50 on a scale of 100 gives 0.5, so the module reports a fraction rather than
        // a percentage. The delta of 0 demands that exact value.
        assertEquals(0.5, ((ReadableMap) status.value).getDouble("batteryLevel"), 0);
    }
}
