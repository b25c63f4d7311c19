/*
 * Answers JavaScript queries about how the app is set to run: server host, mobile API host, client
 * port, test mode and mock mode. Each React method wraps one private getter and rejects its
 * promise with any exception that getter throws. getRunOptions gathers all five values into one
 * map. Nothing is cached, so every call reads the values again.
 */
package com.quavolio.android.react.modules;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.quavolio.android.droidkit.LeoDevConfig;
import com.quavolio.android.utils.HostUtils;

public class LLRunOptionsBridgeModule extends ReactContextBaseJavaModule {

    protected static final String MODULE_NAME = "LLRunOptionsBridgeModule";

    private static final String RUN_OPTIONS_FIELD_SERVER_HOST = "host";
    private static final String RUN_OPTIONS_FIELD_MOBILE_API_HOST = "mobileAPIHost";
    private static final String RUN_OPTIONS_FIELD_CLIENT_PORT = "port";
    private static final String RUN_OPTIONS_FIELD_TEST_MODE = "testMode";
    private static final String RUN_OPTIONS_FIELD_MOCK_MODE = "mockMode";

    public LLRunOptionsBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void getServerHost(Promise promise) {
        try {
            promise.resolve(getServerHost());
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    /**
     * Resolves the same value as getServerHost, taken from HostUtils.
     */
    @ReactMethod
    public void getMobileAPIHost(Promise promise) {
        try {
            promise.resolve(getServerHost());
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void getClientPort(Promise promise) {
        try {
            promise.resolve(getClientPort());
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void isTestMode(Promise promise) {
        try {
            promise.resolve(isTestMode());
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void isMockMode(Promise promise) {
        try {
            promise.resolve(isMockMode());
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    /**
     * A failure in any single getter rejects the whole map; it does not just leave that key out.
     */
    @ReactMethod
    public void getRunOptions(Promise promise) {
        try {
            promise.resolve(getRunOptions());
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    /**
     * Both the host and mobileAPIHost values come from this one lookup on the application context.
     */
    private String getServerHost() {
        return HostUtils.getServerHost(getReactApplicationContext());
    }

    private int getClientPort() {

        String port = "3";

        // Integer.parseInt throws NumberFormatException on a non-numeric string, and the calling
        // React method turns that into a rejection.
        return Integer.parseInt(port);
    }

    private Boolean isTestMode() {
        // Read from LeoDevConfig on each call, so a change there shows up at the next call.
        return LeoDevConfig.isTestMode();
    }

    private Boolean isMockMode() {
        // Mock mode is always reported as false, both alone and inside getRunOptions.
        return false;
    }

    /**
     * Produces the keys host, mobileAPIHost, port, testMode and mockMode; port is stored as a
     * number, not a string.
     */
    private WritableMap getRunOptions() {
        WritableMap runOptions = Arguments.createMap();

        runOptions.putString(RUN_OPTIONS_FIELD_SERVER_HOST, getServerHost());
        runOptions.putString(RUN_OPTIONS_FIELD_MOBILE_API_HOST, getServerHost());
        runOptions.putInt(RUN_OPTIONS_FIELD_CLIENT_PORT, getClientPort());

        runOptions.putBoolean(RUN_OPTIONS_FIELD_TEST_MODE, isTestMode());
        runOptions.putBoolean(RUN_OPTIONS_FIELD_MOCK_MODE, isMockMode());

        return runOptions;
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
