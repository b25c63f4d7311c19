// Stand-in for React Native's com.facebook.react.ReactInstanceManagerBuilder: collects the settings
// and packages of a React instance and builds its ReactInstanceManager.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.RedBoxHandler;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.uimanager.UIImplementationProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike React Native's builder, this stub ignores the red box handler, the JS executor factory
 * and the UI implementation provider. The JS main module path, bundle file, bundle asset name and
 * developer support flag are used only by the checks in build(). None of these settings reaches
 * the ReactInstanceManager it returns.
 */
public class ReactInstanceManagerBuilder {
    private final List<ReactPackage> mPackages = new ArrayList<>();
    private Application mApplication;
    private Activity mCurrentActivity;
    private DefaultHardwareBackBtnHandler mDefaultHardwareBackBtnHandler;
    private String mJSMainModulePath;
    private String mJSBundleFile;
    private String mBundleAssetName;
    private boolean mUseDeveloperSupport;
    private LifecycleState mInitialLifecycleState;

    ReactInstanceManagerBuilder() {
    }

    public ReactInstanceManagerBuilder setApplication(Application application) {
        mApplication = application;
        return this;
    }

    public ReactInstanceManagerBuilder setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
        return this;
    }

    public ReactInstanceManagerBuilder setDefaultHardwareBackBtnHandler(DefaultHardwareBackBtnHandler handler) {
        mDefaultHardwareBackBtnHandler = handler;
        return this;
    }

    public ReactInstanceManagerBuilder setJSMainModulePath(String jsMainModulePath) {
        mJSMainModulePath = jsMainModulePath;
        return this;
    }

    public ReactInstanceManagerBuilder setUseDeveloperSupport(boolean useDeveloperSupport) {
        mUseDeveloperSupport = useDeveloperSupport;
        return this;
    }

    public ReactInstanceManagerBuilder setRedBoxHandler(RedBoxHandler redBoxHandler) {
        return this;
    }

    public ReactInstanceManagerBuilder setJavaScriptExecutorFactory(JavaScriptExecutorFactory factory) {
        return this;
    }

    public ReactInstanceManagerBuilder setUIImplementationProvider(UIImplementationProvider provider) {
        return this;
    }

    public ReactInstanceManagerBuilder setInitialLifecycleState(LifecycleState initialLifecycleState) {
        mInitialLifecycleState = initialLifecycleState;
        return this;
    }

    public ReactInstanceManagerBuilder addPackage(ReactPackage reactPackage) {
        mPackages.add(reactPackage);
        return this;
    }

    public ReactInstanceManagerBuilder addPackages(List<ReactPackage> reactPackages) {
        mPackages.addAll(reactPackages);
        return this;
    }

    public ReactInstanceManagerBuilder setJSBundleFile(String jsBundleFile) {
        mJSBundleFile = jsBundleFile;
        return this;
    }

    public ReactInstanceManagerBuilder setBundleAssetName(String bundleAssetName) {
        mBundleAssetName = bundleAssetName;
        return this;
    }

    /**
     * An instance needs an application, an initial lifecycle state and somewhere to load JS from.
     */
    public ReactInstanceManager build() {
        if (mApplication == null) {
            throw new IllegalStateException("setApplication was not called");
        }
        if (mInitialLifecycleState == null) {
            throw new IllegalStateException("setInitialLifecycleState was not called");
        }
        if (!mUseDeveloperSupport && mJSBundleFile == null && mBundleAssetName == null) {
            throw new IllegalStateException("no JS bundle file or asset name, and no developer support");
        }
        if (mJSMainModulePath == null && mJSBundleFile == null && mBundleAssetName == null) {
            throw new IllegalStateException("no JS main module path and no JS bundle");
        }
        return new ReactInstanceManager(mApplication, mCurrentActivity, mDefaultHardwareBackBtnHandler,
                mPackages, mInitialLifecycleState);
    }
}
