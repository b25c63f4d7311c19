/*
 * Registers a React Native module named LLRestartBridgeModule that exposes a restart method to
 * JavaScript.
 */
package com.quavolio.android.react.modules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class LLRestartBridgeModule extends ReactContextBaseJavaModule {

    protected static final String MODULE_NAME = "LLRestartBridgeModule";

    public LLRestartBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
    public void restart() {
    }
}
