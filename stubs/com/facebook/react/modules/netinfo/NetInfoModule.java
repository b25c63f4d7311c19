// Stand-in for React Native's com.facebook.react.modules.netinfo.NetInfoModule, the stock "NetInfo"
// module of MainReactPackage (the app removes it and uses its own network status module).
package com.facebook.react.modules.netinfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class NetInfoModule extends ReactContextBaseJavaModule {
    public NetInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "NetInfo";
    }
}
