// Stand-in for React Native's com.facebook.react.bridge.ReactContext. There is no JS engine on the
// JVM: JS modules asked for with getJSModule are Java objects standing for the JS side (the device
// event emitter records each event and hands it to the JS-side listeners registered on it), and the
// host lifecycle is passed on to the registered LifecycleEventListeners.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class ReactContext extends ContextWrapper {
    private final CopyOnWriteArraySet<LifecycleEventListener> mLifecycleEventListeners =
            new CopyOnWriteArraySet<>();
    private final DeviceEventManagerModule.JSDeviceEventEmitter mDeviceEventEmitter =
            new DeviceEventManagerModule.JSDeviceEventEmitter();
    private final List<NativeModule> mNativeModules = new ArrayList<>();
    private WeakReference<Activity> mCurrentActivity;
    private boolean mResumed;

    public ReactContext(Context base) {
        super(base);
    }

    /**
     * Gives the JVM stand-in of a JS module. Only the device event emitter exists here.
     */
    public <T> T getJSModule(Class<T> jsInterface) {
        if (jsInterface.isInstance(mDeviceEventEmitter)) {
            return jsInterface.cast(mDeviceEventEmitter);
        }
        throw new IllegalArgumentException("No JS module " + jsInterface.getName());
    }

    /** The JS side of the device event emitter: what JS has been sent and who listens. */
    public DeviceEventManagerModule.JSDeviceEventEmitter getJSDeviceEventEmitter() {
        return mDeviceEventEmitter;
    }

    /**
     * A listener added while the host is resumed is told at once, as the host is already resumed.
     */
    public void addLifecycleEventListener(LifecycleEventListener listener) {
        mLifecycleEventListeners.add(listener);
        if (mResumed) {
            listener.onHostResume();
        }
    }

    public void removeLifecycleEventListener(LifecycleEventListener listener) {
        mLifecycleEventListeners.remove(listener);
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity == null ? null : mCurrentActivity.get();
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
        for (NativeModule module : mNativeModules) {
            if (moduleClass.isInstance(module)) {
                return moduleClass.cast(module);
            }
        }
        return null;
    }

    /** Takes the native modules of this instance and initializes each, in order. */
    public void initializeWithModules(List<NativeModule> modules) {
        mNativeModules.addAll(modules);
        for (NativeModule module : modules) {
            module.initialize();
        }
    }

    /** Tears the instance down: each of its modules is told so. */
    public void destroy() {
        for (NativeModule module : mNativeModules) {
            module.onCatalystInstanceDestroy();
        }
    }

    void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity == null ? null : new WeakReference<>(activity);
    }

    public void onHostResume(Activity activity) {
        setCurrentActivity(activity);
        mResumed = true;
        for (LifecycleEventListener listener : mLifecycleEventListeners) {
            listener.onHostResume();
        }
    }

    public void onHostPause() {
        mResumed = false;
        for (LifecycleEventListener listener : mLifecycleEventListeners) {
            listener.onHostPause();
        }
    }

    public void onHostDestroy() {
        mResumed = false;
        for (LifecycleEventListener listener : mLifecycleEventListeners) {
            listener.onHostDestroy();
        }
        mCurrentActivity = null;
    }
}
