// Stand-in for React Native's com.facebook.react.bridge.NativeModule: a Java object JS reaches by
// its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();

    /** Called once, after every module of the instance has been created. */
    void initialize();

    /** Called once, when the instance that holds the module is torn down. */
    default void onCatalystInstanceDestroy() {
    }
}
