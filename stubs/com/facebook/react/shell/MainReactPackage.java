// Stand-in for React Native's com.facebook.react.shell.MainReactPackage: the stock package, whose
// modules are listed as ModuleSpecs and created from them. Of the stock modules only NetInfo, the
// one the app names, is kept.
package com.facebook.react.shell;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.netinfo.NetInfoModule;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

public class MainReactPackage implements ReactPackage {

    public List<ModuleSpec> getNativeModules(final ReactApplicationContext context) {
        List<ModuleSpec> specs = new ArrayList<>();
        specs.add(ModuleSpec.nativeModuleSpec(NetInfoModule.class, new Provider<NativeModule>() {
            @Override
            public NativeModule get() {
                return new NetInfoModule(context);
            }
        }));
        return specs;
    }

    @Override
    public final List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        for (ModuleSpec spec : getNativeModules(reactContext)) {
            modules.add(spec.getProvider().get());
        }
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
