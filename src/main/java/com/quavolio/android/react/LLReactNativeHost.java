/*
 * Configures React Native for the app as a lazily created singleton host. The host keeps one
 * ReactInstanceManager per activity class, building it on first request from that class. Each
 * manager has developer support turned off, starts in the RESUMED state, and takes its packages
 * from LLReactUtils. It loads the CodePush bundle file when one is reported, and otherwise falls
 * back to the bundle asset name.
 */
package com.quavolio.android.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.infer.annotation.Assertions;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.quavolio.android.app.LeoApp;
import com.quavolio.android.app.activity.LLReactBaseActivity;
import com.microsoft.codepush.react.CodePush;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LLReactNativeHost extends ReactNativeHost {
    private static final String JS_MAIN_MODULE_NAME = "index.android";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built host to other
     * threads.
     */
    private static volatile LLReactNativeHost instance = null;

    /**
     * Managers are keyed by activity class, not by activity instance; the HashMap is accessed
     * without locking.
     */
    private final Map<Class<? extends LLReactBaseActivity>, ReactInstanceManager>
            mRegisteredReactInstanceManagers = new HashMap<>();

    private LLReactNativeHost() {
        // The app context returned here must be an Application, or construction fails with a
        // ClassCastException.
        super((Application) LeoApp.getContext());
    }

    public static LLReactNativeHost getInstance() {
        if (instance == null) {
            synchronized (LLReactNativeHost.class) {
                if (instance == null) {
                    instance = new LLReactNativeHost();
                }
            }
        }

        return instance;
    }

    public ReactInstanceManager getReactInstanceManager(
            Class<? extends LLReactBaseActivity> activityClass, LLReactBaseActivity activity) {
        // Only the first activity of a given class is passed to the builder. Later activities of
        // that class get the same manager, still holding that first activity as its current
        // activity and back-button handler.
        if (!mRegisteredReactInstanceManagers.containsKey(activityClass)) {
            mRegisteredReactInstanceManagers.put(activityClass, createReactInstanceManager(activity));
        }

        return mRegisteredReactInstanceManagers.get(activityClass);
    }

    @Override
    public boolean getUseDeveloperSupport() {
        return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
        // This list is built fresh on every call, but LLReactUtils caches the package objects, so
        // every manager shares the same package instances.
        return LLReactUtils
                .getInstance()
                .getAllPackages(getApplication().getApplicationContext());
    }

    @Override
    protected String getJSMainModuleName() {
        return JS_MAIN_MODULE_NAME;
    }

    @Override
    protected String getJSBundleFile() {
        // A null result here makes createReactInstanceManager fall back to the bundle asset name.
        return CodePush.getJSBundleFile();
    }

    private ReactInstanceManager createReactInstanceManager(Activity activity) {
        // The activity must implement DefaultHardwareBackBtnHandler, or the cast in this chain
        // throws a ClassCastException.
        ReactInstanceManagerBuilder builder =
                ReactInstanceManager
                        .builder()
                        .setApplication(getApplication())
                        .setCurrentActivity(activity)
                        .setDefaultHardwareBackBtnHandler((DefaultHardwareBackBtnHandler) activity)
                        .setJSMainModulePath(getJSMainModuleName())
                        .setUseDeveloperSupport(getUseDeveloperSupport())
                        .setRedBoxHandler(getRedBoxHandler())
                        .setJavaScriptExecutorFactory(getJavaScriptExecutorFactory())
                        .setUIImplementationProvider(getUIImplementationProvider())
                        .setInitialLifecycleState(LifecycleState.RESUMED);

        for (ReactPackage reactPackage : getPackages()) {
            builder.addPackage(reactPackage);
        }

        String jsBundleFile = getJSBundleFile();
        // When CodePush reports no bundle file, assertNotNull throws if the asset name is also
        // null.
        if (jsBundleFile != null) builder.setJSBundleFile(jsBundleFile);
        else builder.setBundleAssetName(Assertions.assertNotNull(getBundleAssetName()));

        return builder.build();
    }
}
