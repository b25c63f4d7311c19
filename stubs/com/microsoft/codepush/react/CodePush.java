// Stand-in for Microsoft CodePush's React Native package (com.microsoft.codepush.react.CodePush),
// which downloads JS bundle updates from the CodePush service. No service is reached here, so no
// update is ever installed and the JS bundle is always the one shipped in the app's assets.
package com.microsoft.codepush.react;

import android.content.Context;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class CodePush implements ReactPackage {
    private static final String DEFAULT_JS_BUNDLE_NAME = "index.android.bundle";
    private static final String ASSETS_BUNDLE_PREFIX = "assets://";

    /** The deployment key would name the update channel on the service, which is never asked. */
    public CodePush(String deploymentKey, Context context, boolean isDebugMode) {
    }

    /** The path React loads JS from: with no downloaded update, the bundle in the assets. */
    public static String getJSBundleFile() {
        return ASSETS_BUNDLE_PREFIX + DEFAULT_JS_BUNDLE_NAME;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
