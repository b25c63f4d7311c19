/*
 * Registers the app's own React Native extensions. It supplies one view manager, LLDemoLockView,
 * and sixteen bridge modules, which together cover analytics, audio, payments, navigation, user
 * data, words and more. React Native calls both methods with the ReactApplicationContext being set
 * up, and every object is built around that context. LLReactUtils caches a single instance of this
 * package and puts it second in its package list.
 */
package com.quavolio.android.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.quavolio.android.react.components.LLDemoLockView;
import com.quavolio.android.react.modules.LLAnalyticsBridgeModule;
import com.quavolio.android.react.modules.LLApplicationBridgeModule;
import com.quavolio.android.react.modules.LLAudioBridgeModule;
import com.quavolio.android.react.modules.LLCrashlyticsBridgeModule;
import com.quavolio.android.react.modules.LLDemoModeBridgeModule;
import com.quavolio.android.react.modules.LLEnergyBridgeModule;
import com.quavolio.android.react.modules.LLInfoMessagesBridgeModule;
import com.quavolio.android.react.modules.LLMergeBridgeModule;
import com.quavolio.android.react.modules.LLMonetizationBridgeModule;
import com.quavolio.android.react.modules.LLNavigationBridgeModule;
import com.quavolio.android.react.modules.LLNetworkConnectionStatusBridgeModule;
import com.quavolio.android.react.modules.LLPaymentsBridgeModule;
import com.quavolio.android.react.modules.LLRestartBridgeModule;
import com.quavolio.android.react.modules.LLRunOptionsBridgeModule;
import com.quavolio.android.react.modules.LLUserBridgeModule;
import com.quavolio.android.react.modules.LLWordsBridgeModule;

import java.util.ArrayList;
import java.util.List;

public class LLReactPackage implements ReactPackage {
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // A new view manager is created on each call, so every React context gets its own
        // instance.
        List<ViewManager> components = new ArrayList<>();
        components.add(new LLDemoLockView(reactContext));
        return components;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a fresh set of modules bound to the given context; no module object is
        // shared between calls or contexts.
        List<NativeModule> modules = new ArrayList<>();

        // Each module gets the application context at construction; none of them is created lazily
        // here.
        modules.add(new LLAnalyticsBridgeModule(reactContext));
        modules.add(new LLApplicationBridgeModule(reactContext));
        modules.add(new LLAudioBridgeModule(reactContext));
        modules.add(new LLCrashlyticsBridgeModule(reactContext));
        modules.add(new LLDemoModeBridgeModule(reactContext));
        modules.add(new LLEnergyBridgeModule(reactContext));
        modules.add(new LLInfoMessagesBridgeModule(reactContext));
        modules.add(new LLMergeBridgeModule(reactContext));
        modules.add(new LLMonetizationBridgeModule(reactContext));
        modules.add(new LLNavigationBridgeModule(reactContext));
        modules.add(new LLNetworkConnectionStatusBridgeModule(reactContext));
        modules.add(new LLPaymentsBridgeModule(reactContext));
        modules.add(new LLRestartBridgeModule(reactContext));
        modules.add(new LLRunOptionsBridgeModule(reactContext));
        modules.add(new LLUserBridgeModule(reactContext));
        modules.add(new LLWordsBridgeModule(reactContext));

        return modules;
    }
}
