// Stand-in for React Native's com.facebook.react.bridge.WritableArray: a bridge array native code
// fills before handing it to JS.
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
    void pushString(String value);

    void pushMap(ReadableMap value);
}
