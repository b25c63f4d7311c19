// Stand-in for React Native's com.facebook.react.ReactInstanceManager. No JS engine runs on the JVM;
// what stays is the Java side: creating the React context with the native modules of every package,
// attaching root views to it, passing the host activity's lifecycle on to it, and back presses
// (sent to JS as "hardwareBackPress"; as no JS handles them, the default handler then runs).
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike React Native, where the context is created on a background thread from a loaded JS
 * bundle, this stub builds it at once on the calling thread and loads no JS. The view managers
 * each package creates are dropped, so no view is registered with any UI manager. A root view only
 * receives a root tag and its listener call, once a context exists.
 */
public class ReactInstanceManager {
    private final Application mApplication;
    private final List<ReactPackage> mPackages;
    private final List<ReactRootView> mAttachedRootViews = new ArrayList<>();
    private Activity mCurrentActivity;
    private DefaultHardwareBackBtnHandler mDefaultBackButtonHandler;
    private LifecycleState mLifecycleState;
    private ReactContext mCurrentReactContext;
    private boolean mHasStartedCreatingInitialContext;

    ReactInstanceManager(Application application, Activity currentActivity,
                         DefaultHardwareBackBtnHandler defaultBackButtonHandler,
                         List<ReactPackage> packages, LifecycleState initialLifecycleState) {
        mApplication = application;
        mCurrentActivity = currentActivity;
        mDefaultBackButtonHandler = defaultBackButtonHandler;
        mPackages = new ArrayList<>(packages);
        mLifecycleState = initialLifecycleState;
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    public ReactContext getCurrentReactContext() {
        return mCurrentReactContext;
    }

    public boolean hasStartedCreatingInitialContext() {
        return mHasStartedCreatingInitialContext;
    }

    /** Builds the React context unless that has started already. */
    public void createReactContextInBackground() {
        if (!mHasStartedCreatingInitialContext) {
            recreateReactContextInBackground();
        }
    }

    /**
     * Drops the current context (its modules see the host and the instance destroyed) and builds a
     * new one, to which the attached root views are attached again.
     */
    public void recreateReactContextInBackground() {
        mHasStartedCreatingInitialContext = true;
        if (mCurrentReactContext != null) {
            if (mLifecycleState == LifecycleState.RESUMED) {
                mCurrentReactContext.onHostPause();
            }
            mCurrentReactContext.onHostDestroy();
            mCurrentReactContext.destroy();
            mCurrentReactContext = null;
        }

        ReactApplicationContext reactContext = new ReactApplicationContext(mApplication);
        List<NativeModule> modules = new ArrayList<>();
        for (ReactPackage reactPackage : mPackages) {
            modules.addAll(reactPackage.createNativeModules(reactContext));
            reactPackage.createViewManagers(reactContext);
        }
        reactContext.initializeWithModules(modules);
        mCurrentReactContext = reactContext;

        if (mLifecycleState == LifecycleState.RESUMED) {
            reactContext.onHostResume(mCurrentActivity);
        }
        for (ReactRootView rootView : new ArrayList<>(mAttachedRootViews)) {
            rootView.onAttachedToReactInstance();
        }
    }

    void attachRootView(ReactRootView rootView) {
        if (!mAttachedRootViews.contains(rootView)) {
            mAttachedRootViews.add(rootView);
        }
        if (mCurrentReactContext == null) {
            createReactContextInBackground();
        } else {
            rootView.onAttachedToReactInstance();
        }
    }

    void detachRootView(ReactRootView rootView) {
        mAttachedRootViews.remove(rootView);
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        mDefaultBackButtonHandler = defaultBackButtonImpl;
        mCurrentActivity = activity;
        mLifecycleState = LifecycleState.RESUMED;
        if (mCurrentReactContext != null) {
            mCurrentReactContext.onHostResume(activity);
        }
    }

    public void onHostPause(Activity activity) {
        if (activity != mCurrentActivity) {
            return;
        }
        if (mLifecycleState == LifecycleState.RESUMED && mCurrentReactContext != null) {
            mCurrentReactContext.onHostPause();
        }
        mLifecycleState = LifecycleState.BEFORE_RESUME;
    }

    public void onHostDestroy(Activity activity) {
        if (activity != mCurrentActivity) {
            return;
        }
        if (mCurrentReactContext != null) {
            if (mLifecycleState == LifecycleState.RESUMED) {
                mCurrentReactContext.onHostPause();
            }
            mCurrentReactContext.onHostDestroy();
        }
        mLifecycleState = LifecycleState.BEFORE_CREATE;
        mCurrentActivity = null;
        mDefaultBackButtonHandler = null;
    }

    public void onBackPressed() {
        if (mCurrentReactContext != null) {
            mCurrentReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("hardwareBackPress", null);
        }
        if (mDefaultBackButtonHandler != null) {
            mDefaultBackButtonHandler.invokeDefaultOnBackPressed();
        }
    }
}
