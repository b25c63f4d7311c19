// Stand-in for React Native's com.facebook.react.bridge.ReactContextBaseJavaModule: base of the
// native modules, holding the React context they were created for.
package com.facebook.react.bridge;

import android.app.Activity;

import java.util.Map;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext mReactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        mReactApplicationContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return mReactApplicationContext;
    }

    protected final Activity getCurrentActivity() {
        return mReactApplicationContext.getCurrentActivity();
    }

    /** Constants JS reads from the module; none unless a module gives them. */
    public Map<String, Object> getConstants() {
        return null;
    }

    @Override
    public void initialize() {
        // nothing by default
    }
}
