// Stand-in for React Native's com.facebook.react.modules.core.DefaultHardwareBackBtnHandler: what
// runs when JS leaves a back press unhandled.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
