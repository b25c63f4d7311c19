/*
 * Tracks the device's connection state and reports it to JavaScript. The constructor seeds
 * mIsConnected and mConnectionStatus from the active network, and the getNetworkStatus React
 * method returns those cached values. A connectivity broadcast receiver refreshes the values and
 * emits networkStatusDidChange whenever either one changes. The receiver is registered on host
 * resume and unregistered on pause or destroy, so changes during a pause are not seen until a
 * broadcast arrives after resume. initialize must run for those lifecycle callbacks, and therefore
 * the receiver, to be active at all.
 */
package com.quavolio.android.react.modules;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.net.ConnectivityManagerCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.quavolio.android.react.BaseConnectivityReceiver;

public class LLNetworkConnectionStatusBridgeModule extends ReactContextBaseJavaModule implements LifecycleEventListener {

    protected static final String MODULE_NAME = "LLNetworkConnectionStatusBridgeModule";

    /**
     * Reported as connectionStatus when there is no connected network, or when the network's type
     * is not one of those mapped in getConnectionStatus.
     */
    private static final String CONNECTION_STATUS_NONE = "NULL";
    private static final String CONNECTION_STATUS_BLUETOOTH = "bluetooth";
    private static final String CONNECTION_STATUS_ETHERNET = "ethernet";
    private static final String CONNECTION_STATUS_MOBILE = "wwan";
    private static final String CONNECTION_STATUS_WIMAX = "wimax";
    private static final String CONNECTION_STATUS_WIFI = "wifi";

    private static final String CONNECTION_CHANGED_EVENT_NAME = "networkStatusDidChange";

    private static final String NETWORK_STATUS_FIELD_CONNECTION_STATUS = "connectionStatus";
    private static final String NETWORK_STATUS_FIELD_IS_CONNECTED = "isConnected";

    /**
     * One receiver instance is reused across every register and unregister cycle; its registered
     * flag records which of the two states it is in.
     */
    private final ConnectivityReceiver mConnectivityBroadcastReceiver;

    /**
     * Cached state read by getNetworkStatus. It is written only in the constructor and, when a
     * value changes, in handleNetworkConnectionStatusUpdate.
     */
    private Boolean mIsConnected;
    private String mConnectionStatus;

    public LLNetworkConnectionStatusBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);

        mIsConnected = false;
        mConnectionStatus = CONNECTION_STATUS_NONE;

        mConnectivityBroadcastReceiver = new ConnectivityReceiver();

        ConnectivityManager connectivityManager = (ConnectivityManager) reactContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Seeding here lets getNetworkStatus answer before any broadcast arrives; a null active
        // network gives false and "NULL".
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        mIsConnected = getIsConnected(activeNetwork);
        mConnectionStatus = getConnectionStatus(activeNetwork);
    }

    @Override
    public void initialize() {
        // Without this registration the onHost callbacks never fire, so the receiver is never
        // registered.
        getReactApplicationContext().addLifecycleEventListener(this);
    }

    @Override
    public void onHostResume() {
        registerReceiver();
    }

    @Override
    public void onHostPause() {
        unregisterReceiver();
    }

    @Override
    public void onHostDestroy() {
        unregisterReceiver();
    }

    @ReactMethod
    public void getNetworkStatus(Promise promise) {
        // Resolves a map such as {connectionStatus: "wifi", isConnected: true}, built from the
        // cached fields rather than from a fresh query.
        try {
            promise.resolve(getNetworkStatus());
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    private void registerReceiver() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        getReactApplicationContext().registerReceiver(mConnectivityBroadcastReceiver, filter);

        // The flag lets unregisterReceiver skip a second unregister when onHostPause is followed
        // by onHostDestroy.
        mConnectivityBroadcastReceiver.setRegistered(true);
    }

    private void unregisterReceiver() {

        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the flag is checked first.
        if (!mConnectivityBroadcastReceiver.isRegistered()) {
            return;
        }

        getReactApplicationContext().unregisterReceiver(mConnectivityBroadcastReceiver);

        mConnectivityBroadcastReceiver.setRegistered(false);
    }

    private ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) getReactApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private NetworkInfo getActiveNetworkInfo() {
        final ConnectivityManager connectivityManager = getConnectivityManager();
        if (connectivityManager == null) {
            return null;
        }
        return connectivityManager.getActiveNetworkInfo();
    }

    private WritableMap getNetworkStatus() {
        WritableMap networkStatus = Arguments.createMap();

        networkStatus.putString(NETWORK_STATUS_FIELD_CONNECTION_STATUS, mConnectionStatus);
        networkStatus.putBoolean(NETWORK_STATUS_FIELD_IS_CONNECTED, mIsConnected);

        return networkStatus;
    }

    private Boolean getIsConnected(NetworkInfo networkInfo) {
        if (networkInfo == null) {
            return false;
        }

        return networkInfo.isConnected();
    }

    private String getConnectionStatus(NetworkInfo networkInfo) {
        // A network that exists but is not connected counts as none, so isConnected false always
        // comes paired with "NULL".
        if (networkInfo == null || !networkInfo.isConnected()) {
            return CONNECTION_STATUS_NONE;
        }


        // Both mobile types map to "wwan". Any other type, for example a VPN, falls through to
        // "NULL" even while isConnected is true.
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
                return CONNECTION_STATUS_MOBILE;
            case ConnectivityManager.TYPE_WIFI:
                return CONNECTION_STATUS_WIFI;
            case ConnectivityManager.TYPE_WIMAX:
                return CONNECTION_STATUS_WIMAX;
            case ConnectivityManager.TYPE_BLUETOOTH:
                return CONNECTION_STATUS_BLUETOOTH;
            case ConnectivityManager.TYPE_ETHERNET:
                return CONNECTION_STATUS_ETHERNET;
        }

        return CONNECTION_STATUS_NONE;
    }

    private void handleNetworkConnectionStatusUpdate(NetworkInfo networkInfo) {

        Boolean isConnected = getIsConnected(networkInfo);
        String connectionStatus = getConnectionStatus(networkInfo);

        // The event fires only on a change. Going from wifi to mobile keeps isConnected true but
        // changes "wifi" to "wwan", so one event carries {connectionStatus: "wwan", isConnected:
        // true}. A repeated broadcast for the same network emits nothing. The status strings are
        // compared without regard to case.
        if (isConnected != mIsConnected || !connectionStatus.equalsIgnoreCase(mConnectionStatus)) {
            mIsConnected = isConnected;
            mConnectionStatus = connectionStatus;

            // The fields are updated before getNetworkStatus builds the payload, so the event
            // carries the new values.
            getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(LLNetworkConnectionStatusBridgeModule.CONNECTION_CHANGED_EVENT_NAME, getNetworkStatus());
        }
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    /**
     * An inner class, so that onReceive can update the module's fields through
     * handleNetworkConnectionStatusUpdate. The registered flag it uses comes from
     * BaseConnectivityReceiver.
     */
    private class ConnectivityReceiver extends BaseConnectivityReceiver {
        @Override
        public void onReceive(Context ctx, Intent intent) {

            final ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The NetworkInfo is taken from the broadcast intent rather than from a fresh query.
            // It may be null, which the status helpers treat as disconnected.
            final NetworkInfo networkInfo = ConnectivityManagerCompat.getNetworkInfoFromBroadcast(connectivityManager, intent);

            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                handleNetworkConnectionStatusUpdate(networkInfo);
            }
        }
    }
}
