/*
 * Registers a JavaScript-callable module whose only method, showHelpMessageIfNeed, ignores its
 * three arguments and writes a warning to the Android log on every call.
 */
package com.quavolio.android.react.modules;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class LLInfoMessagesBridgeModule extends ReactContextBaseJavaModule {

    protected static final String MODULE_NAME = "LLInfoMessagesBridgeModule";

    public LLInfoMessagesBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    /**
     * Nothing is returned and no UI is shown, whatever type, message or statistics hold.
     */
    @ReactMethod
    public void showHelpMessageIfNeed(String type, String message, int statistics) {
        Log.w("RN::NotImplemented", "Method `LLInfoMessagesBridgeModule.showHelpMessageIfNeed` is not implemented yet.");
    }
}
