/*
 * Exposes navigation actions to JavaScript as a React Native module. isViewVisible looks up a
 * React view tag in the current LLReactBaseActivity. popScreenWithView finishes whatever activity
 * is current. The module keeps no state of its own; each call reads the current activity at that
 * moment.
 */
package com.quavolio.android.react.modules;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.quavolio.android.app.activity.LLReactBaseActivity;

public class LLNavigationBridgeModule extends ReactContextBaseJavaModule {

    protected static final String MODULE_NAME = "LLNavigationBridgeModule";

    /**
     * Returns the current activity only when it is a LLReactBaseActivity; no activity, or one of another
     * type, gives null.
     */
    private LLReactBaseActivity getCurrentReactBaseActivity() {
        Activity activity = getCurrentActivity();
        if (activity != null && LLReactBaseActivity.class.isInstance(activity)) {
            return (LLReactBaseActivity) activity;
        } else {
            return null;
        }
    }

    public LLNavigationBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void setLockModeToAppNavigation(Boolean locked) {

    }

    /**
     * Resolves false instead of rejecting when there is no LLReactBaseActivity or no view with that tag,
     * so the caller always receives a boolean.
     */
    @ReactMethod
    public void isViewVisible(int nativeViewTag, Promise promise) {

        LLReactBaseActivity currentActivity = getCurrentReactBaseActivity();
        if (currentActivity == null) {
            promise.resolve(false);
            return;
        }

        // The React tag is used directly as an Android view id, so the lookup finds a view only if
        // it carries that id in this activity's hierarchy.
        View view = currentActivity.findViewById(nativeViewTag);

        if (view == null) {
            promise.resolve(false);
            return;
        }

        // Visible here means attached to a window: a view that is attached but hidden or scrolled
        // off screen still resolves true.
        boolean isVisible = ViewCompat.isAttachedToWindow(view);
        promise.resolve(isVisible);
    }

    @ReactMethod
    public void popScreenWithView(int nativeViewTag, boolean animated) {

        Activity activity = getReactApplicationContext().getCurrentActivity();

        // With no current activity, for example while the app is in the background, the call does
        // nothing.
        if (activity == null) {
            return;
        }

        // When animated is false, both transition resources are 0, which asks for no enter or exit
        // animation for the finish that follows.
        if (!animated) {
            activity.overridePendingTransition(0, 0);
        }

        activity.finish();
    }

    @ReactMethod
    public void openAppNavigation() {

    }

    @ReactMethod
    public void closeAppNavigation() {

    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
