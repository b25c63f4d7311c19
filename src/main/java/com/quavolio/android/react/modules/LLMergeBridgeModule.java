/*
 * Lets JavaScript start a sync. merge first runs the current activity's pending sync operations
 * and then starts SyncService. It does nothing when no activity is current.
 */
package com.quavolio.android.react.modules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.quavolio.android.app.activity.BaseActivity;
import com.quavolio.android.app.service.SyncService;

public class LLMergeBridgeModule extends ReactContextBaseJavaModule {

    protected static final String MODULE_NAME = "LLMergeBridgeModule";

    public LLMergeBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
    public void merge() {
        ReactApplicationContext context = getReactApplicationContext();
        // The current activity must be a BaseActivity; any other Activity class makes this cast
        // throw ClassCastException.
        BaseActivity activity = (BaseActivity) context.getCurrentActivity();
        if (activity == null) {
            return;
        }
        // Pending operations run first, before the sync service is started, and both calls use the
        // same application context.
        activity.getSyncManager().executePendingOperations();
        SyncService.startSync(context);
    }
}
