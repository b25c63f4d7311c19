// Stand-in for React Native's com.facebook.react.bridge.Arguments: makes the maps and arrays native
// code sends to JS, here Java-backed ones that really store their values.
package com.facebook.react.bridge;

public class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }
}
