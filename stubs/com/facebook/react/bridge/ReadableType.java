// Stand-in for React Native's com.facebook.react.bridge.ReadableType (the RN runtime is native and
// does not run on the JVM): the kinds of value a bridge map or array holds.
package com.facebook.react.bridge;

public enum ReadableType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array
}
