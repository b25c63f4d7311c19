/*
 * Reports battery state and power-save mode to JavaScript, both on request through promises and as
 * device events. The constructor reads the current sticky battery intent and caches the charger
 * and battery state strings from it. BatteryStatusReceiver is registered only between
 * startBatteryMonitoring and stopBatteryMonitoring; it refreshes that cache and emits
 * BatteryStatusDidChange when a state string changes. LowPowerModeReceiver follows the host
 * lifecycle: it is registered on resume, unregistered on pause or destroy, and emits
 * LowPowerModeDidChange. Each receiver carries its own registered flag, so the register and
 * unregister helpers can be called repeatedly, and onCatalystInstanceDestroy unregisters both.
 */
package com.quavolio.android.react.modules;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.quavolio.android.react.BaseConnectivityReceiver;

public class LLEnergyBridgeModule extends ReactContextBaseJavaModule implements LifecycleEventListener {

    protected static final String MODULE_NAME = "LLEnergyBridgeModule";

    private static final String EVENT_NAME_BATTERY_STATUS_DID_CHANGE = "BatteryStatusDidChange";
    private static final String EVENT_NAME_LOW_POWER_MODE_DID_CHANGE = "LowPowerModeDidChange";

    private static final String BATTERY_STATUS_FIELD_BATTERY_STATE = "batteryState";
    private static final String BATTERY_STATUS_FIELD_BATTERY_CHARGING = "batteryCharging";
    private static final String BATTERY_STATUS_FIELD_BATTERY_LEVEL = "batteryLevel";

    private static final String BATTERY_STATE_UNKNOWN = "unknown";
    private static final String BATTERY_STATE_FULL = "full";
    private static final String BATTERY_STATE_CHARGING = "charging";
    private static final String BATTERY_STATE_DISCHARGING = "unplugged";

    private static final String CHARGER_STATE_UNPLUGGED = "unplugged";
    private static final String CHARGER_STATE_AC = "ac";
    private static final String CHARGER_STATE_USB = "usb";

    /**
     * The same filter serves the sticky read in the constructor and the monitoring receiver.
     */
    private final IntentFilter mBatteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    private final BatteryStatusReceiver mBatteryStatusReceiver;
    private final LowPowerModeReceiver mLowPowerModeReceiver;
    /**
     * Latest battery broadcast. It is set at construction and replaced on each broadcast while
     * monitoring runs, and the getBatteryStatus promise reads it.
     */
    private Intent mBatteryIntent;
    private PowerManager mPowerManager;
    /**
     * Last charger and battery strings seen. They are used to skip events when neither has
     * changed.
     */
    private String mCharger;
    private String mBattery;

    public LLEnergyBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Registering a null receiver returns the current sticky battery intent without
        // registering anything, so initial state is known before monitoring starts.
        mBatteryIntent = reactContext.registerReceiver(null, mBatteryFilter);
        mBatteryStatusReceiver = new BatteryStatusReceiver();
        mLowPowerModeReceiver = new LowPowerModeReceiver();
        mCharger = getChargerState(mBatteryIntent);
        mBattery = getBatteryState(mBatteryIntent);
        mPowerManager = (PowerManager) reactContext.getSystemService(Context.POWER_SERVICE);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @Override
    public void initialize() {
        // Lifecycle listening starts here, not in the constructor, so onHostResume and onHostPause
        // reach this module once it is set up.
        getReactApplicationContext().addLifecycleEventListener(this);
    }

    @Override
    public void onCatalystInstanceDestroy() {
        getReactApplicationContext().removeLifecycleEventListener(this);
        unregisterBatteryStatusReceiver();
        unregisterLowPowerModeReceiver();
    }

    @Override
    public void onHostResume() {
        registerLowPowerModeReceiver();
    }

    @Override
    public void onHostPause() {
        unregisterLowPowerModeReceiver();
    }

    @Override
    public void onHostDestroy() {
        unregisterLowPowerModeReceiver();
    }

    @ReactMethod
    public void startBatteryMonitoring() {
        registerBatteryStatusReceiver();
    }

    @ReactMethod
    public void stopBatteryMonitoring() {
        unregisterBatteryStatusReceiver();
    }

    @ReactMethod
    public void getBatteryStatus(final Promise promise) {

        try {
            // While monitoring is off this resolves unknown, false and a null level, even though
            // mBatteryIntent holds the value read at construction.
            promise.resolve(getBatteryStatus(mBatteryIntent));
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void isLowPowerModeEnabled(final Promise promise) {

        try {
            promise.resolve(isLowPowerModeEnabled());
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    private void registerBatteryStatusReceiver() {

        if (mBatteryStatusReceiver.isRegistered()) {
            return;
        }

        getReactApplicationContext().registerReceiver(mBatteryStatusReceiver, mBatteryFilter);
        mBatteryStatusReceiver.setRegistered(true);
    }

    private void unregisterBatteryStatusReceiver() {

        if (!mBatteryStatusReceiver.isRegistered()) {
            return;
        }

        getReactApplicationContext().unregisterReceiver(mBatteryStatusReceiver);
        mBatteryStatusReceiver.setRegistered(false);
    }

    private void registerLowPowerModeReceiver() {

        if (mLowPowerModeReceiver.isRegistered()) {
            return;
        }

        IntentFilter filter = null;

        // ACTION_POWER_SAVE_MODE_CHANGED exists from API 21. Below that level the filter stays
        // null and nothing is registered.
        if (isLowPowerModeSupported()) {
            filter = new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        }

        if (filter == null) {
            return;
        }

        getReactApplicationContext().registerReceiver(mLowPowerModeReceiver, filter);
        mLowPowerModeReceiver.setRegistered(true);
    }

    private void unregisterLowPowerModeReceiver() {

        if (isLowPowerModeSupported() && mLowPowerModeReceiver.isRegistered()) {
            getReactApplicationContext().unregisterReceiver(mLowPowerModeReceiver);
            mLowPowerModeReceiver.setRegistered(false);
        }
    }

    private String getChargerState(Intent intent) {

        // A missing plugged extra defaults to -1 and, like 0 (running on battery), reports
        // "unplugged". Wireless charging is reported as "ac".
        switch (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return CHARGER_STATE_AC;

            case BatteryManager.BATTERY_PLUGGED_USB:
                return CHARGER_STATE_USB;

            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return CHARGER_STATE_AC;

            default:
                return CHARGER_STATE_UNPLUGGED;
        }
    }

    private String getBatteryState(Intent intent) {

        switch (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return BATTERY_STATE_CHARGING;

            // Both NOT_CHARGING and DISCHARGING map to "unplugged", the same string the charger
            // state uses.
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return BATTERY_STATE_DISCHARGING;

            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return BATTERY_STATE_DISCHARGING;

            case BatteryManager.BATTERY_STATUS_FULL:
                return BATTERY_STATE_FULL;

            default:
                return BATTERY_STATE_UNKNOWN;
        }
    }

    private WritableMap getBatteryStatus(Intent intent) {

        WritableMap status = Arguments.createMap();
        // Fields are filled only while monitoring is registered. For example, with monitoring on,
        // status FULL, level 80 and scale 100, the map is batteryState "full", batteryCharging
        // true and batteryLevel 0.8.
        Boolean registered = mBatteryStatusReceiver.isRegistered();

        status.putString(BATTERY_STATUS_FIELD_BATTERY_STATE, registered ? getBatteryState(intent) : BATTERY_STATE_UNKNOWN);
        status.putBoolean(BATTERY_STATUS_FIELD_BATTERY_CHARGING, registered && getBatteryCharging(intent));

        if (registered) {
            status.putDouble(BATTERY_STATUS_FIELD_BATTERY_LEVEL, getBatteryLevel(intent));
        } else {
            status.putNull(BATTERY_STATUS_FIELD_BATTERY_LEVEL);
        }

        return status;
    }

    private Double getBatteryLevel(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // The division is done in float, and the result goes through Float.toString before
        // becoming a Double, so 80/100 is reported as 0.8 and not as the float's longer double
        // expansion.
        return Double.valueOf(Float.valueOf((float) level / scale).toString());
    }

    private Boolean getBatteryCharging(Intent intent) {

        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery also counts as charging.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    private Boolean isLowPowerModeSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private Boolean isLowPowerModeEnabled() {

        if (!isLowPowerModeSupported()) {
            return false;
        }

        // Reads the live PowerManager state each time rather than any value from the broadcast.
        return mPowerManager.isPowerSaveMode();
    }

    private void handleBatteryStatusUpdate(Intent intent) {

        DeviceEventManagerModule.RCTDeviceEventEmitter jsDelivery = getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);

        // The map is built from the broadcast that triggered the event, and because the receiver
        // is registered, the level is included.
        jsDelivery.emit(EVENT_NAME_BATTERY_STATUS_DID_CHANGE, getBatteryStatus(intent));
    }

    private void handleLowPowerModeUpdate() {

        DeviceEventManagerModule.RCTDeviceEventEmitter jsDelivery = getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);

        // The event payload is a single boolean.
        jsDelivery.emit(EVENT_NAME_LOW_POWER_MODE_DID_CHANGE, isLowPowerModeEnabled());
    }

    /**
     * ACTION_BATTERY_CHANGED fires on every level or temperature change. Each one refreshes the
     * cached intent (and so the reported level); an event is sent only when the charger or battery
     * state string changes.
     */
    private class BatteryStatusReceiver extends BaseConnectivityReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String charger = getChargerState(intent);
            String battery = getBatteryState(intent);
            // The intent is cached before the comparison, so level changes that send no event
            // still show up in later getBatteryStatus calls.
            mBatteryIntent = intent;

            if (charger.equals(mCharger) && battery.equals(mBattery)) {
                return;
            }

            mCharger = charger;
            mBattery = battery;
            handleBatteryStatusUpdate(intent);
        }
    }

    /**
     * Fires on each power-save toggle while the host is resumed.
     */
    private class LowPowerModeReceiver extends BaseConnectivityReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            handleLowPowerModeUpdate();
        }
    }
}
