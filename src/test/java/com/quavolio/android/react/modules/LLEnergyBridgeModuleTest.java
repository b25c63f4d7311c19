package com.quavolio.android.react.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.PowerManager;

import com.quavolio.android.react.JsPromise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

/** JS keeps the screen awake and lets it sleep again; it reads the low-power mode of the device. */
@RunWith(RobolectricTestRunner.class)
public class LLEnergyBridgeModuleTest {
    @Test
    public void keepAwakeAndPowerSaveFollowTheDevice() {
        BridgeHost host = new BridgeHost();
        LLApplicationBridgeModule application = host.module(LLApplicationBridgeModule.class);

        application.setIdleTimerDisabled(true);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        application.setIdleTimerDisabled(false);
        assertTrue(!lock.isHeld());

        PowerManager power = (PowerManager) host.context.getSystemService(Context.POWER_SERVICE);
        org.robolectric.Shadows.shadowOf(power).setIsPowerSaveMode(true);
        JsPromise lowPower = new JsPromise();
        host.module(LLEnergyBridgeModule.class).isLowPowerModeEnabled(lowPower);
        assertEquals(true, lowPower.value);
    }
}
