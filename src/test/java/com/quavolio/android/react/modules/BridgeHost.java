package com.quavolio.android.react.modules;

import android.content.Intent;
import android.os.BatteryManager;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.quavolio.android.react.LLReactUtils;

import org.robolectric.RuntimeEnvironment;

/** Builds a React context with the app's own package, the way the RN host hands its modules to JS. */
public final class BridgeHost {
    final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());

    BridgeHost() {
        withBattery();
        context.initializeWithModules(
                LLReactUtils.getInstance().getCustomReactPackage().createNativeModules(context));
    }

    /** A device always holds the sticky battery state; the JVM has none until it is sent. */
    public static void withBattery() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    <T extends NativeModule> T module(Class<T> type) {
        return context.getNativeModule(type);
    }
}
